/*
 * Turns a base64-encoded, gzip-compressed XML message into a CSV text file, staging each step on
 * disk. transform writes the supplied bytes to a file under prefix and hands its name to
 * transformfile. transformfile base64-decodes that file to .xml.gz, gunzips it to .xml, then
 * streams the XML through XMLAKFAMessageParser into a .csv file whose name it returns. Failures
 * surface as IllegalArgumentException.
 */
package dk.zenlebex.akfa.transformation.javacallout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.zip.GZIPInputStream;

public class xml2csv {
	
	public static String transform(String data, String prefix, boolean debug) {
    	try {
    		// The string is expected to hold base64 text, so its UTF-8 bytes are the encoded
    		// payload itself.
    		return transform(data.getBytes("UTF-8"), prefix, debug);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}
	
    public static String transform(byte[] compressXML, String prefix, boolean debug) {
		String filePrefix = prefix + System.currentTimeMillis();
		
		try {
		  Thread thread = new Thread();
		  
		  // Unlike transformfile, this name leaves prefix out: the file is written at prefix +
		  // compressedXML, and transformfile opens prefix + filename, so prefix is applied exactly
		  // once.
		  filePrefix = "xml2csv_"+thread.getName()+"_" + System.currentTimeMillis();
		  if (debug)
		  System.out.println("Using prefix for file: "+filePrefix);
		  
		} catch (Exception e) {
			// Do nothing. The fallback prefix is kept
		}
    	
    	String compressedXML = filePrefix + ".xml.base64.gz.byte";
    	
		try {
			
			FileOutputStream xml64Raw = new FileOutputStream(prefix + compressedXML);
			xml64Raw.write(compressXML);
			xml64Raw.close();
			
			// The file name is passed without prefix because transformfile prepends prefix itself
			// when opening the input.
			return transformfile(compressedXML, prefix, debug);
		}
		catch(Exception e) {
			throw  new IllegalArgumentException(e);
		}
		finally {
			
			// The finally block runs after both the return and a throw, so the staged input is
			// deleted either way unless debugging.
			if (debug == false) {
				// Remove input file
				removeFile(prefix + compressedXML);
			}
		}
	}
    
    public static String transformfile(String filename, String prefix, boolean debug) {
		long timeStartMs = new Date().getTime();

		String filePrefix = prefix + System.currentTimeMillis();
		
		try {
		  Thread thread = new Thread();
		  
		  // A new Thread's default name carries a running number, and together with the
		  // millisecond time it separates the files of concurrent calls.
		  filePrefix = prefix  + "xml2csv_"+thread.getName()+"_" + System.currentTimeMillis();
		  if (debug)
		  System.out.println("Using prefix for file: "+filePrefix);
		  
		} catch (Exception e) {
			// Do nothing. The fallback prefix is kept
		}

		String gzipFilename = filePrefix + ".xml.gz";   // Base64 decoded gzip file
		String xmlFilename = filePrefix + ".xml";
		String txtFilename = filePrefix + ".csv";
		
		try {
		
			if (debug)
			System.out.println("Free memory step 1: " + Runtime.getRuntime().freeMemory() + " of " +  Runtime.getRuntime().totalMemory()+ " Decode BASE64");

	        // Decode to compressed XML
	        try (FileOutputStream gzipRaw = new FileOutputStream(gzipFilename);
	        	FileInputStream fis = new FileInputStream(prefix + filename)) {
	        	Base64 b64 = new Base64();
	        	b64.decode(fis, gzipRaw);
	        }

			if (debug)
			System.out.println("Free memory step 2: " + Runtime.getRuntime().freeMemory() + " of " +  Runtime.getRuntime().totalMemory()+ " Gunzip body");
			
	        // write back to file in unfolded compressed data
	        try (FileInputStream gz = new FileInputStream(gzipFilename);
	        	GZIPInputStream fIn = new GZIPInputStream(gz, 1024*1024);
	        	FileOutputStream xmlRaw = new FileOutputStream(xmlFilename)) {
			
			// copy stream across, gzip decoding streamwise
			int readLength = 0;
			byte[] buffer = new byte[1024*1024];
			// read returns -1 at end of stream, which ends the copy; the 1 MB buffer never yields
			// 0.
			while((readLength = fIn.read(buffer)) > 0) {
				xmlRaw.write(buffer, 0, readLength);
			}
	        }
			
			if (debug)
			System.out.println("Free memory step 3: " + Runtime.getRuntime().freeMemory() + " of " +  Runtime.getRuntime().totalMemory()+ " Process SKAT xml using a SAX parser with xlst");
			
		    // Extract XML MEssage and decompose through streaming
		    
		    File f = new File(xmlFilename);
		    long maxLength = f.length();
		    try (FileInputStream is = new FileInputStream(f);
			FileOutputStream csv = new FileOutputStream(txtFilename)) {
			
			// maxLength only feeds the parser's debug progress report, which shows the read
			// position as a percentage of it.
			XMLAKFAMessageParser p = new XMLAKFAMessageParser(debug, is, csv, maxLength);
			p.parse();
		    }
			
			if (debug) {
				long timeStopMs = new Date().getTime();
				System.out.println("Elasped ms "+(timeStopMs - timeStartMs));
				
			}
	    	
		} 
    	catch(Exception e){
    		// Stack frames are folded into the message text, because the cause itself is not
    		// attached to the new exception.
    		String msg = "Error in message ["+filename+"]:\n" + e + "\n";
    		StackTraceElement [] stack = e.getStackTrace();
    		for(int i=0; i < stack.length; i++) {
    			msg = msg + stack[i].toString() + "\n";
    		}
    		stack = null;
    		e = null;
    		throw  new IllegalArgumentException(msg);
		}
    	
		// This cleanup is reached only on success, so after an error the .xml.gz and .xml files
		// remain. The .csv result is never deleted here and belongs to the caller.
		if (debug == false) {
			// Remove intermediate files
			removeFile(gzipFilename);
			removeFile(xmlFilename);
			
		}
		
		return txtFilename;
	}
    
    private static void removeFile(String filename) {
		try {
			File f = new File(filename);
			if (f.exists()) {
				f.delete();
			}
		}
		catch(Exception e) {
			// Ignore this
		}
	}
    
}
