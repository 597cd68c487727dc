package com.bea.utils.misc;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

/**
 * One license entry of a license-group: the entry's attributes with the group's product and
 * release.
 *
 * The signature check refuses every entry: the key that verifies license signatures is not part
 * of this source, and none is made here, so memCheck never accepts an entry.
 */
public class Process {
  private String product = null;
  private String release = null;
  private Properties properties = new Properties();
  /**
   * Package-private setters, so only code in com.bea.utils.misc sets genType and drt;
   * ProcessUtil.getGenType gives 2 for an EVAL entry, else 0.
   */
  private int genType = 0;
  private long drt = 0;

  /**
   * Process
   * @param product java.lang.String
   * @param release java.lang.String
   */
  public Process(String product, String release) {
    this.product = product;
    this.release = release;
  }

  /**
   * Replaces the whole map, so every getter reads the new one; a null here makes every getter
   * throw NullPointerException.
   */
  void setProperties(Properties properties) {
    this.properties = properties;
  }

  public Properties getProperties() {
    return properties;
  }

  void setGenType(int genType) {
    this.genType = genType;
  }

  public int getGenType() {
    return genType;
  }

  void setDRT(long drt) {
    this.drt = drt;
  }

  public String getKeyValue(String key) {
    return properties.getProperty(key);
  }

  public String getComponent() {
    return getKeyValue("component");
  }

  public String getType() {
    return getKeyValue("type");
  }

  public String getExpiration() {
    return getKeyValue("expiration");
  }

  public String getIP() {
    return getKeyValue("ip");
  }

  /**
   * No expiration, or "never", never expires; otherwise the entry expires once its yyyy-MM-dd day
   * is over. Any other value throws a RuntimeException.
   */
  public boolean isExpired() {
    String expiration = getExpiration();
    if (expiration == null || expiration.equals("never"))
      return false;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    // Strict parsing refuses a day such as "2001-02-30" instead of rolling it over to March 2.
    format.setLenient(false);
    Calendar lastDay = Calendar.getInstance();
    try {
      lastDay.setTime(format.parse(expiration));
    } catch (ParseException e) {
      throw new IllegalStateException("Invalid expiration date: " + expiration);
    }
    // "2001-01-31" parses to local midnight of January 31; one day later is February 1, 00:00, so
    // the entry stays valid for all of January 31.
    lastDay.add(Calendar.DATE, 1);
    return !new Date().before(lastDay.getTime());
  }

  /**
   * No ip, or "any", is valid anywhere; otherwise the ip must be an address of one of this
   * machine's network interfaces.
   */
  public boolean isValidIP() {
    String ip = getIP();
    if (ip == null || ip.equals("any"))
      return true;
    try {
      Enumeration interfaces = NetworkInterface.getNetworkInterfaces();
      // getNetworkInterfaces can return null when no interface is found, which counts as no match.
      while (interfaces != null && interfaces.hasMoreElements()) {
        Enumeration addresses = ((NetworkInterface) interfaces.nextElement()).getInetAddresses();
        while (addresses.hasMoreElements()) {
          // The ip must equal the address text exactly, so another spelling of the same address
          // does not match. Any exception while listing interfaces also gives false.
          if (ip.equals(((InetAddress) addresses.nextElement()).getHostAddress()))
            return true;
        }
      }
    } catch (Exception e) {
    }
    return false;
  }

  /**
   * No units, or "unlimited", allows any count; otherwise the count must not pass the units.
   */
  public boolean isValidUnits(int units) {
    String licensed = getKeyValue("units");
    if (licensed == null || licensed.equals("unlimited"))
      return true;
    // With units="10", a count of 10 passes and 11 fails; a value that is not a number, such as
    // "ten", refuses every count.
    return isValidNumber(licensed) && units <= Integer.parseInt(licensed);
  }

  public boolean isValidValue(String key, int value) {
    String licensed = getKeyValue(key);
    // A missing value fails too, because Integer.parseInt(null) throws NumberFormatException.
    return isValidNumber(licensed) && Integer.parseInt(licensed) == value;
  }

  /**
   * The requested value may name alternatives separated by "||", such as "ISV||RTK"; the entry's
   * value must equal one of them.
   */
  public boolean isValidValue(String key, String value) {
    String licensed = getKeyValue(key);
    if (licensed == null || value == null)
      return false;
    String rest = value;
    int index;
    // "ISV||RTK" tests "ISV" and then "RTK". A trailing "||" leaves an empty last alternative,
    // which matches only an empty entry value.
    while ((index = rest.indexOf("||")) > -1) {
      if (licensed.equals(rest.substring(0, index)))
        return true;
      rest = rest.substring(index + 2);
    }
    return licensed.equals(rest);
  }

  /**
   * Refuses every entry: the verifying key is not part of this source.
   */
  public boolean isValidSig() {
    return false;
  }

  private static boolean isValidNumber(String value) {
    try {
      Integer.parseInt(value);
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  public String toString() {
    return "Process: Product='" + product + "' Release='" + release + "' " + properties;
  }
}
