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
    static Class class$talletix$system$s16E3F0199AAB072D9A0BB275DF3DC6E3$TypeSystemHolder;
    static Class class$java$lang$Class;

    // Instantiates the schema type system reflectively through this class's loader.
    private static final SchemaTypeSystem loadTypeSystem()
    {
        try
        {
            // The holder class is resolved by name and cached in a static field, so its own loader
            // is the one that finds the implementation class below; a context or system loader may
            // not see the same jar.
            Class c = class$talletix$system$s16E3F0199AAB072D9A0BB275DF3DC6E3$TypeSystemHolder == null ? (class$talletix$system$s16E3F0199AAB072D9A0BB275DF3DC6E3$TypeSystemHolder = loadClass("talletix.system.s16E3F0199AAB072D9A0BB275DF3DC6E3.TypeSystemHolder")) : class$talletix$system$s16E3F0199AAB072D9A0BB275DF3DC6E3$TypeSystemHolder;
            ClassLoader cl = c.getClassLoader();
            // The implementation is named only by string so this class compiles against the
            // interface alone; true forces its static initializers to run now.
            Class systemCls = Class.forName("com.bea.xbean.schema.SchemaTypeSystemImpl", true, cl);
            Class params[] = new Class[1];
            params[0] = class$java$lang$Class == null ? (class$java$lang$Class = loadClass("java.lang.Class")) : class$java$lang$Class;
            Constructor sysC = systemCls.getConstructor(params);
            Object args[] = new Object[1];
            args[0] = class$talletix$system$s16E3F0199AAB072D9A0BB275DF3DC6E3$TypeSystemHolder == null ? (class$talletix$system$s16E3F0199AAB072D9A0BB275DF3DC6E3$TypeSystemHolder = loadClass("talletix.system.s16E3F0199AAB072D9A0BB275DF3DC6E3.TypeSystemHolder")) : class$talletix$system$s16E3F0199AAB072D9A0BB275DF3DC6E3$TypeSystemHolder;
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
            throw new RuntimeException((new StringBuffer()).append("Could not instantiate SchemaTypeSystemImpl (").append(e.toString()).append("): is the version of xbean.jar correct?").toString(), e);
        }
    }

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            // Rethrown as an Error with the original exception kept as its cause.
            NoClassDefFoundError t = new NoClassDefFoundError();
            t.initCause(e);
            throw t;
        }
    }

}
