/*
 * Holds one product/release entry parsed from the license file, together with its ordered list of
 * Process components. The parser fills it through the package-private setters and addComponent.
 * ProcessManager then looks up components by name and asks it for a group type.
 * getComponent(String) returns every component whose name matches, or throws ProcessException when
 * none does. getGroupType returns a type set with setGroupType if there is one; otherwise it
 * returns the first preference bucket that contains the type of an unexpired component.
 */
package com.bea.utils.misc;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

class ProcessGroup {
  public static final String PRODUCT = "product";
  public static final String RELEASE = "release";
  private String product = null;
  private String release = null;
  private List componentList = new ArrayList();
  private String groupType = null;
  
 /**
  * getProduct
  * @return java.lang.String
  */ 
  public String getProduct() {
    return product;
  }
 /**
  * setProduct
  * @param product java.lang.String
  */ 
  void setProduct(String product) {
    this.product = product;
  }
/**
 * getRelease
 * @return java.lang.String
 */ 
  public String getRelease() {
    return release;
  }
/**
 * setRelease
 * @param release java.lang.String
 */ 
  void setRelease(String release) {
    this.release = release;
  }

  
  void addComponent(Process process) {
    componentList.add(process);
  }
 /**
  * getComponent
  * @param index int
  * @return Process
  */ 
  public Process getComponent(int index) {
    return (Process) componentList.get(index);
  }

 /**
  * getComponent
  * @param name java.lang.String
  * @return Vector
  * @throws ProcessException
  */ 
  public Vector getComponent(String name) throws ProcessException {
    Process process = null;
    Vector retVec = null;
    // Matches are kept in list order, so every component with that name is returned. The Vector is
    // created only on the first match.
    for (int i = 0 ; i < componentList.size(); i++) {
      process = (Process) componentList.get(i);
      if (process.getComponent().equals(name)) {
        if( retVec == null)
          retVec = new Vector();
        retVec.add(process);
      }
    }
    // No match leaves retVec null, and callers depend on this exception rather than on an empty
    // Vector.
    if (retVec == null) {
      throw new ProcessException("Error: Can not find component " +
        name + " for " + product + " " + release + " in the license file.");
    }
    return retVec;
  }
  
  public Process getFirstComponent(String name) throws ProcessException {
    Process retProcess = null;
    Vector componentVect = getComponent(name);
    // This test always passes, because getComponent either returns a non-empty Vector or throws.
    // Element 0 is the first matching entry in file order.
    if (componentVect != null) {
      retProcess = (Process) componentVect.get(0);
    }
    return retProcess;
  }

  void setComponentList(List componentList) {
    this.componentList = componentList;
  }

  List getComponentList() {
    return componentList;
  }
  
  void setGroupType(String type) {
    groupType = type;
  }
  
  public String getGroupType() {
    if( groupType != null)
      return groupType;
    
    // Group types in order of preference
    final String[] lms = {"ISV||RTK", "IDK", "SDK||EVAL"};
    // The outer loop runs in preference order, so an ISV or RTK component wins over an IDK
    // component listed earlier. indexOf tests containment: for example, a component of type SDK
    // matches, and the whole bucket string "SDK||EVAL" is returned.
    for (int i = 0 ; i < lms.length ; i++) {
      for (int j = 0 ; j < componentList.size() ; j++) {
        Process proc = (Process) componentList.get(j);
	// Don't use license that is expired
	if( !proc.isExpired() )
          if (lms[i].indexOf(proc.getType()) > -1)
            return lms[i];
      }
    }
    return null;
  }

  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append("ProcessGroup: ");
    buf.append("Product=").append("'").append(getProduct()).append("' ");
    buf.append("Release=").append("'").append(getRelease()).append("' ");
    // The group type is worked out again here when no type was set, so the printed value reflects
    // expiry at the time of the call.
    buf.append("Type=").append("'").append(getGroupType()).append("' ");
    buf.append("Component Count=").append("'").append(getComponentList().size()).append("'\n");
    for (int i = 0 ; i < getComponentList().size() ; i++)
    	buf.append( ((Process)componentList.get(i)).toString()).append("\n");
    return buf.toString();
  }
}
