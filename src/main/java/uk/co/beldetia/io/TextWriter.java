package uk.co.beldetia.io;

import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes string data to a file.
 */
public final class TextWriter
{
	/**
	 * Write data to a file.
	 *
	 * @param file The file to write to.
	 * @param data The data to write to the file.
	 * @return Whether or not the data was written successfully.
	 */
	public static boolean write(File file, String data) {
		try {
			FileOutputStream os = new FileOutputStream(file);

			try {
				// Errors while writing give false; errors on close are ignored.
				return write(os, data);
			} finally {
				try {
					os.close();
				} catch (IOException e) {
					// Ignore.
				}
			}
		} catch (FileNotFoundException e) {
			// A file that cannot be opened or created gives false instead of an exception.
			return false;
		}
	}

	/**
	 * Write data to a stream.
	 *
	 * @param os The stream to write to.
	 * @param data The data to write to the file.
	 * @return Whether or not the data was written successfully.
	 */
	public static boolean write(FileOutputStream os, String data) {
		Log.d("Writer", "write");

		try {
			BufferedOutputStream buffer = new BufferedOutputStream(os);
			try {
				// Encodes with the platform default charset.
				buffer.write(data.getBytes());
				buffer.flush();
				return true;
			} finally {
				// Closing the buffer also closes os, so the stream cannot be reused after this
				// call.
				buffer.close();
			}
		} catch (IOException e) {
			return false;
		}
	}
}
