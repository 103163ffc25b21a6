/*
 * Reads the start properties, with defaults ascii-ipa, ipa, ... and empty text, applies them
 * through the same helpers the tests use, and prints each pane's label and text.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, which stands in for the Android device: ConverterActivity goes
 * through its start, the text given by -Dstart.text is typed into the input pane with the sets
 * -Dstart.from and -Dstart.to and the bracket style -Dstart.brackets (its sample, such as /.../),
 * and both panes are printed. The README gives the command; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class ConverterStart
{
	@Test
	public void run()
	{
		ConverterActivity activity = ConverterActivityTest.start().get();
		activity.fromFragment.setSelectedPhonemeSet(System.getProperty("start.from", "ascii-ipa"));
		activity.toFragment.setSelectedPhonemeSet(System.getProperty("start.to", "ipa"));
		String brackets = System.getProperty("start.brackets", "...");
		// Finds the style by formatting the placeholder ... with each adapter item and comparing
		// the result with the property; if none match, the current selection stays, and if several
		// match, the last one wins.
		for (int i = 0; i != activity.bracketAdapter.getCount(); ++i) {
			if (((BracketStyle)activity.bracketAdapter.getItem(i)).format("...").equals(brackets))
				activity.getSupportActionBar().setSelectedNavigationItem(i);
		}
		// type() drains the looper, so the output pane is already converted when it is printed.
		ConverterActivityTest.type(activity, System.getProperty("start.text", ""));

		System.out.println(activity.fromFragment.label.getText() + ": " + activity.fromFragment.getText());
		System.out.println(activity.toFragment.label.getText() + ": " + activity.toFragment.getText());
	}
}
