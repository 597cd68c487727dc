package weblogic.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import weblogic.utils.codegen.ImplementationFactory;
import weblogic.utils.codegen.RoleInfoImplementationFactory;

public class BeanInfoFactoryTest {

  /**
   * Names must be fully qualified: the bare "ServerMBean" must give null. The cast throws
   * ClassCastException for a factory that does not supply role info.
   */
  static void assertLookups(ImplementationFactory factory, String intf, String beanInfo) {
    assertEquals(beanInfo, factory.getImplementationClassName(intf));
    assertNull(factory.getImplementationClassName("ServerMBean"));
    String[] roleInfo = ((RoleInfoImplementationFactory) factory).getInterfacesWithRoleInfo();
    for (int i = 0; i < roleInfo.length; i++)
      assertNotNull(roleInfo[i], factory.getImplementationClassName(roleInfo[i]));
  }

  @Test
  public void configurationLookup() {
    assertLookups(weblogic.management.configuration.BeanInfoFactory.getInstance(),
        "weblogic.management.configuration.MachineMBean", "weblogic.management.configuration.MachineMBeanImplBeanInfo");
  }

  @Test
  public void runtimeLookup() {
    assertLookups(weblogic.management.runtime.BeanInfoFactory.getInstance(),
        "weblogic.management.runtime.ServerRuntimeMBean", "weblogic.t3.srvr.ServerRuntimeBeanInfo");
  }
}
