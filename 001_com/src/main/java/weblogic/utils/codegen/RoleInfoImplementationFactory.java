package weblogic.utils.codegen;

/**
 * An ImplementationFactory that also names the interfaces that carry role info.
 */
public interface RoleInfoImplementationFactory extends ImplementationFactory {

  /**
   * Each name returned here should resolve through getImplementationClassName, as
   * BeanInfoFactoryTest asserts.
   */
  String[] getInterfacesWithRoleInfo();

  String getRoleInfoImplementationFactoryTimestamp();
}
