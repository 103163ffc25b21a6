package uk.co.beldetia.io;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidObjectException;

/**
 * Read in the file contents.
 *
 * The content types are binary or text. Text files that contain a binary
 * byte will throw a {@link InvalidObjectException} exception.
 */
public final class TextReader
{
	/**
	 * Read the file contents into a string.
	 *
	 * @param file The file to read.
	 * @param type The type of data to read from the file.
	 * @return A string containing the contents of the file.
	 * @throws IOException if there was an error reading the file, or if
	 * a binary file was loaded with {@link ContentType#PLAIN_TEXT}.
	 */
	public static String read(File file, ContentType type) throws IOException {
		FileInputStream is = new FileInputStream(file);

		try {
			// The file length only sets the initial buffer size; the buffer still grows if the
			// file is longer.
			return read(is, type, (int)file.length());
		} finally {
			// Closes the file even when reading throws, including on a binary byte in text mode.
			is.close();
		}
	}

	/**
	 * Read the file contents into a string.
	 *
	 * @param isr The stream to read.
	 * @param type The type of data to read from the stream.
	 * @return A string containing the contents of the stream.
	 * @throws IOException if there was an error reading the stream, or if
	 * a binary stream was loaded with {@link ContentType#PLAIN_TEXT}.
	 */
	public static String read(InputStream isr, ContentType type) throws IOException {
		return read(isr, type, 1024);
	}

	/**
	 * Read the file contents into a string.
	 *
	 * @param isr The stream to read.
	 * @param type The type of data to read from the stream.
	 * @param length The initial size of the read buffer.
	 * @return A string containing the contents of the stream.
	 * @throws IOException if there was an error reading the stream, or if
	 * a binary stream was loaded with {@link ContentType#PLAIN_TEXT}.
	 */
	public static String read(InputStream isr, ContentType type, int length) throws IOException {
		Log.d("Reader", "read");

		// length only sizes the initial buffer, so a low guess costs regrowth but never truncates.
		final ByteArrayOutputStream os = new ByteArrayOutputStream(length);

		// Reads one byte at a time until end of stream (-1); the stream is left open for the
		// caller.
		for (int read = isr.read(); read != -1; read = isr.read()) {
			if (type == ContentType.PLAIN_TEXT) {
				// In text mode, any byte below space except tab, line feed, form feed or carriage
				// return counts as binary. For example, byte 0 throws and byte 10 passes. Bytes of
				// 127 and above are accepted.
				if (read < ' ' && read != 9 && read != 10 && read != 12 && read != 13) {
					throw new InvalidObjectException("Cannot load a binary file.");
				}
			}
			os.write(read);
		}

		// Decodes the collected bytes with the platform default charset.
		return os.toString();
	}
}
