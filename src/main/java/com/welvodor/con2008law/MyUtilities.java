package com.welvodor.con2008law;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.File;

/**
 * Settings kept in one preferences file, a message dialog, and the copy of the database assets
 * into the database folder.
 */
public class MyUtilities {

	private SharedPreferences preferences(Context context) {
		return context.getSharedPreferences("MyUtilities", Context.MODE_PRIVATE);
	}

	/** Returns "" when the key has never been stored. */
	public String getPreferenceValue(Context context, String key) {
		return preferences(context).getString(key, "");
	}

	public void storePreferenceKeyValue(Context context, String key, String value) {
		preferences(context).edit().putString(key, value).commit();
	}

	/** Returns 0 when the key has never been stored. */
	public int getPreferenceKeyInt(Context context, String key) {
		return preferences(context).getInt(key, 0);
	}

	public void storePreferenceKeyInt(Context context, String key, int value) {
		preferences(context).edit().putInt(key, value).commit();
	}

	public void ShowMessage(Context context, String text) {
		new AlertDialog.Builder(context).setMessage(text).setPositiveButton("OK", null).show();
	}

	/** The app's database folder, ending in "/". */
	public static String getFolderPath(Context context) {
		return context.getDatabasePath("ConDB").getParent() + "/";
	}

	/** Copies the asset named name to folder + name, creating the folder when it is missing. */
	public static void copyDataBase(Context context, String folder, String name) throws IOException {
		new File(folder).mkdirs();
		InputStream is = context.getAssets().open(name);
		OutputStream os = new FileOutputStream(folder + name);
		try {
			Utils.CopyStream(is, os);
		} catch (IOException e) {
			// A partial copy is removed, so the next start copies the database again.
			new File(folder + name).delete();
			throw e;
		} finally {
			os.close();
			is.close();
		}
	}
}
