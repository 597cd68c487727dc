package com.bea.utils.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.util.Properties;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Every test reads one license file, written once and installed through setNonDefaultFile.
 */
public class ProcessManagerTest {
  static String group(String product, String entries) {
    return "<license-group format=\"1.0\" product=\"" + product + "\" release=\"1.0\">\n" + entries
        + "</license-group>\n";
  }

  static String entry(String component, String type, String ip, String expiration, String more) {
    // The signature is fixed, so an entry that passes every other check still fails at the
    // signature step.
    return "<license component=\"" + component + "\" type=\"" + type + "\" ip=\"" + ip + "\" expiration=\""
        + expiration + "\" " + more + " licensee=\"Example\" signature=\"c2lnbmF0dXJl\"/>\n";
  }

  static File write(String text) throws Exception {
    File file = File.createTempFile("license", ".bea");
    file.deleteOnExit();
    FileWriter writer = new FileWriter(file);
    writer.write(text);
    writer.close();
    return file;
  }

  @BeforeClass
  public static void writeLicenseFile() throws Exception {
    // One group per path: unit limits, group type from mixed entries, expiry with 2001 dates, an
    // unreadable date, and ip filtering. The Remote address must not be on any local interface.
    File licenseFile = write("<!-- test licenses -->\n"
        + group("Units Server", entry("Server", "SDK", "any", "never", "units=\"10\""))
        + group("Mixed Server", entry("Server", "SDK", "any", "never", "") + entry("Tool", "ISV", "any", "never", ""))
        + group("Pref Server", entry("A", "SDK", "any", "never", "") + entry("B", "IDK", "any", "never", "")
            + entry("C", "RTK", "any", "2001-01-31", ""))
        + group("Old Server", entry("Server", "SDK", "any", "2001-01-31", "") + entry("Trial", "EVAL", "any", "2001-01-31", ""))
        + group("Bad Server", entry("Server", "SDK", "any", "soon", ""))
        + group("Ip Server", entry("Local", "SDK", "127.0.0.1", "never", "") + entry("Remote", "SDK", "203.0.113.7", "never", "")));
    ProcessManager.setNonDefaultFile(licenseFile);
  }

  static Properties request(String product, String component) {
    Properties props = new Properties();
    props.setProperty("product", product);
    props.setProperty("release", "1.0");
    props.setProperty("component", component);
    return props;
  }

  static void assertRefused(Properties props, String message) {
    try {
      ProcessManager.memCheck(props);
      fail("accepted " + props);
    } catch (ProcessException e) {
      assertEquals(message, e.getMessage());
    }
  }

  @Test
  public void goodEntryEndsInSignatureCheck() throws Exception {
    Properties props = request("Units Server", "Server");
    props.setProperty("units", "5");
    // A count of 5 is within the 10 units, so the signature check is the first check that fails.
    assertRefused(props, "Server: license signature validation error!");
  }

  @Test
  public void missingProductOrComponent() {
    assertRefused(request("Missing Server", "Server"), "Error: Can not find: Missing Server 1.0 in the license file.");
    assertRefused(request("Units Server", "Nothing"),
        "Error: Can not find component Nothing for Units Server 1.0 in the license file.");
  }

  @Test
  public void expiredEntries() {
    assertRefused(request("Old Server", "Server"), "Server: license has expired on 2001-01-31!");
    // An EVAL entry gets its own expiry message, without the date.
    assertRefused(request("Old Server", "Trial"), "Trial: Your evaluation license has expired !");
  }

  @Test
  public void itemChecks() {
    Properties props = request("Units Server", "Server");
    props.setProperty("units", "20");
    // A count of 20 exceeds the 10 licensed units.
    assertRefused(props, "Server: license error, license unit validation failed!");
    // the derived group type ISV||RTK does not allow the SDK entry
    assertRefused(request("Mixed Server", "Server"), "Server: license error, license type validation failed!");
  }

  @Test
  public void unreadableExpirationIsTampering() {
    Properties props = request("Bad Server", "Server");
    props.setProperty("type", "SDK");
    // "soon" is not a yyyy-MM-dd date, so isExpired throws, and memCheck reports that as
    // tampering.
    assertRefused(props, "Error: License file has been tampered.");
  }

  @Test
  public void groupTypePrefersUnexpiredIsvThenIdk() throws Exception {
    // Mixed has an ISV entry. In Pref, C's RTK entry has expired, so the unexpired IDK wins. Units
    // has only SDK.
    assertEquals("ISV||RTK", ProcessManager.getProcessGroup("Mixed Server", "1.0").getGroupType());
    assertEquals("IDK", ProcessManager.getProcessGroup("Pref Server", "1.0").getGroupType());
    assertEquals("SDK||EVAL", ProcessManager.getProcessGroup("Units Server", "1.0").getGroupType());
  }

  @Test
  public void toDisplayListsEntriesAndDropsForeignIp() {
    String all = ProcessManager.toDisplay();
    assertTrue(all, all.contains("Product Name    : Ip Server\n Component      : Remote\n"));
    assertTrue(all, all.contains(" Licensee       : Example\n"));
    // With true, entries whose ip is not on this machine are left out.
    String local = ProcessManager.toDisplay(true);
    assertTrue(local, local.contains(" Component      : Local\n"));
    assertFalse(local, local.contains(" Component      : Remote\n"));
  }

  @Test
  public void vgetPropertiesReturnsEntryAttributes() throws Exception {
    Vector props = ProcessManager.vgetProperties(request("Units Server", "Server"));
    assertEquals(1, props.size());
    assertEquals("10", ((Properties) props.get(0)).getProperty("units"));
  }

  @Test
  public void netCheckStrength() throws Exception {
    assertEquals("export", ProcessManager.netCheckStrength());
  }
}
