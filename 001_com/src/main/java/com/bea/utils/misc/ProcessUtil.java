package com.bea.utils.misc;

import java.io.File;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Static helpers for the license checks: the license file location, the virtualized flag, cache
 * keys and generation types.
 */
class ProcessUtil {
  /**
   * Static, so one call changes the file for every later lookup in this JVM; setting null restores
   * the default.
   */
  private static File nonDefaultLicLocation = null;

  private ProcessUtil() {
  }

  /**
   * True when the system property com.bea.utils.misc.virtualized is "true".
   */
  static boolean testV() {
    return "true".equals(System.getProperty("com.bea.utils.misc.virtualized"));
  }

  static void setNonDefaultLicLocation(File file) {
    nonDefaultLicLocation = file;
  }

  /**
   * The file set by setNonDefaultLicLocation, else the default license file in the working
   * directory.
   */
  static File getProcessPathName() {
    if (nonDefaultLicLocation != null)
      return nonDefaultLicLocation;
    // A relative name, resolved against the working directory each time the file is opened.
    return new File(ProcessParserHelper.PROCESS_NAME);
  }

  /**
   * The properties as one string with the keys in sorted order.
   */
  static String sortProps(Properties props) {
    // Properties keeps no order, but a TreeMap gives equal contents one string, such as "{a=1,
    // b=2}".
    return new TreeMap(props).toString();
  }

  /**
   * 2 for an evaluation entry, else 0.
   */
  static int getGenType(Properties props) {
    return "EVAL".equals(props.getProperty("type")) ? 2 : 0;
  }
}
