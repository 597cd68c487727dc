package dk.zenlebex.akfa.transformation.javacallout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * SAX handler that rebuilds each allowed element (and everything nested in it) as text in a
 * buffer, then runs that element's XSLT on the buffer and writes the result to fos. The
 * lexical-handler part only serves to see CDATA boundaries.
 */
public class XMLAKFAMessageParser extends DefaultHandler2 implements URIResolver{


	private FileInputStream fis;
	private FileOutputStream fos;
	
    /**
     * Keys are prefixed element names. Each value starts as a placeholder and parse() swaps in the
     * compiled Transformer for the key.
     */
    private Hashtable allowedTransforms;	// containing startstag-element name filters for allowed transformation to be walked trough
    /**
     * Element names are matched with this literal prefix, so the input must use exactly "fase1:"
     * as its qualified prefix. Another prefix bound to the same namespace would not match.
     */
    private final String prefix = "fase1:";
    /**
     * Name of the allowed element now being buffered. Empty means none is open. Allowed elements
     * nested inside an open one are written as plain text and not transformed on their own.
     */
    private String elementInProcess = "";
    /**
     * Attributes of the first element that had any, kept as text like a="b" . They are repeated on
     * every allowed start tag so each buffered fragment parses on its own with its namespace
     * declarations.
     */
    private String elementNameSpaces = "";
    
	private TransformerFactory transformerFactory;
	private Transformer transformer;
	private StreamResult resultTarget;
	private StreamSource xslSource;
	
	private boolean debug = false;
	private boolean escapeSequenceFound = false;
	private boolean inCDATA = false;
	
	private long fileLength = 0;
	private FileChannel fileChannel; // Used for debug
	private long lastReportMs; // Used for debug
	
    private int elementCount = 0;

    // First transformed element, reused for the final footer transformation
    private byte[] headerBytes = null;

    // Populated during parse
    private ByteArrayOutputStream buffer;

    public XMLAKFAMessageParser(boolean debug, FileInputStream fis, FileOutputStream fos, long fileLength) {
        super();

        this.debug = debug;
        this.fis = fis;
        this.fos = fos;
        this.fileLength = fileLength;

		allowedTransforms = new Hashtable();
		allowedTransforms.put(prefix + "IndberetningEnhed", "");
		allowedTransforms.put(prefix + "IndsenderOplysningerInddata", "");
		allowedTransforms.put(prefix + "IndsenderOplysningerInddata_slut", "");
		allowedTransforms.put(prefix + "padding", "");
    }

    /**
     * Returns true if any CDATA section was seen. Throws if no allowed element was transformed,
     * since the footer is built from the first one.
     */
    public boolean parse() throws Exception {
		// acquire parser
		SAXParserFactory parserFactory = SAXParserFactory.newInstance();
		try {
			// Keep external entities and DTDs out of the parsed input
			parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (Exception e) {
			// Parser does not support these features
		}
    	SAXParser parser = parserFactory.newSAXParser();
    	// Registering as lexical handler is what makes startCDATA/endCDATA fire, so CDATA text is
    	// written back inside CDATA markers.
    	parser.setProperty("http://xml.org/sax/properties/lexical-handler", this);

		// create transformerfactory
		transformerFactory = TransformerFactory.newInstance();
		// Resources the stylesheets include or import are resolved from the classpath through
		// resolve().
		transformerFactory.setURIResolver(this);

		// Prepare transformation output stream
		resultTarget = new StreamResult(fos);

		// Instanciate al XSLT transformers
        Enumeration enumeration = allowedTransforms.keys();

        while (enumeration.hasMoreElements()) {
            String key = (String) enumeration.nextElement();

            if (debug)
                System.out.println("Preloading xsl ["+key.substring(prefix.length()) + ".xsl]");

			// The stylesheet is the element name minus the prefix plus ".xsl", e.g.
			// "fase1:padding" loads "padding.xsl" from the classpath.
			try (InputStream xsltStream = this.getClass().getClassLoader().getResourceAsStream(key.substring(prefix.length()) + ".xsl")) {
				xslSource = new StreamSource(xsltStream);
				transformer = transformerFactory.newTransformer(xslSource);
			}
			// replace placeholder with transformer
			allowedTransforms.put(key,transformer);
        }

        // Prepare output buffer for single element to be transformed using XSLT.
		buffer = new ByteArrayOutputStream();

		// Fir repirting current position in file for debug
		fileChannel = fis.getChannel();
		lastReportMs = new Date().getTime();

		// Parsing starts here
		parser.parse(fis, this);

        // Finally SLUTINDIVID is transformed and published
        if (headerBytes == null)
            throw new Exception("Footer data not available");

        ByteArrayInputStream headerStream = new ByteArrayInputStream(headerBytes);
        StreamSource source = new StreamSource(headerStream);
        // The "_slut" stylesheet is only run here, on the first element's bytes. No input element
        // with that name needs to appear.
        transformer = (Transformer) allowedTransforms.get(prefix + "IndsenderOplysningerInddata_slut");
        transformer.transform(source, resultTarget);
        headerStream.close();
        headerStream = null;

		// Cleanup all and return any escapeSequence > false.
		allowedTransforms.clear();
        buffer = null;
        return escapeSequenceFound;
    }

    // Append text to the element buffer as UTF-8
	private void tmpWrite(String b) throws Exception
	{
		buffer.write(b.getBytes("UTF-8"));
	}

	// Escape text decoded by the parser so it is written back as well-formed XML
	private static String escape(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
	
	// SAX DefaultHandler overrides/implements

        public void startElement(String uri, String local, String qname, Attributes attr) throws SAXException {
        if (debug)
            System.out.println("startElement uri="+uri+" local="+local+" qname="+qname);

        try {
        	// Debug info
        	if (debug) {
				// Report estimated position in file being processed
				long nowMs = new Date().getTime();

				// At most one progress line every 10 seconds.
				if (nowMs - lastReportMs > 10*1000) {
					lastReportMs = nowMs;
					// Position is the stream's byte offset, so this is an estimate. The parser
					// reads ahead in blocks. For example, offset 5,000,000 of 20,000,000 gives
					// 25%.
					float position = fileChannel.position()/(float) fileLength * 100;
					System.out.println("Free memory (SAXParser): " + Runtime.getRuntime().freeMemory() + " of " +  Runtime.getRuntime().totalMemory() + " ..." + (int) position + "%");
				}
        	}
			String name = local;

			if ("".equals(name))
				name = qname;

        	// transform only elements in allowedTransforms vector
			if (elementInProcess.equals("") && allowedTransforms.containsKey(name)) {
				elementInProcess = name;
				buffer.reset();
				tmpWrite("<"+name+" "+elementNameSpaces);
			}
			else {
			  // simply write element name on local stream buffer
				tmpWrite("<"+name);
			}

			if(attr != null) {
				String namespaces = "";
                for(int i = 0; i < attr.getLength(); i++) {
                	String attributename = attr.getLocalName(i);
                	if ("".equals(attributename))
                		attributename = attr.getQName(i);
                  	// Attribute values are escaped again, as the parser has decoded them.
                  	String value = escape(attr.getValue(i));
                  	tmpWrite(" "+attributename+"=\""+value+"\"");
					// Collects attributes only until elementNameSpaces has been filled once. After
					// that it stays fixed for the rest of the file.
					if (elementNameSpaces.equals("") ) {
						namespaces+=attributename+"=\""+value+"\" ";
					}
                }
                if (elementNameSpaces.equals("") ) elementNameSpaces=namespaces;
              }
              tmpWrite(">");
        } catch(Exception e) {
            throw new SAXException(e.toString());
        }
    }

    public void endElement(String uri, String local, String qname)
    														throws SAXException {
    	if (debug)
    		System.out.println("endElement uri="+uri+" local="+local+" qname="+qname);

        try {
          boolean xsltProcessed = false;
          String name = local;

          if ("".equals(name))
        	  name = qname;

          // simply write element name on local stream buffer
          tmpWrite("</"+name+">");

          // transform only elements in allowedTransforms vector
          if (elementInProcess.equals(name) && allowedTransforms.containsKey(name)) {
        	  if (debug)
        		System.out.println("XLST BLOCK");

        	xsltProcessed = true;
        	ByteArrayInputStream bais = new ByteArrayInputStream(buffer.toByteArray());
			StreamSource source = new StreamSource(bais);

			transformer = (Transformer) allowedTransforms.get(name);

			// The first transformed element is kept for the final footer transformation
        	if (elementCount == 0) {
        		headerBytes = buffer.toByteArray();
        	}

			transformer.transform(source, resultTarget);

			bais.close();
			bais = null;

            elementCount += 1;
          }

          if(xsltProcessed) {
        	  // Clearing the name and the buffer here makes the next allowed start tag begin a
        	  // fresh fragment.
        	  elementInProcess = "";
        	  // Prepare output buffer for single element to be transformed using XSLT.
        	  buffer.reset();
          }

    	} catch(Exception e) {
			throw new SAXException(e.toString());
		}
    }


	// Collect character data into the element buffer
    public void characters(char[] ch, int start, int count)
														throws SAXException {
		try {
			// Character data is appended as it arrives. Inside CDATA it is kept as it is, because the
			// CDATA markers are restored around it; elsewhere it is escaped again.
			String text = String.valueOf(ch, start, count);
			tmpWrite(inCDATA ? text : escape(text));
		} catch (Exception e) {
			throw new SAXException(e.toString());
		}
    }

    // URIResolver overrides/implements

    public Source resolve(String href, String base) {
    	// Handles loading of embedded xss files
    	return new StreamSource(this.getClass().getClassLoader().getResourceAsStream(href));
    }

 // DefaultHandler2 methods

    public void startCDATA() throws SAXException
    {
    	//** Escape sequece  simulialtion for to be more carefull during transformation (in case of special chars in XML
        try {
   			tmpWrite("<![CDATA[");
        } catch (Exception e) {
    		throw new SAXException(e.toString());
    	}

		// Recorded so the caller learns that the input held CDATA.
		escapeSequenceFound = true;
		inCDATA = true;
    }

    public void endCDATA() throws SAXException
    {
    	//** Escape sequeece  simulialtion
        try {
        	tmpWrite("]]>");
        	inCDATA = false;
        } catch (Exception e) {
    		throw new SAXException(e.toString());
    	}
    }
}
