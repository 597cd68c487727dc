/*
 * Test entry point: reads the akfa.file and akfa.debug system properties and passes the file to
 * xml2csv.transformfile, output directory ./generated/test/.
 */
package dk.zenlebex.akfa.transformation.javacallout;

public class xml2csvtest {

	public static void main(String [] args) {
		try {
			boolean debug = false;
			String debugstring = System.getProperty("akfa.debug");
			if(debugstring != null && debugstring.equals("true")) {
				debug = true;
			}
			
			String filename = System.getProperty("akfa.file");
			if(filename != null) {
				xml2csv.transformfile(filename,"./generated/test/",debug);	
			}else {
				// Caught below, so a missing property just prints a stack trace.
				throw new Exception("akfa.file not set ");
			}
			
			
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
}
