/*
 * Checks a license request against entries parsed from the license file. The request is given as
 * Properties naming a product, release and component, plus any extra items. The result is the
 * matching Process, or a ProcessException. All memCheck overloads lead into one synchronized
 * method. That method fills in a group type, checks a Virtualization entry on bare-metal hosts,
 * and consults a cache keyed by the sorted request. Otherwise it scans the candidates from
 * vloadProcess for one that is unexpired, passes every item and has a valid signature. Parsed
 * groups and validated results are kept in static tables shared by all callers, and a flag set at
 * class load widens the candidate search.
 */
package com.bea.utils.misc;

import java.io.File;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

public class ProcessManager {
  /**
   * Filled once by vgetProperties from the first product and release it is asked for, then reused
   * on every later call, whatever product and release those name.
   */
  private static ProcessGroup groupInfo = null;
  private static boolean virtualized = false;
  /**
   * Probed once at class load. When true, each product/release pair first gets a Virtualization
   * component check.
   */
  private static boolean bareMetal = (new File("/proc/baremetal")).exists();
  /**
   * Holds, per product+release, the Virtualization result from a successful nested check. A failed
   * check throws before anything is stored.
   */
  private static HashMap bareMetalCache = new HashMap();
  
  static {
    // When ProcessUtil.testV reports true, vloadProcess also considers components named with an "
    // - ISV" suffix.
    virtualized = ProcessUtil.testV();
  }
  
  /**
   * The private constructor means all use goes through the static methods.
   */
  private ProcessManager() {
  }
  
 /**
  * memCheck
  * @param properties java.util.Properties
  * @return Process
  * @throws ProcessException
  */ 
  public static Process memCheck(Properties properties) throws ProcessException {
    return memCheck(0, properties);
  }
 /**
  * memCheck
  * @param properties java.util.Properties
  * @param licFileLocation java.io.File 
  * @return Process
  * @throws ProcessException
  */ 
  public static Process memCheck(Properties properties, File licFileLocation) throws ProcessException {
    return memCheck(0, properties, licFileLocation);
  }
 /**
  * memCheck
  * @param drt long
  * @param properties java.util.Properties
  * @return Process
  * @throws ProcessException
  */ 
  public static Process memCheck(long drt, Properties properties) throws ProcessException {
    // A null file leaves the license location ProcessUtil already uses unchanged.
    return memCheck(drt, properties, null);
  }
 /**
  * memCheck
  * @param drt long
  * @param properties java.util.Properties
  * @param licFileLocation java.io.File
  * @return Process
  * @throws ProcessException
  */ 
  public static synchronized Process memCheck(long drt, Properties properties, File licFileLocation)
      throws ProcessException {
    // Public callers always enter with nestedCall false, so the bare-metal check is allowed to
    // run.
    return memCheck(drt, properties, licFileLocation, false);
  }
  
  private static synchronized Process memCheck(long drt, Properties properties, File licFileLocation, boolean nestedCall)
      throws ProcessException {
    
    String prod = properties.getProperty("product");
    String rel = properties.getProperty("release");
    String component = properties.getProperty("component");
    // The location is handed to ProcessUtil before any parsing, so the group lookup and file scan
    // below read that file.
    if (licFileLocation != null) {
      ProcessUtil.setNonDefaultLicLocation(licFileLocation);
    }
    //Make a copy, preserve input
    Properties props = new Properties();
    props.putAll(properties);
    // Runs only when the caller gave no type. The group's preferred type is then added, so the
    // item check below compares it like any other key. A failed group lookup leaves the type
    // unset.
    if (props.getProperty("type") == null) {
      ProcessGroup group = null;
      try {
	group = getProcessGroup(prod, rel);
      } catch (ProcessException pe) {}
      if (group != null) {
        String type = group.getGroupType();
	if (type != null)
	  props.setProperty("type", type);
      }
    }
    Process process = null;

    boolean expired = true;
    boolean validated = false;
    String otherItemErr = null;
    
    
    try {
      /* Bare Metal is queried the first time any product/release is checked;
		nestedCall avoids recursive memCheck calls
      */
      if (bareMetal && nestedCall == false) {
        String prodRel = prod+rel;
	Process bmProcess = (Process)bareMetalCache.get(prodRel);
	// Query BM if we have no cached value
	if (bmProcess == null) {
          Properties bmProps = new Properties();
          bmProps.put("product", prod);
	  bmProps.put("release", rel);
	  bmProps.put("ip", "");
	  bmProps.put("component", "Virtualization");
	  bmProps.put("prod",prod);
	  bmProps.put("rel",rel);
	  // The nested call skips this block. It checks prod and rel as ordinary items, and on the
	  // file scan it checks the empty ip against the host. If the nested check fails, its
	  // ProcessException leaves this call too, because the catch below handles only
	  // RuntimeException.
	  bmProcess = memCheck(drt, bmProps, licFileLocation, true);
	  // Update cache with new entry
	  if (bmProcess != null)
	    bareMetalCache.put(prodRel, bmProcess);
	}
      }
      // The cache key is ProcessUtil's sorted form of every request property, including any type
      // added above.
      String propStr = ProcessUtil.sortProps(props);
      // look in cache first
      process = (Process) LicensCache.get(propStr);
      // A cached entry is checked again with checkNull false, so items with empty values are
      // skipped. A drt of zero keeps the DRT already stored. If the cached entry fails, the file
      // is scanned and otherItemErr is replaced by the scan's result.
      if (process != null) {
        if(drt!=0) process.setDRT(drt);
	if ((otherItemErr = otherItemCheck_wrapper(props, process, false)) == null)
  	  return process;
      }
      // otherwise look in process file and verify certificate
      Vector procs = vloadProcess(prod, rel, component);
      process = null;
      // Entries are tried in vloadProcess order. The first unexpired entry that passes every item
      // and the signature check is cached and returned.
      for (int i = 0 ; i < procs.size() ; i++) {
    	process = (Process) procs.get(i);
	expired = process.isExpired();
	// try next process if expired
    	if( !expired ) {
	  otherItemErr = otherItemCheck_wrapper(props, process, true);
	  if (otherItemErr == null) {
	    process.setDRT(drt);
	    validated = process.isValidSig();
	    if (validated) {
	      LicensCache.put(propStr, process);
	      return process;
	    }
	  }
	  // ignore other problems
	  // try next process
	  continue;
	}
      }
    } catch(RuntimeException e) {
      // A RuntimeException anywhere in the lookup or checks is reported as tampering. A
      // ProcessException from vloadProcess or the nested check passes through unchanged.
      throw new ProcessException("Error: License file has been tampered.");
    }

    // Reached when no entry validated, and the flags describe the last entry tried. Example: the
    // first entry is expired and the second is unexpired but fails the ip check. Then expired is
    // false and otherItemErr is "Invalid host IP", so the message is component + ": license error,
    // Invalid host IP".
    String errmsg = null;
    // gen type 2 is an evaluation license
    if (expired && process.getGenType() == 2) {
         errmsg =  component + ": Your evaluation license has expired !";
    } else if (expired && process.getExpiration() != null) {
         errmsg = component + ": license has expired on " + 
                   process.getExpiration() + "!";
    } else if (expired) {
         errmsg = component + ": license has expired!";
    } else if (otherItemErr != null) {
         errmsg = component + ": license error, " + otherItemErr;
    } else if (!validated) {
         errmsg = component + ": license signature validation error!";
    }
    // Report the most specific error found
    if (!expired && otherItemErr == null && validated)
      return process;
    throw new ProcessException(errmsg);
  }


/**
 * otherItemCheck_wrapper
 * @param properties java.util.Properties,
 * @param process Process
 * @param checkNull boolean
 * @return error message, or null if all items are valid
 */ 
  private static String otherItemCheck_wrapper(Properties properties,
		  Process process, boolean checkNull) {
    // Hashtable key order is unspecified. When several items would fail, the first failure met
    // ends the scan, and which message that is can vary.
    Enumeration keys = properties.keys();
    String key, value;
    String errmsg = null;
    while(keys.hasMoreElements()) {
      key = (String) keys.nextElement();
      value = (String) properties.get(key);
      if( !key.equals("product") && !key.equals("component") &&
          !key.equals("release")) {
        if( value != null && !value.equals("")) {
          errmsg = otherItemCheck(key, value, process);
        } else
	  // checkNull decides whether an empty value is checked
	  if (checkNull)
            errmsg = otherItemCheck(key, process);
      }
      if (errmsg != null)
        return errmsg;
    }
    return errmsg;
  }
/**
 * otherItemCheck
 * @param key String
 * @param process Process
 * @return error message, or null if valid
 */ 
  private static String otherItemCheck(String key, Process process){
    String result = null;
    // This form is used for items with an empty value. Only ip and units have a check that needs
    // no value, and units are tested against zero. Any other empty item fails outright.
    if (key.equals("ip")) {
      if( !process.isValidIP() )
        result = "Invalid host IP";
    } else if (key.equals("units")) {
      if( !process.isValidUnits(0) )
        result = "license unit validation failed!";
    } else
      result = "license " + key + " validation failed!";
    return result;		
  }

/**
 * otherItemCheck
 * @param key String
 * @param value String
 * @param process Process
 * @return error message, or null if valid
 */ 
  private static String otherItemCheck(String key, String value, Process process){
    // An item the entry does not define fails, whatever value was requested.
    if (process.getKeyValue(key) == null) {
        return "license " + key + " validation error!";
    }
    boolean isNumber = false;
    int units = 0;
    String err = "license unit validation failed!";
    
    // units must parse as an int. A non-number returns the unit message instead of reaching the
    // general comparison.
    if (key.equals("units")) {
        try {
          units = Integer.parseInt(value);
        } catch(Exception e) {
          return err;
        }
      if( !process.isValidUnits(units) )
        return err;
      else
        return null;
    }
    String errmsg = "license " + key + " validation failed!";
    int intValue = 0;
    // Numeric text such as "8" goes to the int overload of isValidValue; other text, such as
    // "abc", goes to the String overload.
    try {
      intValue = Integer.parseInt(value);
      isNumber = true;
    } catch(Exception e) { }
    if (isNumber) {
      if (!process.isValidValue(key, intValue)) {
        return errmsg;
      } 
    }else {
      if (!process.isValidValue(key, value)) {
       return errmsg ;
      }
    }
    return null;		
  }

 /**
  * vloadProcess
  * @param prod java.lang.String
  * @param rel java.lang.String
  * @param component java.lang.String
  * @return java.util.Vector
  * @throws ProcessException
  */ 
  protected static Vector vloadProcess(String prod, String rel, String component)
     throws ProcessException {
    Vector procV = null, pre_procV=null;
    ProcessGroup group;
    // See if we have process group stored in cache
    String groupKey = prod+rel;
    group = (ProcessGroup)processGroupCache.get(groupKey);
    // If we don't then parse the license file
    if (group == null) {
      group = (new ProcessParser()).getProcessGroup(prod, rel);
      // store in cache
      processGroupCache.put(groupKey,group);
    }
    boolean pre_gotit = false ;
    boolean now_gotit = false;
    // Example on a virtualized host for component "X": if both "X" and "X - ISV" entries exist,
    // the plain entries come first, followed by the ISV ones. If neither exists, the last
    // getComponent call throws the not-found ProcessException.
    if (virtualized) {
      try {
         pre_procV = group.getComponent(component + " - ISV");
         pre_gotit = true;
      } catch (Exception e) {
      }
      try {
         procV = group.getComponent(component);
         now_gotit = true;
      } catch (Exception e) {
      }
      if (pre_gotit && now_gotit) {
        // getComponent builds a new Vector on each call, so appending here leaves the group's own
        // list unchanged.
        for (int i = 0; i < pre_procV.size(); i++)
          procV.addElement(pre_procV.get(i));
      } else if (pre_gotit) {
        procV = pre_procV;
      } else if (!now_gotit) {
        procV = group.getComponent(component);
      }
    } else
        procV = group.getComponent(component);
    return procV;
  }
/**
 * vgetProperties
 * @param processProps java.util.Properties
 * @return java.util.Vector
 * @throws ProcessException
 */ 
  public static Vector vgetProperties(Properties processProps)
      throws ProcessException {
   String prod = processProps.getProperty("product");
   String rel = processProps.getProperty("release");
   String component = processProps.getProperty("component");
   // The group is parsed directly rather than through processGroupCache. A missing component
   // throws ProcessException from getComponent.
   if (groupInfo == null) {
     ProcessParser parser = new ProcessParser();
     groupInfo = parser.getProcessGroup(prod,rel);
   }
   Vector processes = groupInfo.getComponent(component);
   Vector processProperties = new Vector();
   // Returns one Properties object per matching entry, in file order.
   for( int i = 0 ; i < processes.size() ; i++) {
     Process p = (Process) processes.get(i);
     processProperties.add(p.getProperties());
   }
   
   return processProperties;
  }

 /**
  * getProcessGroup
  * @param prod java.lang.String
  * @param rel java.lang.String
  * @return ProcessGroup
  */ 
  public static ProcessGroup getProcessGroup(String prod, String rel)throws ProcessException {
    ProcessGroup processGroup = null;
    processGroup = (ProcessGroup) processGroupCache.get(prod+rel);
    // A parse failure returns null instead of throwing and caches nothing, so the next call parses
    // the file again.
    if (processGroup == null) {
      try {
        processGroup = (new ProcessParser()).getProcessGroup(prod, rel);
	if (processGroup != null)
	  processGroupCache.put(prod+rel, processGroup);
      } catch (ProcessException pe) {
        processGroup = null;
      }
    }
    return processGroup;
  }
 /**
  * toDisplay
  * @return String
  */ 
  public static String toDisplay() {
    return toDisplay(false);
  }
 /**
  * toDisplay
  * @param removeInvalidIP
  * @return String
  */ 
  public static String toDisplay(boolean removeInvalidIP) {

    // A new parser is used on each call and no cache is involved, so the output reflects the file
    // as it is now. A read failure yields a fixed message instead of an exception.
    ProcessParser parser = new ProcessParser();
    List groupList = null;    
    try {
      groupList = parser.getProcessGroupList();
    } catch(Exception e) {
      return "Error: License file has been tampered.";
    }
    String displayStr = "\n";
    for (int i = 0 ; i < groupList.size() ; i++) {
      ProcessGroup group = ((ProcessGroup)groupList.get(i));
      List list = group.getComponentList();
      for (int j = 0 ; j < list.size() ; j++) {
        try {
      	  Process p = (Process) list.get( j);
	  // With removeInvalidIP, entries that fail the host IP check are left out. An exception for
	  // one entry skips only that entry.
	  boolean display = !removeInvalidIP ? true : p.isValidIP();
	  if( display ) {
            displayStr += "Product Name    : " + group.getProduct() + "\n";
            displayStr += " Component      : " + p.getComponent() + "\n";
            displayStr += " Release        : " + group.getRelease() + "\n";
            displayStr += " IP Address     : " + p.getIP() + "\n";
            displayStr += " Expiration Date: " + p.getExpiration() + "\n";
	    // Virtualized hosts show the company item and other hosts the licensee item. Each line is
	    // added only when the entry defines that item.
	    if (virtualized) {
	      if (p.getKeyValue("company") != null)
                displayStr += " Company         : " + p.getKeyValue("company") + "\n";
	    } else {
	      if (p.getKeyValue("licensee") != null)
                displayStr += " Licensee       : " + p.getKeyValue("licensee") + "\n";
	    }
            displayStr += " Signature      : " + p.getKeyValue("signature") + "\n";
	  }
        } catch(Exception ex) {}
      }
    }
    return displayStr;
  }

  public static String netCheckStrength() throws Exception {
      String ssl_str;
      Properties p = new Properties();
      p.load(ProcessManager.class.getResourceAsStream("/weblogic/SystemInfo"));
      // Reads ssl_strength from the classpath resource. It accepts export or domestic in any case,
      // returns the lowercase constant, and throws for any other value.
      ssl_str = p.getProperty("ssl_strength").trim();
      String export = "export";
      String domestic = "domestic";
      if (ssl_str != null && ssl_str.equalsIgnoreCase(export))
	  return export;
      else if (ssl_str != null && ssl_str.equalsIgnoreCase(domestic))
	  return domestic;
      throw new Exception("Invalid strength.");
  }

  public static void setNonDefaultFile(File file){
      ProcessUtil.setNonDefaultLicLocation(file);
  }

/**
 * Parsed groups keyed by the product and release joined together. Both vloadProcess and
 * getProcessGroup read and fill this table.
 */
private static Hashtable processGroupCache = new Hashtable(); 
/**
 * Validated Process objects keyed by the sorted request properties. Entries are only ever added
 * here.
 */
private static Hashtable LicensCache = new Hashtable();
}
