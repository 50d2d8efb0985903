/*
 * Lists each question block from tbl_Qa and opens Unit_1 for the one tapped. onCreate loads rows
 * with a non-empty Question, one per BlockCode, into five static parallel lists. It then adds
 * ArrayListFragment to the container only when none is there. The fragment's adapter counts rows
 * from serialnoItems but draws each row from QuestionItems, and a tap forwards that position's
 * entries from every list as intent extras. Helper methods keep registration ids in the
 * "QuestionAnswerActivity" preferences, with the first id tied to the app version code, and
 * SetActionBar installs a custom title view.
 */
package com.welvodor.con2008law;

import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;

public class QuestionAnswerActivity  extends AppCompatActivity {
	private CustomAdapter adapter;
	public static final String REG_ID = "regId";
    private static final String APP_VERSION = "appVersion";
    /**
     * These fields are static so the nested static fragment can read them. They are filled in
     * onCreate, which runs before the fragment is added.
     */
    static Typeface typeFace;
    String regId,regId2;
    static SharedPreferences prefs;
    AsyncTask<Void, Void, String> registerBackGround,shareRegidTask;
    ShareExternalServer appUtil;
	static ArrayList<String> serialnoItems;
	static ArrayList<String> QuestionItems;
	static ArrayList<String> AnswerItems;
	static ArrayList<String> SectionsItems;
	static ArrayList<String> ExtraItems;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main2);
		prefs = getSharedPreferences("QuestionAnswerActivity", Context.MODE_PRIVATE);

		try {
			String targetFontName = "ZAWGYI-ONE-20051130.TTF";
			typeFace = Typeface.createFromAsset(getAssets(), targetFontName);
		} catch (Exception e) {
			e.printStackTrace();
		}


		SetActionBar("Question & Answer");

		// The lists are replaced on every onCreate, so a recreated fragment reads the freshly
		// loaded data.
		ExtraItems = new ArrayList<String>();
		AnswerItems = new ArrayList<String>();
		serialnoItems = new ArrayList<String>();
		QuestionItems = new ArrayList<String>();
		SectionsItems = new ArrayList<String>();

		DataBaseHelper myDbHelper;
		myDbHelper = new DataBaseHelper(this.getApplicationContext());
		myDbHelper = new DataBaseHelper(this.getApplicationContext());

		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		try {
			myDbHelper.openDataBase();
			SQLiteDatabase db = myDbHelper.getReadableDatabase();
			// GROUP BY BlockCode gives one row per block. For the columns that are not grouped,
			// SQLite takes values from one row of the group. The indexes used are 0 for the block
			// code, 1 question, 2 extra, 3 answer and 4 sections.
			Cursor cur = db.rawQuery("select * from tbl_Qa" + " Where Question != \"\"" + " Group by BlockCode", null);
			while (cur.moveToNext()) {

				serialnoItems.add(cur.getString(0));
				QuestionItems.add(cur.getString(1));
				ExtraItems.add(cur.getString(2));
				AnswerItems.add(cur.getString(3));
				SectionsItems.add(cur.getString(4));

			}
			cur.close();

		} catch (SQLException sqle) {
			throw sqle;

		} catch (java.sql.SQLException e1) {

			e1.printStackTrace();

		}
		
		// After a configuration change the FragmentManager restores the earlier fragment, and this
		// check stops a second copy being stacked on top of it.
		if (getFragmentManager().findFragmentById(
				R.id.container) == null) {
		    ArrayListFragment newFragment = new ArrayListFragment();
		    getFragmentManager().beginTransaction().add(R.id.container, newFragment).commit();
		}
		
	
	}

	public static class ArrayListFragment extends ListFragment {
		Context myContext;
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
		  super.onActivityCreated(savedInstanceState);		  

		  // The adapter is backed by serialnoItems, so the list has one entry per loaded block.
		  ArrayAdapter<String> adapter = new MyArrayAdapter(getActivity(),R.id.textview1,android.R.layout.simple_list_item_1,serialnoItems);

		  setListAdapter(adapter);		  
		}

	    @Override
		public void onListItemClick(ListView l, View v, int position, long id) {
			// The adapter item at this position is the block code, which is forwarded as unit_no.
			String item = (String) getListAdapter().getItem(position);
		    Intent intent = new Intent();
			// unit_number_pos is always the constant "22" for question blocks.
			intent.putExtra("unit_number_pos","22");

			intent.putExtra("BlockCodeNumber", serialnoItems.get(position));
			intent.putExtra("QUES", QuestionItems.get(position));
			intent.putExtra("ANS", AnswerItems.get(position));
			intent.putExtra("SEC", SectionsItems.get(position));
			intent.putExtra("EXTRA", ExtraItems.get(position));
			intent.putExtra("unit_no", item);
	        intent.setClass(getActivity(), Unit_1.class);
			startActivity(intent);

	    }

	     private  class MyArrayAdapter extends ArrayAdapter<String>{

	    public MyArrayAdapter(Context context, int resource, int textViewResourceId, ArrayList<String> objects) {
	    super(context, resource, textViewResourceId, objects);
	    // The context is saved in the enclosing fragment's myContext, and getView uses it to get
	    // the layout inflater.
	    myContext = context;
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) 
	    {
	    LayoutInflater mLayoutInflater = (LayoutInflater)myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    View view=null;
	    // A new row view is inflated on every call, and convertView is never reused.
	    view=mLayoutInflater.inflate(R.layout.question_answer_layout, parent, false);
	    TextView tv_English_1 = view.findViewById(R.id.tv_english);	    
	    TextView tv_Unit_No = view.findViewById(R.id.tv_unitno);
	    // Rows are numbered from 1, so position 0 is shown as "1".
	    int pos = position+1;
	    tv_English_1.setText(String.valueOf(pos));	 
	    tv_Unit_No.setText(QuestionItems.get(position));
	    tv_Unit_No.setTypeface(typeFace);

	    return view;
	    }  
	     }

	}
	
	/**
	 * The id is saved together with the current version code, so getRegistrationId can reject it
	 * after an update.
	 */
	private void storeRegistrationId(Context context, String regId) {
        final SharedPreferences prefs = getSharedPreferences("QuestionAnswerActivity",Context.MODE_PRIVATE);		
        int appVersion = getAppVersion(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(REG_ID, regId);
        editor.putInt(APP_VERSION, appVersion);
        editor.commit();        		
    }
	
	/**
	 * This second id is stored under its own key with no version code and is never invalidated by
	 * updates.
	 */
	private void storeRegistrationId2(Context context, String regId) {
	    SharedPreferences.Editor editor = getSharedPreferences("QuestionAnswerActivity",Context.MODE_PRIVATE).edit();
	    editor.putString("REG_ID2", regId);
	    editor.commit();		
	}
	
	private String getRegistrationId(Context context) {
        final SharedPreferences prefs = getSharedPreferences("QuestionAnswerActivity",Context.MODE_PRIVATE);
        String registrationId = prefs.getString(REG_ID,"");        
        if (registrationId.isEmpty()) {
            return "";
        }
        // An ID stored under another app version counts as missing.
        int registeredVersion = prefs.getInt(APP_VERSION,Integer.MIN_VALUE);
        // For example, an id saved under version 5 is returned as "" once the app reports version
        // 6.
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
        	return "";
        }
        return registrationId;
    }
	
	/**
	 * It returns the stored value or "" when none is stored, with no version check.
	 */
	private String getRegistrationId2(Context context) {
	    final SharedPreferences prefs = getSharedPreferences("QuestionAnswerActivity",Context.MODE_PRIVATE);
	    String registrationId = prefs.getString("REG_ID2", "");
	    if (registrationId.isEmpty()) {
	        return "";
	    }
	    return registrationId;
	}
	
	/**
    * @return Application's version code from the {@code PackageManager}.
    */
   private static int getAppVersion(Context context) {
       // The version code comes from the package's own PackageInfo. A missing package is rethrown
       // as a RuntimeException.
       try {
           PackageInfo packageInfo = context.getPackageManager().getPackageInfo
               (context.getPackageName(), 0);
           return packageInfo.versionCode;
       } catch (PackageManager.NameNotFoundException e) {
           // should never happen
           Log.d("RegisterActivity", "I never expected this! Going down, going down!" + e);
           throw new RuntimeException(e);
       }
   }
	/**
	 * The custom bar loads its own copy of the font, and a null result falls back to the default
	 * typeface. It needs a support action bar from the theme, since getSupportActionBar is used
	 * without a null check.
	 */
	public void SetActionBar(String header_text)
	  {
	  Typeface typeFace = null;
	  try {
	   String targetFontName = "ZAWGYI-ONE-20051130.TTF";
	   typeFace = Typeface.createFromAsset(getAssets(), targetFontName);
	  } catch (Exception e) {
	   e.printStackTrace();
	  }
	  LayoutInflater mInflater = (LayoutInflater)
	    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	  //Inflate the custom action bar layout
	  View v = mInflater.inflate(R.layout.action_bar_2, null);
	  ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT,
	       Gravity.LEFT);
	  ((TextView) v.findViewById(R.id.title)).setText(header_text);
	  ((TextView) v.findViewById(R.id.title)).setTextColor(Color.BLACK);
	  ((TextView) v.findViewById(R.id.title)).setTypeface(typeFace);
	  //Configure ActionBar   
	  getSupportActionBar().setCustomView(v,layoutParams);
	  // The built-in title is hidden so that only the custom view's title is shown.
	  getSupportActionBar().setDisplayShowTitleEnabled(false);
	  getSupportActionBar().setDisplayShowCustomEnabled(true);
	  }
}
