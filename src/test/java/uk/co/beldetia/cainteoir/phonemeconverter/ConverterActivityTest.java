/*
 * Drives ConverterActivity end to end under Robolectric. start() builds the activity with async
 * tasks run inline. The helpers type into the input pane, pick spinner entries or click pane
 * buttons, and each then drains the main looper so the conversion has landed before anything is
 * asserted. The tests cover the initial panes and adapters, conversion, changes of set and bracket
 * style, clear, copy, share, settings, preferences picked up on resume, state kept across
 * restarts, hiding the selectors for the keyboard, and long-press toasts.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import uk.co.beldetia.cainteoir.phonemeconverter.free.R;

@RunWith(RobolectricTestRunner.class)
public class ConverterActivityTest
{
	static ActivityController<ConverterActivity> start()
	{
		// The inline executor runs background work on the calling thread; results posted back to
		// the main thread still wait for idle().
		ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
		// setup() takes the activity through create, start, resume and visible, so the panes are
		// laid out when it returns.
		return Robolectric.buildActivity(ConverterActivity.class).setup();
	}

	static void idle()
	{
		// Runs everything queued on the paused main looper; without this, text changes and
		// selections would not yet have reached the output pane.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Sets text in the input pane's phonemes field and then idles, so the conversion it triggers
	 * finishes before the caller asserts.
	 */
	static void type(ConverterActivity activity, String text)
	{
		((EditText)activity.fromFragment.getView().findViewById(R.id.phonemes)).setText(text);
		idle();
	}

	static void choose(ConverterActivity activity, int spinnerId, int position)
	{
		Spinner spinner = (Spinner)activity.findViewById(spinnerId);
		spinner.setSelection(position);
		idle();
	}

	/**
	 * Reads the heading shown above a pane, which names that pane's selected phoneme set.
	 */
	static String label(PhonemeFragmentBase fragment)
	{
		return fragment.label.getText().toString();
	}

	static void click(PhonemeFragmentBase fragment, int id)
	{
		fragment.getView().findViewById(id).performClick();
		idle();
	}

	@Test
	public void opensWithBothPanesSetsAndBracketStyles()
	{
		ConverterActivity activity = start().get();
		Spinner from = (Spinner)activity.findViewById(R.id.fromPhonemeSet);
		// Three phoneme sets are offered, and position 2 is SAMPA (English), the index the later
		// tests choose.
		assertEquals(3, from.getAdapter().getCount());
		assertEquals("SAMPA (English)", ((TextView)from.getAdapter().getView(2, null, from)).getText().toString());
		assertEquals("ASCII-IPA", label(activity.fromFragment));
		assertEquals("IPA", label(activity.toFragment));
		// Seven bracket styles are listed in the action bar's navigation; drop-down entry 2
		// previews as [...].
		assertEquals(7, activity.getSupportActionBar().getNavigationItemCount());
		View dropDown = activity.bracketAdapter.getDropDownView(2, null, from);
		assertEquals("[...]", ((TextView)dropDown.findViewById(R.id.preview)).getText().toString());
		// Neither pane shows the import/export action.
		assertEquals(View.GONE, activity.fromFragment.getView().findViewById(R.id.action_import_export).getVisibility());
		assertEquals(View.GONE, activity.toFragment.getView().findViewById(R.id.action_import_export).getVisibility());
	}

	@Test
	public void typingConverts()
	{
		ConverterActivity activity = start().get();
		type(activity, "DIs Iz @ tEst");
		assertEquals("ðɪs ɪz ə tɛst", activity.toFragment.getText());
	}

	@Test
	public void choosingSetsReconvertsAndLabelsThem()
	{
		ConverterActivity activity = start().get();
		type(activity, "'rEd");
		choose(activity, R.id.toPhonemeSet, 2);
		// With SAMPA (English) as the target, the stress mark ' becomes "; the pane label shows
		// the set name in upper case.
		assertEquals("\"rEd", activity.toFragment.getText());
		assertEquals("SAMPA (ENGLISH)", label(activity.toFragment));
		choose(activity, R.id.fromPhonemeSet, 2);
		// With both sides set to SAMPA (English), the input passes through unchanged.
		assertEquals("'rEd", activity.toFragment.getText());
	}

	@Test
	public void bracketStyleWrapsOutput()
	{
		ConverterActivity activity = start().get();
		type(activity, "DIs");
		// Navigation item 2 is the [...] style, so the output is wrapped in square brackets.
		activity.getSupportActionBar().setSelectedNavigationItem(2);
		idle();
		assertEquals("[ðɪs]", activity.toFragment.getText());
	}

	@Test
	public void clearEmptiesInputAndOutput()
	{
		ConverterActivity activity = start().get();
		type(activity, "DIs");
		// Discard on the input pane also empties the output, because the output is converted from
		// the now empty input.
		click(activity.fromFragment, R.id.action_discard);
		assertEquals("", activity.fromFragment.getText());
		assertEquals("", activity.toFragment.getText());
	}

	@Test
	public void copyPutsOutputOnClipboard()
	{
		ConverterActivity activity = start().get();
		type(activity, "DIs");
		click(activity.toFragment, R.id.action_copy);
		ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("ðɪs", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void shareSendsOutputThroughChooser()
	{
		ConverterActivity activity = start().get();
		type(activity, "DIs");
		click(activity.toFragment, R.id.action_share);
		// The share action starts a chooser, and the send intent travels inside it as
		// EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		assertEquals("ðɪs", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void settingsItemStartsPreferences()
	{
		ConverterActivity activity = start().get();
		shadowOf(activity).clickMenuItem(R.id.settings);
		assertEquals(Preferences.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void trillOptionTakesEffectOnReturn()
	{
		ActivityController<ConverterActivity> controller = start();
		type(controller.get(), "'rEd");
		assertEquals("ˈɹɛd", controller.get().toFragment.getText());
		// commit() writes at once, so the value is stored before the pause/resume cycle below
		// makes the activity read the preferences again.
		PreferenceManager.getDefaultSharedPreferences(controller.get()).edit().putBoolean("option.map_apr_r_to_trl_r", true).commit();
		controller.pause().resume();
		idle();
		// Once the option is on, the stressed ɹ from the same input comes out as the trill r.
		assertEquals("ˈrɛd", controller.get().toFragment.getText());
	}

	@Test
	public void systemFontOptionLeavesDejaVuSans()
	{
		ActivityController<ConverterActivity> controller = start();
		TextView output = (TextView)controller.get().toFragment.getView().findViewById(R.id.phonemes);
		android.graphics.Typeface dejaVu = output.getTypeface();
		PreferenceManager.getDefaultSharedPreferences(controller.get()).edit().putBoolean("option.use_system_font", true).commit();
		controller.pause().resume();
		assertNotEquals(dejaVu, output.getTypeface());
		// With the system font option on, the output takes the default TextView typeface in place
		// of the bundled font.
		assertEquals(new TextView(controller.get()).getTypeface(), output.getTypeface());
	}

	@Test
	public void leavingSavesStateAndNextStartRestoresIt()
	{
		ActivityController<ConverterActivity> controller = start();
		ConverterActivity activity = controller.get();
		choose(activity, R.id.fromPhonemeSet, 2);
		choose(activity, R.id.toPhonemeSet, 1);
		activity.getSupportActionBar().setSelectedNavigationItem(1);
		type(activity, "T{Nk ju:");
		// A full teardown followed by a fresh start() checks that sets, bracket style and input
		// are saved on leaving and restored on the next start.
		controller.pause().stop().destroy();

		activity = start().get();
		assertEquals("sampa/en", activity.fromFragment.getSelectedPhonemeSet().getId());
		assertEquals("ascii-ipa", activity.toFragment.getSelectedPhonemeSet().getId());
		assertEquals(1, activity.getSupportActionBar().getSelectedNavigationIndex());
		assertEquals("T{Nk ju:", activity.fromFragment.getText());
		// Converting sampa/en to ascii-ipa turns { into & and leaves the rest, and bracket style 1
		// wraps the result as /.../.
		assertEquals("/T&Nk ju:/", activity.toFragment.getText());
	}

	@Test
	public void keyboardHidesAndShowsSetSelectors()
	{
		ConverterActivity activity = start().get();
		View root = activity.findViewById(R.id.converter);
		int width = MeasureSpec.makeMeasureSpec(root.getWidth(), MeasureSpec.EXACTLY);
		// Measuring at half the laid-out height, as when a keyboard takes the space, hides the set
		// selector; measuring at double the height shows it again.
		root.measure(width, MeasureSpec.makeMeasureSpec(root.getHeight() / 2, MeasureSpec.EXACTLY));
		assertEquals(View.GONE, activity.phonemeSetSelector.getVisibility());
		root.measure(width, MeasureSpec.makeMeasureSpec(root.getHeight() * 2, MeasureSpec.EXACTLY));
		assertEquals(View.VISIBLE, activity.phonemeSetSelector.getVisibility());
	}

	@Test
	public void longPressShowsDescriptionAsToast()
	{
		ConverterActivity activity = start().get();
		// A long press on an action button shows its description as a toast.
		activity.toFragment.getView().findViewById(R.id.action_share).performLongClick();
		assertEquals("Share", ShadowToast.getTextOfLatestToast());
	}
}
