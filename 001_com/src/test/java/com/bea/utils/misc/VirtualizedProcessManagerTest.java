package com.bea.utils.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs in a JVM of its own: ProcessManager reads the virtualized flag when it loads.
 */
public class VirtualizedProcessManagerTest {

  static File licenseFile;

  @BeforeClass
  public static void writeLicenseFile() throws Exception {
    // This must be set before ProcessManager is first used, because the flag is read when the
    // class loads.
    System.setProperty("com.bea.utils.misc.virtualized", "true");
    licenseFile = ProcessManagerTest.write(ProcessManagerTest.group("Virtual Server",
        ProcessManagerTest.entry("Server - ISV", "ISV", "any", "never", "company=\"Example Co\"")));
  }

  @Test
  public void isvEntryServesComponent() {
    try {
      // the file given here is the one that toDisplay reads below
      ProcessManager.memCheck(5000L, ProcessManagerTest.request("Virtual Server", "Server"), licenseFile);
      fail();
    } catch (ProcessException e) {
      assertEquals("Server: license signature validation error!", e.getMessage());
    }
    String display = ProcessManager.toDisplay();
    assertTrue(display, display.contains(" Company         : Example Co\n"));
  }
}
