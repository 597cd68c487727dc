package weblogic.utils.codegen;

/**
 * Looks up the name of the class that implements a given interface name.
 */
public interface ImplementationFactory {

  /**
   * Returns the implementing class name for a fully qualified interface name, or null.
   */
  String getImplementationClassName(String intf);

  /**
   * Returns every interface name that this factory knows.
   */
  String[] getInterfaces();
}
