/*
 * Runs a phoneme conversion off the UI thread: doInBackground hands the text, the source and
 * target set ids and the activity's conversion flags to the activity's converter, and
 * onPostExecute writes the bracket-formatted result into the activity's output fragment.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import android.os.AsyncTask;

final class ConvertTask extends AsyncTask<Object, Object, String>
{
	final ConverterActivityBase activity;
	final String text;
	final String sourceSet;
	final String targetSet;

	ConvertTask(ConverterActivityBase activity, String text, String sourceSet, String targetSet)
	{
		this.activity = activity;
		this.text = text;
		this.sourceSet = sourceSet;
		this.targetSet = targetSet;
	}

	@Override
	protected final String doInBackground(Object... params)
	{
		return activity.converter.convert(text, sourceSet, targetSet, activity.conversionFlags);
	}

	@Override
	protected final void onPostExecute(String result)
	{
		// A null result leaves the output fragment unchanged.
		if (result != null)
			activity.toFragment.setText(activity.bracketStyle.format(result));
	}
}
