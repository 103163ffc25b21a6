/*
 * Hosts the converter screen. onCreate wires the source and target fragments, the bracket-style
 * list in the action bar and the keyboard handler, points the native converter at a private data
 * folder, and then starts PhonemeDataLoader. When that loader finishes, it attaches the change
 * listeners and onLoad restores the saved phoneme sets, bracket style and source text. From then
 * on a change of text, set or bracket style calls convert, which starts a ConvertTask with the
 * current selections. onPause saves that state; onResume rereads the font and flag options and
 * converts again.
 */
package uk.co.beldetia.cainteoir.phonemeconverter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.File;
import java.io.IOException;

import uk.co.beldetia.cainteoir.phonemeconverter.free.R;
import uk.co.beldetia.io.TextWriter;
import uk.co.beldetia.widget.Tooltips;

public abstract class ConverterActivityBase extends SherlockFragmentActivity
{
	/**
	 * Its data folder is set in onCreate.
	 */
	Converter converter = new Converter();

	FromPhonemeFragment fromFragment = null;
	ToPhonemeFragment toFragment = null;
	/**
	 * Row holding both phoneme-set spinners; KeyboardVisibilityHandler hides it while the soft
	 * keyboard shows.
	 */
	LinearLayout phonemeSetSelector = null;

	BracketStyleAdapter bracketAdapter = null;
	/**
	 * Starts as the bracket-less style and is replaced by NavigationListener when the user picks
	 * another.
	 */
	BracketStyle bracketStyle;
	/**
	 * Bit set of Converter flags, rebuilt from the default preferences in every onResume.
	 */
	int conversionFlags;

	/**
	 * The same array is bound to both the source and the target spinner.
	 */
	abstract protected PhonemeSet[] getPhonemeSets();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_converter);

		// List order is the navigation order; onLoad finds the saved style by its "..." preview,
		// e.g. "/.../" for the phonemic entry.
		BracketStyle[] bracket_styles = {
				new BracketStyle("",  "",  getString(R.string.brackets_phonemes)      ),
				new BracketStyle("/", "/", getString(R.string.brackets_phonemic)      ),
				new BracketStyle("[", "]", getString(R.string.brackets_phonetic)      ),
				new BracketStyle("//","//",getString(R.string.brackets_morphophonemic)),
				new BracketStyle("|", "|", getString(R.string.brackets_morphophonemic)),
				new BracketStyle("\u27e8", "\u27e9", getString(R.string.brackets_orthographic)),
				new BracketStyle("<", ">", getString(R.string.brackets_orthographic)  ),
		};

		// Entry 0 has empty prefix and suffix, so its preview is just "...".
		bracketStyle = bracket_styles[0];
		conversionFlags = 0;

		PhonemeSet[] phoneme_sets = getPhonemeSets();

		FragmentManager fm = getSupportFragmentManager();

		fromFragment  =  (FromPhonemeFragment)fm.findFragmentById(R.id.fromPhonemes);
		// The fragment must already be in the layout, or findFragmentById returns null and this
		// call throws.
		fromFragment .bindPhonemeSetSelector((Spinner)findViewById(R.id.fromPhonemeSet), phoneme_sets);

		toFragment    =    (ToPhonemeFragment)fm.findFragmentById(R.id.toPhonemes  );
		toFragment   .bindPhonemeSetSelector((Spinner)findViewById(R.id.toPhonemeSet), phoneme_sets);

		phonemeSetSelector = (LinearLayout)findViewById(R.id.phonemesetSelector);

		// Setup the fragment component buttons.
		onInitialize(fromFragment, toFragment);

		// Setup the navigation bar.
		bracketAdapter = new BracketStyleAdapter(this, bracket_styles);
		// Bracket styles become the action bar's list navigation; a pick goes to
		// NavigationListener, which sets bracketStyle and converts.
		getSupportActionBar().setNavigationMode(com.actionbarsherlock.app.ActionBar.NAVIGATION_MODE_LIST);
		getSupportActionBar().setListNavigationCallbacks(bracketAdapter, new NavigationListener(this));
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		// Make sure the cache folder exists.
		getBaseContext().getCacheDir();

		// Prevent navigation bar from overlapping with the phoneme set selectors on
		// small screen devices when the keyboard is open.
		((uk.co.beldetia.widget.LinearLayout)findViewById(R.id.converter)).setOnKeyboardVisibilityChangeListener(new KeyboardVisibilityHandler(this));

		// Setup the converter phoneme data.
		File data_dir = this.getDir("data", MODE_PRIVATE);

		// The native side gets the folder path before the loader fills it.
		converter.setDataDir(data_dir.getAbsolutePath());

		// Its completion step also attaches the text and set change listeners before calling
		// onLoad.
		new PhonemeDataLoader(this, this, data_dir).execute();
		// PhonemeDataLoader will call onLoad(SharedPreferences) when it completes.
	}

	/**
	 * onLoad calls this to bring the saved source text back into the source fragment.
	 */
	public void loadSourcePhonemes(File path) {
		new FileLoadTask(this, path).execute();
	}

	/**
	 * Reads both set ids and the source text at call time, so each listener can call it with no
	 * arguments; every call starts a new ConvertTask.
	 */
	public void convert() {
		String phoneme_in  =  fromFragment.getSelectedPhonemeSet().getId();
		String phoneme_out =    toFragment.getSelectedPhonemeSet().getId();
		String phonemes    =  fromFragment.getText();

		ConvertTask convert = new ConvertTask(this, phonemes, phoneme_in, phoneme_out);

		convert.execute();
	}

	/**
	 * Set up the component buttons.
	 *
	 * @param fromFragment The fragment containing the input phoneme text field.
	 * @param toFragment The fragment containing the output phoneme text field.
	 */
	protected void onInitialize(FromPhonemeFragment fromFragment, ToPhonemeFragment toFragment) {
		// Each button is found through the fragment's view, so the fragments' views must already
		// be created.
		ImageButton clearButton = (ImageButton)fromFragment.getView().findViewById(R.id.action_discard);

		Tooltips.setup(clearButton);
		clearButton.setOnClickListener(new ClearButtonListener(this, fromFragment));

		ImageButton copyButton = (ImageButton)toFragment.getView().findViewById(R.id.action_copy);

		Tooltips.setup(copyButton);
		copyButton.setOnClickListener(new ClipboardCopyListener(this, toFragment));

		ImageButton shareButton = (ImageButton)toFragment.getView().findViewById(R.id.action_share);

		Tooltips.setup(shareButton);
		shareButton.setOnClickListener(new ShareButtonListener(this, toFragment));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		com.actionbarsherlock.view.MenuInflater inflater = getSupportMenuInflater();
		// Returning true lets the inflated menu be shown.
		inflater.inflate(R.menu.converter_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the settings item is handled here; any other id goes to the superclass, and its
		// answer is returned.
		boolean consumed = true;

		switch (item.getItemId()) {
		case R.id.settings:
			Intent settings = new Intent(this, Preferences.class);
			startActivity(settings);
			break;
		default:
			consumed = super.onOptionsItemSelected(item);
			break;
		}

		return consumed;
	}

	@Override
	public void onPause() {
		super.onPause();

		// Saved to the activity's private preferences, the store that PhonemeDataLoader later
		// passes to onLoad, not to the default preferences that onResume reads.
		SharedPreferences settings = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		onSave(editor);
		// commit writes synchronously before onPause returns.
		editor.commit();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Options set on the Preferences screen are read from the default shared preferences.
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);

		boolean use_system_font = settings.getBoolean("option.use_system_font", false);

		// Rebuilt from zero, so turning the option off clears the bit; with it on, flags become 0
		// | 1 = 1.
		conversionFlags = 0;
		if (settings.getBoolean("option.map_apr_r_to_trl_r", false)) {
			conversionFlags |= Converter.mapAprRToTrl;
		}

		fromFragment.setUseSystemFont(use_system_font);
		toFragment.  setUseSystemFont(use_system_font);

		// Converts again with the freshly read flags and current selections.
		convert();
	}

	public void onSave(SharedPreferences.Editor editor) {
		// Set ids are stored, not spinner positions; onLoad selects by id.
		editor.putString("phonemeset.from", fromFragment.getSelectedPhonemeSet().getId());
		editor.putString("phonemeset.to", toFragment.getSelectedPhonemeSet().getId());
		// The style is stored as its preview, for example "[...]", not as its label or index.
		editor.putString("brackets.style", bracketStyle.format("..."));

		// The source text goes to a file in the private tmp folder, which onLoad reads back.
		TextWriter.write(new File(getDir("tmp", MODE_PRIVATE), "from-phonemes.txt"), fromFragment.getText());
	}

	public void onLoad(SharedPreferences settings) {
		// Defaults when nothing was saved: ascii-ipa as source, ipa as target.
		fromFragment.setSelectedPhonemeSet(settings.getString("phonemeset.from", "ascii-ipa"));
		toFragment.setSelectedPhonemeSet(settings.getString("phonemeset.to", "ipa"));

		// The default "..." matches entry 0, the bracket-less style.
		String savedStyle = settings.getString("brackets.style", "...");

		// Each matching entry is selected in turn, so if several matched the last would stay
		// selected; e.g. a saved "<...>" selects index 6.
		for (int i = 0; i != bracketAdapter.getCount(); ++i) {
			BracketStyle style = (BracketStyle)bracketAdapter.getItem(i);
			if (style.format("...").equals(savedStyle)) {
				getSupportActionBar().setSelectedNavigationItem(i);
			}
		}

		File textfile = new File(getDir("tmp", MODE_PRIVATE), "from-phonemes.txt");
		try {
			// An empty file is made on the first run so the load finds a file; a creation failure
			// is ignored here.
			if (!textfile.exists()) {
				textfile.createNewFile();
			}
		} catch (IOException e) {
			// Ignore.
		}

		loadSourcePhonemes(textfile);
	}
}
