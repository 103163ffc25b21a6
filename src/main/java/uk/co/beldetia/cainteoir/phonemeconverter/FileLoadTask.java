/*
 * Reads a file as plain text on a background thread and, back on the UI thread, places its
 * contents in the activity's input fragment.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import uk.co.beldetia.io.ContentType;
import uk.co.beldetia.io.TextReader;

final class FileLoadTask extends AsyncTask<Object, Object, String>
{
	final ConverterActivityBase activity;
	final File file;

	FileLoadTask(ConverterActivityBase activity, File file)
	{
		this.activity = activity;
		this.file = file;
	}

	@Override
	protected final String doInBackground(Object... params)
	{
		// An IOException is logged and turned into null, so onPostExecute skips the update and the
		// input text stays as it was.
		try {
			return TextReader.read(file, ContentType.PLAIN_TEXT);
		} catch (IOException e) {
			Log.e("ConverterActivityBase", e.toString());
			return null;
		}
	}

	@Override
	protected final void onPostExecute(String result)
	{
		if (result != null)
			activity.fromFragment.setText(result);
	}
}
