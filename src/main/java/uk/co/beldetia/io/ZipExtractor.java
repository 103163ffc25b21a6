package uk.co.beldetia.io;

import android.app.Activity;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Extract the files of a zipped resource if its version differs from the last extracted version.
 */
public class ZipExtractor extends AsyncTask
{
	private final Activity activity;
	private final int zipResourceId;
	private final int versionResourceId;
	private final File directory;

	/**
	 * @param activity The activity that owns the resource.
	 * @param directory The directory to unzip the file to.
	 * @param zipResourceId The resource ID for the compressed file to extract.
	 * @param versionResourceId The resource ID for the compressed file's version number.
	 */
	public ZipExtractor(Activity activity, File directory, int zipResourceId, int versionResourceId) {
		this.activity = activity;
		this.directory = directory;
		this.zipResourceId = zipResourceId;
		this.versionResourceId = versionResourceId;
	}

	@Override
	protected Object doInBackground(Object... params) {
		Log.d("ZipExtractor", "doInBackground");

		try {
			File versionFile = new File(directory, "version");
			// The bundled version text is compared with the copy saved after the last extraction.
			InputStream vis = getResources().openRawResource(versionResourceId);
			String newVersion;
			try {
				newVersion = TextReader.read(vis, ContentType.PLAIN_TEXT);
			} finally {
				vis.close();
			}
			try {
				// A missing version file means nothing was extracted yet, so extraction goes
				// ahead.
				String oldVersion = TextReader.read(versionFile, ContentType.PLAIN_TEXT);
				// Only an exact string match skips extraction, trailing whitespace included.
				if (newVersion.equals(oldVersion)) {
					return null;
				}
			} catch (FileNotFoundException e) { /* Ignore. Extract the phoneme data on first run. */ }
			InputStream ris = getResources().openRawResource(zipResourceId);
			ZipInputStream zin = new ZipInputStream(new BufferedInputStream(ris));
			try {
				for (ZipEntry ze; (ze = zin.getNextEntry()) != null;) {
					// Entry names are resolved relative to directory.
					File out = new File(directory, ze.getName());

					if (ze.isDirectory()) {
						out.mkdirs();
					} else {
						// Parent folders are created here for files whose directory entries are
						// not listed first.
						out.getParentFile().mkdirs();
						// Reading stops at the end of the current entry, so each file gets only
						// its own bytes.
						if (!TextWriter.write(out, TextReader.read(zin, ContentType.BINARY))) {
							throw new IOException("Cannot write " + out.getAbsolutePath());
						}
						zin.closeEntry();
					}

					// Every extracted path, folders included, is set to mode 755.
					Runtime.getRuntime().exec(MessageFormat.format("/system/bin/chmod 755 {0}", out.getAbsolutePath())).waitFor();
				}

				// The version is saved only after all entries are written, so a run that throws
				// earlier extracts again next time.
				TextWriter.write(versionFile, newVersion);
				Runtime.getRuntime().exec(MessageFormat.format("/system/bin/chmod 755 {0}", versionFile.getAbsolutePath())).waitFor();
			} finally {
				zin.close();
			}
		} catch (IOException e) {
			// Any I/O failure ends the run; the task still returns null.
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		return null;
	}

	public Resources getResources()
	{
		return activity.getResources();
	}
}
