/*
 * Streams base64 encoding or decoding from an InputStream to an OutputStream with the JavaMail
 * encoder and decoder streams, copying 1 MiB at a time.
 */
package dk.zenlebex.akfa.transformation.javacallout;

import com.sun.mail.util.BASE64DecoderStream;
import com.sun.mail.util.BASE64EncoderStream;

import java.io.InputStream;
import java.io.OutputStream;

public class Base64 {

	public void encode(InputStream i, OutputStream o) throws Exception {

		BASE64EncoderStream bes = new BASE64EncoderStream(o);

		byte[] buffer = new byte[1048576];
		int readLength = 0 ;
		while ((readLength = i.read(buffer, 0, buffer.length)) != -1) {
			bes.write(buffer, 0, readLength);			
		}
		bes.flush();
		// By default the encoder breaks its output into lines of 76 characters, and closing it
		// finishes the output and also closes o.
		bes.close();
	}

	public void decode(InputStream i, OutputStream o) throws Exception {

		BASE64DecoderStream bds = new BASE64DecoderStream(i);

		byte[] buffer = new byte[1048576];
		int readLength = 0 ;
		while ((readLength = bds.read(buffer, 0, buffer.length)) != -1) {
			o.write(buffer, 0, readLength);
		}
		// Closing the decoder closes i as well.
		bds.close();
	}
}
