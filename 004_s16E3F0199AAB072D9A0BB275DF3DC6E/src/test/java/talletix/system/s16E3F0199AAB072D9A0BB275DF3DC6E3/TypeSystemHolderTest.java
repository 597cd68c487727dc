package talletix.system.s16E3F0199AAB072D9A0BB275DF3DC6E3;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.bea.xml.SchemaTypeSystem;

public class TypeSystemHolderTest {

  @Test
  public void loadsTypeSystem() {
    // Against the stub runtime, this shows only that the holder builds an instance.
    assertTrue(TypeSystemHolder.typeSystem instanceof SchemaTypeSystem);
  }
}
