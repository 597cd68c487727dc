package talletix.system.s16E3F0199AAB072D9A0BB275DF3DC6E3;

import com.bea.xml.SchemaTypeSystem;
import java.lang.reflect.Constructor;

public class TypeSystemHolder
{

    private TypeSystemHolder()
    {
    }

    /**
     * Initialized once during class initialization; any failure in loadTypeSystem surfaces as an
     * initialization error and later uses of this class fail too.
     */
    public static final SchemaTypeSystem typeSystem = loadTypeSystem();

    // Instantiates the schema type system reflectively through this class's loader.
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // This class's own loader is the one that finds the implementation class below; a
            // context or system loader may not see the same jar.
            ClassLoader cl = TypeSystemHolder.class.getClassLoader();
            // The implementation is named only by string so this class compiles against the
            // interface alone; true forces its static initializers to run now.
            Class systemCls = Class.forName("com.bea.xbean.schema.SchemaTypeSystemImpl", true, cl);
            Class params[] = new Class[1];
            params[0] = Class.class;
            Constructor sysC = systemCls.getConstructor(params);
            Object args[] = new Object[1];
            args[0] = TypeSystemHolder.class;
            return (SchemaTypeSystem)sysC.newInstance(args);
        }
        catch(ClassNotFoundException e)
        {
            // A missing implementation class is reported separately from a constructor mismatch,
            // which the broader catch handles.
            throw new RuntimeException("Cannot load com.bea.xbean.SchemaTypeSystemImpl: make sure xbean.jar is on the classpath.", e);
        }
        catch(Exception e)
        {
            throw new RuntimeException("Could not instantiate SchemaTypeSystemImpl (" + e + "): is the version of xbean.jar correct?", e);
        }
    }

}
