package com.welvodor.con2008law;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.IOException;

/**
 * Opens the law database that SplashActivity copies from the assets: ConDB_Zaw_1 for the Zawgyi
 * font prefix, ConDB_Uni_1 otherwise.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private final Context myContext;

	public DataBaseHelper(Context context) {
		super(context, databaseName(), null, 1);
		myContext = context;
	}

	private static String databaseName() {
		return "zaw_".equals(MyAudio.RenderFontPrefix) ? "ConDB_Zaw_1" : "ConDB_Uni_1";
	}

	/** Copies the database from the assets when it is not in the database folder yet. */
	public void createDataBase() throws IOException {
		String folder = MyUtilities.getFolderPath(myContext);
		if (!new File(folder + getDatabaseName()).exists()) {
			MyUtilities.copyDataBase(myContext, folder, getDatabaseName());
		}
	}

	/** Opens the helper's connection, which getReadableDatabase then hands out. */
	public void openDataBase() throws java.sql.SQLException {
		getReadableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
