/*
 * Test entry point: reads the akfa.file and akfa.debug system properties and passes the file to
 * csv2xml.transformfile with output directory ./generated/test/.
 */
package dk.zenlebex.akfa.transformation.javacallout;

public class csv2xmltest {

	public static void main(String [] args) {
		try {
			boolean debug = false;
			String debugstring = System.getProperty("akfa.debug");
			// Only the exact value true enables debug.
			if(debugstring != null && debugstring.equals("true")) {
				debug = true;
			}
			
			String filename = System.getProperty("akfa.file");
			if(filename != null) {
				csv2xml.transformfile(filename,"./generated/test/",debug,"31176124","31176125");	
			}else {
				throw new Exception("akfa.file not set ");
			}
			
			
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
}
