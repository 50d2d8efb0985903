/*
 * Reads every row of tbl_Menu into six parallel lists whose index i matches list position i, and
 * shows the Myanmar or English title depending on the VIEW setting. A tap hands all of that row's
 * columns to Unit_1 as intent extras. The options menu opens Setting or flips LANGUAGE_SHOW_HIDE
 * in the "MenuMainActivity" preferences. onResume rebuilds the whole list when Setting has left
 * REFRESH at YES, so a language change shows without restarting.
 */
package com.welvodor.con2008law;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The main menu: one row per tbl_Menu unit, titled in Myanmar when VIEW is MM or MMENG and in
 * English otherwise. A tap opens the unit in Unit_1; the options menu opens Setting and shows or
 * hides the second language.
 */
public class MenuMainActivity extends AppCompatActivity {

	/**
	 * Item ids for the options menu; the tests pass them through RoboMenuItem to reach each
	 * branch.
	 */
	static final int MENU_SETTING = 1, MENU_LANGUAGE = 2;

	ListView listView;
	/**
	 * Parallel lists: entry i of each holds a column of menu row i, and ShownTitle is the
	 * adapter's data, so a click position indexes all six directly.
	 */
	ArrayList<String> SerialNo, Title, EngDesc, MyanDesc, MyanTitle, ShownTitle;
	MyUtilities utilities = new MyUtilities();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_main_activity);
		listView = findViewById(R.id.listView);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MenuMainActivity.this, Unit_1.class);
				// Both extras carry the same SerialNo, e.g. "2" for the row titled "Chapter 2".
				intent.putExtra("unit_no", SerialNo.get(position));
				intent.putExtra("unit_number_pos", SerialNo.get(position));
				intent.putExtra("unit_chap_items", Title.get(position));
				intent.putExtra("unit_eng_desc", EngDesc.get(position));
				intent.putExtra("unit_myan_desc", MyanDesc.get(position));
				intent.putExtra("myanmar_chp", MyanTitle.get(position));
				intent.putExtra("unit_title", ShownTitle.get(position));
				startActivity(intent);
			}
		});
		loadMenu();
	}

	/** Reads tbl_Menu (SerialNo, Title, EngDesc, MyanDesc, MyanTitle) into the list. */
	void loadMenu() {
		// New lists on each load, so a reload from onResume replaces the rows instead of appending
		// a second copy of them.
		SerialNo = new ArrayList<String>();
		Title = new ArrayList<String>();
		EngDesc = new ArrayList<String>();
		MyanDesc = new ArrayList<String>();
		MyanTitle = new ArrayList<String>();
		ShownTitle = new ArrayList<String>();
		String view = utilities.getPreferenceValue(this, "VIEW");
		// An unset VIEW reads as "" and counts as English, as does "ENG" or "ENGMM"; only "MM" and
		// "MMENG" pick the Myanmar title.
		boolean myanmar = TextUtils.equals(view, "MM") || TextUtils.equals(view, "MMENG");

		DataBaseHelper myDbHelper = new DataBaseHelper(getApplicationContext());
		try {
			// Copies the asset only when the database file is absent; a failed copy ends in an
			// Error, since the menu cannot be built without it.
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		try {
			myDbHelper.openDataBase();
			SQLiteDatabase db = myDbHelper.getReadableDatabase();
			// Columns are read by position 0 to 4, so the order of tbl_Menu's columns is what maps
			// them to SerialNo, Title, EngDesc, MyanDesc and MyanTitle.
			Cursor cur = db.rawQuery("SELECT * FROM tbl_Menu", null);
			while (cur.moveToNext()) {
				SerialNo.add(cur.getString(0));
				Title.add(cur.getString(1));
				EngDesc.add(cur.getString(2));
				MyanDesc.add(cur.getString(3));
				MyanTitle.add(cur.getString(4));
				// Column 4 (MyanTitle) or column 1 (Title): with VIEW "MM" a row shows "အခန်း ၁",
				// with "ENG" it shows "Chapter 1".
				ShownTitle.add(myanmar ? cur.getString(4) : cur.getString(1));
			}
			cur.close();
			db.close();
			myDbHelper.close();
		} catch (SQLException sqle) {
			throw sqle;
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}

		// Set only after the lists are filled; getView applies the shared font to each row, since
		// simple_list_item_1 is a single TextView.
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, ShownTitle) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView row = (TextView) super.getView(position, convertView, parent);
				row.setTypeface(MyAudio.ZawGyiFont);
				return row;
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_SETTING, Menu.NONE, "Settings");
		menu.add(Menu.NONE, MENU_LANGUAGE, Menu.NONE, "Show / Hide Language");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == MENU_SETTING) {
			startActivity(new Intent(this, Setting.class));
			return true;
		} else if (item.getItemId() == MENU_LANGUAGE) {
			// The unit fragments, QandAFragment and ScheduleFragment read this switch from here.
			SharedPreferences prefs = getSharedPreferences("MenuMainActivity", Context.MODE_PRIVATE);
			// Any value other than "1", unset included, becomes "1", and "1" becomes "0", so
			// repeated taps alternate.
			String shown = TextUtils.equals(prefs.getString("LANGUAGE_SHOW_HIDE", ""), "1") ? "0" : "1";
			prefs.edit().putString("LANGUAGE_SHOW_HIDE", shown).commit();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Setting stores REFRESH YES after a language change.
		if (TextUtils.equals(utilities.getPreferenceValue(this, "REFRESH"), "YES")) {
			utilities.storePreferenceKeyValue(this, "REFRESH", "NO");
			loadMenu();
		}
	}
}
