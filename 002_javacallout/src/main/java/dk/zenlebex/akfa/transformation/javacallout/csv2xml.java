package dk.zenlebex.akfa.transformation.javacallout;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.channels.FileChannel;
import java.util.Date;
import java.util.zip.GZIPOutputStream;

/**
 * Converts a fixed-width line file into XML. Each line is 230 characters plus CRLF or LF. The XML
 * is then gzipped and base64-encoded into a file whose name is returned.
 */
public class csv2xml {
	 
	
	public static String transform(String data, String prefix, boolean debug) {
    	try {
       		return new String(transform(data.getBytes("ISO8859_1"), prefix, debug), "UTF-8");
		} catch (Exception e) { 
			throw new IllegalArgumentException(e);
		}
	}
	
	/**
	 * Writes the data to a file under prefix and converts it with transformfile, with no sender SE
	 * numbers. Returns the base64 text; unless debugging, no file is left behind.
	 */
	public static byte[] transform(byte[] data, String prefix, boolean debug) {
		String filename = prefix + "csv2xml_" + new Thread().getName() + "_" + System.currentTimeMillis() + ".txt";
		String compressedFile = null;
		try {
			FileOutputStream csvRaw = new FileOutputStream(filename);
			csvRaw.write(data);
			csvRaw.close();

			compressedFile = transformfile(filename, prefix, debug, "", "");
			File file = new File(compressedFile);
			byte[] results = new byte[(int) file.length()];
			DataInputStream in = new DataInputStream(new FileInputStream(file));
			in.readFully(results);
			in.close();
			return results;
		}
		catch(Exception e) {
			throw new IllegalArgumentException(e);
		}
		finally {
			if (debug == false) {
				removeFile(filename);
				if (compressedFile != null)
					removeFile(compressedFile);
			}
		}
	}
	
    public static String transformfile(String filename, String prefix, boolean debug, 
    		String afgiver, 
			String indsender) {

		FileOutputStream xmlRaw = null;
		FileInputStream fis = null;
		long fileLength = 0;
		long fileStart = 0;
		
		long timeStartMs = new Date().getTime();

		String filePrefix = prefix + System.currentTimeMillis();
		
		try {
		  Thread thread = new Thread();
		  
		  // The thread name plus current millis make the temp names unique per call. The prefix is
		  // used as a path prefix.
		  filePrefix = prefix + "csv2xml_"+thread.getName()+"_" + System.currentTimeMillis();
		  if (debug)
		  System.out.println("Using prefix for file: "+filePrefix);
		  
		} catch (Exception e) {
			// Do nothing. The fallback prefix is kept
		}

		String compressedFile = filePrefix + ".xml.gz.base64";
		String gzipFilename = filePrefix + ".xml.gz";
		String xmlFilename = filePrefix + ".xml";
		
		try {
		
		xmlRaw = new FileOutputStream(xmlFilename);
			
    	// Convert FL2 to xml
		File file = new File(filename);
		fileLength = file.length();
		fis = new FileInputStream(file);
		FileChannel fc = fis.getChannel();
		
		// Each record is 230 characters. lineLength starts with a two-byte CRLF separator and
		// drops to 231 for LF only.
		int lineLengthNoCR = 230;
		int lineLength = lineLengthNoCR + 2;
		int lines = (int) (fileLength / lineLength);
		
		if (debug) {
			System.out.println("File size: "+fileLength);
			System.out.println("File size % "+lineLength+": "+fileLength%lineLength + ", individ count = "+(fileLength/lineLength));
			System.out.println("File size % "+(lineLengthNoCR+1)+": "+fileLength%(lineLengthNoCR+1) + ", individ count = "+(fileLength/(lineLengthNoCR+1)));
		}
		
		// Start with SLUTINDIVID
		fc.position((lines-1L) * lineLength);
		AKFAXMLMessageFooter footer = null;
		
		if (debug)
		System.out.println("Free memory step 3a: " + Runtime.getRuntime().freeMemory() + " of " +  Runtime.getRuntime().totalMemory()+ 
				" Analyse SLUTINDIVID, Rows "+lines);
		
        try {
        	// determine LF + CR
        	footer = new AKFAXMLMessageFooter(debug);
			footer.readFromFile(fis, xmlRaw);
        }
        catch(Exception e) {
        	// determine LF only, Create new fixed line length and repeat
			lineLength = lineLengthNoCR + 1;
			lines = (int) (fileLength / lineLength);
			fc.position((lines-1L) * lineLength);
        	footer = new AKFAXMLMessageFooter(debug);
			footer.readFromFile(fis, xmlRaw);
        }
        
        // If the file size aligns with both line lengths
        if (fileLength%(lineLengthNoCR+2) == 0 /* (no remainer - alignment) */ && fileLength%(lineLengthNoCR+1) == 0 /* (no remainer - alignment) */) {
        	// determine line separtor from the number of rows
        	// Check resulting calcualtion result should be 231 or 232
        	lineLength = (int) (fileLength / ((int) footer.getIndivider()+2));
        	
        	// Only 231 or 232 are valid. Anything else means the count and the size disagree.
        	if (lineLength != lineLengthNoCR+1 && lineLength != lineLengthNoCR+2) {	// Something is totally wrong
        		throw  new Exception("Fixed line length exceeded "+lineLengthNoCR +" + [CR] + LF : "+lineLength);
        	}
        	
        	// Create new fixed line length and repeat 
			lines = (int) (fileLength / lineLength);
			fc.position((lines-1L) * lineLength);
        	footer = new AKFAXMLMessageFooter(debug);
			footer.readFromFile(fis, xmlRaw);
        }

		// Reset position to first FL2 line
		fc.position(fileStart);
		if (debug)
		System.out.println("Free memory step 1: " + Runtime.getRuntime().freeMemory() + " of " +  Runtime.getRuntime().totalMemory()+ 
				" Analyse STARTINDIVID, Rows "+lines);

		// Transform STARTINDIVID
		AKFAXMLMessageHeader h = new AKFAXMLMessageHeader(debug, footer.getBrugernummer(), 
        		lines,
        		afgiver, 
        		indsender);
		h.readFromFile(fis, xmlRaw); // Header from FL2
		h.writeToFile(xmlRaw);
		h.resetMessageBuffer();
			
		// From here lines counts the body lines plus the footer line, so the loop stops with one
		// line left.
		lines = lines - 1; // Not STARTINDIVID by itself
		AKFAXMLMessageInterface m = null;

		// Extract XMl element itself
		m = new AKFAXMLMessage(debug);
			
		if (m == null){
			throw  new Exception("Message parser failed to instantiate");
		}
		
		while(lines > 1){
			
			if (debug)
				System.out.println("Free memory step 2: " + Runtime.getRuntime().freeMemory() + " of " +  Runtime.getRuntime().totalMemory()+ 
						" Analyse INDIVID, Rows "+lines);
		
			m.readFromFile(fis, xmlRaw);
			m.writeToFile(xmlRaw);
			lines = lines - 1;

			// Every record read must end exactly on a line boundary. Otherwise the line length
			// guess or the record parsing is off.
			if (fc.position()%lineLength != 0)
				throw new Exception("Unexpected position in line "+fc.position()+" of "+fileLength+" at row "+lines);

			// Cleanup XML message
			m.resetMessageBuffer();
		}
		m.resetMessageBuffer();
		m = null;

		// Finally close with SLUTINDIVID
		if (debug)
		System.out.println("Free memory step 3b: " + Runtime.getRuntime().freeMemory() + " of " +  Runtime.getRuntime().totalMemory()+ 
				" Analyse SLUTINDIVID, Rows "+lines);
		
		
		footer.writeToFile(xmlRaw);

		lines = lines - 1; // SLUTINDIVID
		
		footer = null;
		
		// Header, every body line and the footer must together use up the line count.
		if (lines != 0) { // Lines shoudl be empty (footer and header has been parsed out)
			throw new Exception("Unexpected lines left "+lines);
		}

		fc = fis.getChannel();
		// A position off a line boundary at the end means trailing bytes that do not form a full
		// line.
		if (fc.position()%lineLength != 0) {
			long tmpPos = fc.position();
			
			if (debug) {
				System.out.println("Bytes left: "+ (int)(fileLength-fc.position()));
				byte[] tmp = new byte[(int)(fileLength-fc.position())];
				fis.read(tmp);
				for (int i = 0;i<tmp.length; i++) {
					System.out.print(i+"="+tmp[i]+" ");
				}
				System.out.println("");
			}
			
			throw new Exception("Unexpected position in line "+(fileLength/lineLength)+" at "+ tmpPos + " of "+fileLength);
		}        

		fis.close();
		fis = null;
		xmlRaw.close();
		xmlRaw = null;
			
		
		// Gzip to file
		if (debug)
		System.out.println("Free memory step 4: " + Runtime.getRuntime().freeMemory() + " of " +  Runtime.getRuntime().totalMemory()+ 
				" gzip the outputted stream, Rows "+lines);
		
		FileInputStream fIn = new FileInputStream(xmlFilename);
		FileOutputStream os = new FileOutputStream(gzipFilename);
		GZIPOutputStream gzipOs = new GZIPOutputStream(os);

		// copy stream across, gzip encoding
		int readLength = 0;
		byte[] buffer = new byte[1024*1024];
		while((readLength = fIn.read(buffer)) > 0) {
			gzipOs.write(buffer, 0, readLength);
		}
		
		fIn.close();
		fIn = null;
		
		// close() writes the gzip trailer and ends the deflater. Closing os alone would give a
		// truncated archive.
		gzipOs.close();
		gzipOs = null;
		os.close();
		os = null;
		
		// Release the copy buffer to ensure heap space.
		buffer = null;
		
		if (debug)
		System.out.println("Free memory step 5: " + Runtime.getRuntime().freeMemory() + " of " +  Runtime.getRuntime().totalMemory()+ 
				" base64 encode the gzip archieve");
		
    	// base64 encode the gzip file to memory
		File gzipFile = new File(gzipFilename);
		long length = gzipFile.length();
		FileInputStream in = new FileInputStream(gzipFile);
		// The size hint is the gzip length. Base64 output is about 4/3 of that, so the buffer
		// grows once.
		ByteArrayOutputStream baos = new ByteArrayOutputStream((int) length);
    	Base64 b64 = new Base64();
    	b64.encode(in, baos);
    	in.close();
    	in = null;
    	FileOutputStream compressRaw = new FileOutputStream(compressedFile);
    	compressRaw.write(baos.toByteArray());
    	compressRaw.flush();
    	
    	compressRaw.close();
    	
    	baos = null;
    	    	
		if (debug) {
			long timeStopMs = new Date().getTime();
			System.out.println("Elasped ms "+(timeStopMs - timeStartMs));
			
		}
    	
		} 
    	catch(Exception e){
    		String msg = "Error in message ["+filename+"]:" + e + "\n";
    		StackTraceElement [] stack = e.getStackTrace();
    		for(int i=0; i < stack.length; i++) {
    			msg = msg + stack[i].toString() + "\n";
    		}
    		stack = null;
    		e = null;
    		// Streams still open here were left open by the error
    		close(fis);
    		close(xmlRaw);
    		throw  new IllegalArgumentException(msg);
		}
    	
		// Files are removed only on success and only when not debugging. On error the exception is
		// thrown before this point and the files stay.
		if (debug == false) {
			// Delete input file on success only.
			
			// Remove input file
			removeFile(filename);
			removeFile(xmlFilename);
			removeFile(gzipFilename);
		}
		
		return compressedFile;
	}
 
    private static void close(java.io.Closeable stream) {
		try {
			if (stream != null) {
				stream.close();
			}
		}
		catch(Exception e) {
			// Ignore this
		}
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
	/**
	 * For code verification
	 */
	private static void printClasspath() {
		try {
			URL[] urls = ((URLClassLoader)ClassLoader.getSystemClassLoader()).getURLs();
			for(int i=0; i < urls.length; i++) {
				System.out.println(urls[i].getFile());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
