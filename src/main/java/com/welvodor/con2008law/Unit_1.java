/*
 * Shows one unit's content with a section drawer, a language-dependent title and a banner ad.
 * onCreate bumps a launch counter, stores the intent extras, picks the title from the VIEW
 * preference and unit number, and then calls doTheJob, which fills EnglishCode and MyanmarCode
 * from tbl_Main and builds the drawer from them. A posted AsyncTaskRunner2 then puts a fragment
 * chosen by unit_number_pos and VIEW into layout_id_2, or opens QuestionAnswerActivity. Its
 * onPostExecute hides the spinner, scrolls to a requested section and attaches the ad. Drawer
 * clicks read the code lists, so doTheJob must run before any navigation.
 */
package com.welvodor.con2008law;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Unit_1 extends AppCompatActivity {
	
	/**
	 * Copied from the intent extras in onCreate. unit_number_pos picks the content kind: up to 20
	 * gives a language fragment, 21 opens QuestionAnswerActivity, and 22 gives the question
	 * fragment fed by QUES, ANS, SEC, EXTRA and BlockCodeNumber. Any other value adds no content.
	 * unit_number_pos and unit_no go through Integer.parseInt, so a missing or non-numeric extra
	 * throws NumberFormatException.
	 */
	String unit_chap_items,unit_eng_desc,unit_myan_desc,unit_no,unit_number_pos,ScrollTO;
	String myanmar_chp,BlockCodeNumber,QUES,ANS,SEC,EXTRA;

	private AdView mAdView;

	/**
	 * These are parallel lists filled from columns 8 and 9 of the same tbl_Main rows. Index i here
	 * matches drawer row i in rowItems, and updateDisplay_2 relies on that to turn a clicked
	 * position into a section code.
	 */
	ArrayList<String> EnglishCode;
	ArrayList<String> MyanmarCode;


	/**
	 * This is the content scroller that updateDisplay_2 and ScrollToSection move by setting its y
	 * offset to a section view's top.
	 */
	ScrollView scrollView = null;

	
	

	    private DrawerLayout mDrawerLayout;
	    private ListView mDrawerList;
	    private ActionBarDrawerToggle mDrawerToggle;
	    private CustomAdapter4 adapter;
	    private List<RowItem> rowItems;
	    /**
	     * Call this only after mAdView has been created and added to the container, as
	     * onPostExecute does. The size is set before loadAd because an AdView needs its size
	     * before it loads.
	     */
	    private void loadBanner() {

                    // Create an ad request.
                    AdRequest adRequest = new AdRequest.Builder().build();

                    // Get the ad size with screen width.
                    AdSize adSize = getAdSize();


                    // Set the adSize for the AdView.
                    mAdView.setAdSize(adSize);



                    // Start loading the ad in the background.
                    mAdView.loadAd(adRequest);
            }

	    /**
	     * Converts the display width from pixels to density-independent units for the adaptive
	     * banner. For example, 1080 px at density 2.75 gives 392.7, which the int cast truncates
	     * to 392.
	     */
	    private AdSize getAdSize() {

		    Display display = getWindowManager().getDefaultDisplay();
		    DisplayMetrics outMetrics = new DisplayMetrics();
		    display.getMetrics(outMetrics);

		    float widthPixels = outMetrics.widthPixels;
		    float density = outMetrics.density;

		    int adWidth = (int) (widthPixels / density);

            // Get adaptive ad size and return for setting on the ad view.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	    }

	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);

		setContentView(R.layout.unit_layout_default);

		// The counter uses MyAudio.uti rather than utilities, so it can run before utilities is
		// assigned.
		storeInterValue();

		
		// This must be assigned before the title block below and before doTheJob, because both
		// read the VIEW preference through it.
		utilities = new MyUtilities();

		scrollView = findViewById(R.id.myScroll);
		progressBar2 = findViewById(R.id.progressBar2);
		progressBar2.setVisibility(View.VISIBLE);
		unit_chap_items=getIntent().getStringExtra("unit_chap_items");
		unit_eng_desc=getIntent().getStringExtra("unit_eng_desc");
		unit_myan_desc=getIntent().getStringExtra("unit_myan_desc");
		unit_no=getIntent().getStringExtra("unit_no");
		unit_number_pos=getIntent().getStringExtra("unit_number_pos");
		
		myanmar_chp=	getIntent().getStringExtra("myanmar_chp");
		
		ScrollTO = getIntent().getStringExtra("ScrollTO");
		
		BlockCodeNumber = getIntent().getStringExtra("BlockCodeNumber");
		QUES = getIntent().getStringExtra("QUES");
		ANS = getIntent().getStringExtra("ANS");
		SEC = getIntent().getStringExtra("SEC");
		EXTRA = getIntent().getStringExtra("EXTRA");

		// A title is set here only for unit_number_pos up to 20. For 22, onPostExecute sets a
		// question title instead, and 21 leaves the activity before any content is shown.
		if (Integer.parseInt(unit_number_pos) <= 20) {
			// An empty VIEW is handled exactly like ENG. Units up to 15 and above 20 use the
			// chapter name, while units 16 to 20 use the text before the first "-DIVIDER-" in the
			// description, so "A-DIVIDER-B" gives "A". A VIEW value outside the five checked
			// leaves the default title.
			if (TextUtils.equals(utilities.getPreferenceValue(this, "VIEW"), "")) {

				// English Only
				if (Integer.parseInt(unit_no) <= 15) {
					SetActionBar(unit_chap_items);
				} else if (Integer.parseInt(unit_no) <= 20) {
					SetActionBar(unit_eng_desc
							.split("-DIVIDER-")[0]);
				} else {
					SetActionBar(unit_chap_items);
				}

			} else if (TextUtils.equals(
					utilities.getPreferenceValue(this, "VIEW"), "MM")) {

				// Myanmar Only
				if (Integer.parseInt(unit_no) <= 15) {
					SetActionBar(myanmar_chp);
				} else if (Integer.parseInt(unit_no) <= 20) {
					SetActionBar(unit_myan_desc
							.split("-DIVIDER-")[0]);
				} else {
					SetActionBar(myanmar_chp);
				}

			} else if (TextUtils.equals(
					utilities.getPreferenceValue(this, "VIEW"), "ENG")) {

				// English Only
				if (Integer.parseInt(unit_no) <= 15) {
					SetActionBar(unit_chap_items);
				} else if (Integer.parseInt(unit_no) <= 20) {
					SetActionBar(unit_eng_desc
							.split("-DIVIDER-")[0]);
				} else {
					SetActionBar(unit_chap_items);
				}

			} else if (TextUtils.equals(
					utilities.getPreferenceValue(this, "VIEW"), "MMENG")) {

				// Myanmar First and English Second
				if (Integer.parseInt(unit_no) <= 15) {
					SetActionBar(myanmar_chp);
				} else if (Integer.parseInt(unit_no) <= 20) {
					SetActionBar(unit_myan_desc
							.split("-DIVIDER-")[0]);
				} else {
					SetActionBar(myanmar_chp);
				}

			} else if (TextUtils.equals(
					utilities.getPreferenceValue(this, "VIEW"), "ENGMM")) {

				// English First and Myanmar Second
				if (Integer.parseInt(unit_no) <= 15) {
					SetActionBar(unit_chap_items);
				} else if (Integer.parseInt(unit_no) <= 20) {
					SetActionBar(unit_eng_desc
							.split("-DIVIDER-")[0]);
				} else {
					SetActionBar(unit_chap_items);
				}

			}
		}
		
		// The drawer and its code lists are built synchronously here, before the content task is
		// even posted.
		doTheJob(unit_no);

		// The Handler is created on the main thread, so the task starts on a later pass of the
		// main loop, after onCreate has returned.
		Handler h = new Handler();
		h.post(new Runnable() {
			@Override
			public void run() {
				contentTask = new AsyncTaskRunner2();
				contentTask.execute();
			}
		});
		

	}

	/**
	 * Increments a persisted counter on each creation of this activity. A stored 0 (unset) becomes
	 * 1, and any other value n becomes n+1, so after the first run the value is at least 1.
	 */
	private void storeInterValue() {
		int val = MyAudio.uti.getPreferenceKeyInt(this, "InterValue");
		if(val == 0){
			MyAudio.uti.storePreferenceKeyInt(this, "InterValue", 1);
		}else{
			val++;
			MyAudio.uti.storePreferenceKeyInt(this, "InterValue", val);
		}
	}

	/**
	 * Replaces the action bar content with an inflated action_bar_2 view holding a back arrow and
	 * the given title. A later call swaps in a fresh view, which is how onPostExecute retitles
	 * question pages.
	 */
	public void SetActionBar(String title) {

		Typeface tf;
		// If reading the shared font throws, tf stays null and setTypeface falls back to the
		// default face.
		try {
			tf = MyAudio.ZawGyiFont;
		} catch (Exception e) {
			e.printStackTrace();
			tf = null;
		}

		LayoutInflater inflator = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflator.inflate(R.layout.action_bar_2, null);
		// set the layout parameters for the action bar custom view
		ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.WRAP_CONTENT,
				ActionBar.LayoutParams.WRAP_CONTENT, Gravity.LEFT);

		ImageView menu = v.findViewById(R.id.imageView1);
		menu.setImageResource(R.drawable.back_arrow);
		menu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The back arrow closes this activity rather than opening the drawer.
				finish();
			}
		});

		TextView actionBarTitle = v.findViewById(R.id.title);
		actionBarTitle.setText(title);
		actionBarTitle.setTextColor(Color.BLACK);
		actionBarTitle.setTypeface(tf);

		getSupportActionBar().setCustomView(v, layoutParams);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(true);

	}

	/**
	 * Scrolls to the section for a drawer position. The section code at that index is parsed,
	 * 112211 is added, and the sum is looked up as an id resource name: code "3" gives "112214".
	 * The matching LinearLayout's top becomes the scroll offset and the drawer closes. Any
	 * failure, such as a non-numeric code or no such id (getIdentifier returns 0, so findViewById
	 * finds nothing), ends in the toast.
	 */
	private void updateDisplay_2(int index) {

		try {

			int sectionViewId = Integer.parseInt(EnglishCode.get(index)) + 112211;
			String actualID = String.valueOf(sectionViewId);

			Resources res = getApplicationContext().getResources();
			int identi = res.getIdentifier(actualID, "id",
					getApplicationContext().getPackageName());

			int linearTop;

			LinearLayout myLayout = findViewById(identi);
			linearTop = myLayout.getTop();
			scrollView.scrollTo(0, linearTop);
			mDrawerLayout.closeDrawer(mDrawerList);

		} catch (Exception e) {
			Toast.makeText(this, "Navigation Error!", Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Does the same id lookup as updateDisplay_2 for a section number given as a string, but has
	 * no catch, so a bad number or missing view throws to the caller. It runs from a
	 * scrollView.post so the view has been laid out and getTop is meaningful.
	 */
	private void ScrollToSection(String SectionNo) {
		int sectionViewId = Integer.parseInt(SectionNo) + 112211;
		String actualID = String.valueOf(sectionViewId);

		Resources res = getApplicationContext().getResources();
		int identi = res.getIdentifier(actualID, "id",
				getApplicationContext().getPackageName());

		int linearTop;

		LinearLayout myLayout = findViewById(identi);
		linearTop = myLayout.getTop();
		scrollView.scrollTo(0, linearTop);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);

	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	/**
	 * Rebuilds rowItems and both code lists from scratch, so calling it again does not append
	 * duplicates. It also wires the drawer for units 1 to 15 and locks it closed otherwise.
	 */
	public void doTheJob(String unit_no) {
		rowItems = new ArrayList<RowItem>();

		mDrawerLayout = findViewById(R.id.drawer_layout);
		mDrawerList = findViewById(R.id.left_drawer);

		// This is the bullet icon shown beside every drawer row.
		resID = getResources()
				.getIdentifier(("main_bullet"), "drawable", getPackageName());

		EnglishCode = new ArrayList<String>();
		MyanmarCode = new ArrayList<String>();

		DataBaseHelper myDbHelper = new DataBaseHelper(
				getApplicationContext());

		try {

			myDbHelper.createDataBase();

		} catch (IOException ioe) {

			// A failed database copy becomes an Error, which is not caught here and ends the
			// activity.
			throw new Error("Unable to create database");

		}

		try {

			myDbHelper.openDataBase();
			SQLiteDatabase myDB = myDbHelper.getReadableDatabase();

			// Only rows of this unit with a non-empty CodeNo are kept, so sections without a code
			// never appear in the drawer.
			String selectQuery = "select * from tbl_Main Where tbl_Main.Unit_No = ? And tbl_Main.CodeNo != ''";

			Cursor cursor = myDB.rawQuery(selectQuery, new String[] { unit_no });

			while (cursor.moveToNext()) {
				// The columns are read by position from select *, so this depends on the table's
				// column order.
				EnglishCode.add(cursor
						.getString(8));
				int SEC_POS = 9;
				MyanmarCode.add(cursor.getString(SEC_POS));
			}

			cursor.close();
			myDB.close();
			myDbHelper.close();

		} catch (SQLException sqle) {
			// Android's SQLException is rethrown. The checked java.sql.SQLException from a helper
			// call is only printed, and the lists keep whatever rows were read before it.
			throw sqle;
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
		// ENG and ENGMM label rows "Section - " with the English code. Empty, MM and MMENG use a
		// localized sectionName string, picked by the MyAudio.RenderFontPrefix prefix, followed by
		// the Myanmar code. Any other VIEW leaves the drawer list empty.
		if (TextUtils.equals(utilities.getPreferenceValue(this, "VIEW"), "")) {

			for (int i = 0; i < EnglishCode.size(); i++) {
				RowItem item = new RowItem(
						(getResources().getString(getResources().getIdentifier(
								((MyAudio.RenderFontPrefix) + "sectionName"),
								"string", getApplicationContext()
										.getPackageName())) + " - " + MyanmarCode
								.get(i)), resID);
				rowItems.add(item);
			}

		} else if (TextUtils.equals(
				utilities.getPreferenceValue(this, "VIEW"), "MM")) {

			// Myanmar Only
			for (int i = 0; i < EnglishCode.size(); i++) {
				RowItem item = new RowItem((getResources().getString(
						getResources().getIdentifier(
								((MyAudio.RenderFontPrefix) + "sectionName"),
								"string", getApplicationContext()
										.getPackageName())) + " - " + MyanmarCode
						.get(i)), resID);
				rowItems.add(item);
			}

		} else if (TextUtils.equals(
				utilities.getPreferenceValue(this, "VIEW"), "ENG")) {

			// English Only
			for (int i = 0; i < EnglishCode.size(); i++) {
				RowItem item = new RowItem("Section - " + EnglishCode.get(i),
						resID);
				rowItems.add(item);
			}

		} else if (TextUtils.equals(
				utilities.getPreferenceValue(this, "VIEW"), "MMENG")) {

			// Myanmar First and English Second
			for (int i = 0; i < EnglishCode.size(); i++) {
				RowItem item = new RowItem((getResources().getString(getResources().getIdentifier(
						((MyAudio.RenderFontPrefix) + "sectionName"),
						"string", getApplicationContext()
								.getPackageName())) + " - " + MyanmarCode
						.get(i)), resID);
				rowItems.add(item);
			}

		} else if (TextUtils.equals(
				utilities.getPreferenceValue(this, "VIEW"), "ENGMM")) {

			// English First and Myanmar Second
			for (int i = 0; i < EnglishCode.size(); i++) {
				RowItem item = new RowItem("Section - " + EnglishCode.get(i),
						resID);
				rowItems.add(item);
			}

		}

		// The section drawer is only available for units 1 to 15
		if (Integer.parseInt(unit_no) == 0) {
			mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
					findViewById(R.id.left_drawer));
		} else if (Integer.parseInt(unit_no) <= 15) {
			adapter = new CustomAdapter4(getApplicationContext(), rowItems);
			mDrawerList.setAdapter(adapter);
			mDrawerList
					.setOnItemClickListener(new ListView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							// The clicked position indexes EnglishCode directly, which holds only
							// because rowItems was built in the same order.
							updateDisplay_2(position);
						}
					});

			mDrawerToggle = new ActionBarDrawerToggle(this, // host Activity
					mDrawerLayout, // DrawerLayout object
					null, R.string.app_name, // "open drawer" description
												// for accessibility
					R.string.app_name // "close drawer" description
										// for accessibility
			) {
				@Override
				public void onDrawerClosed(View view) {
					// When closed, the title goes back to the unit_title extra. When open, it
					// shows "Content".
					getSupportActionBar()
							.setTitle(
									getIntent().getStringExtra("unit_title"));
					invalidateOptionsMenu(); // creates call to
												// onPrepareOptionsMenu()
				}

				@Override
				public void onDrawerOpened(View drawerView) {

					getSupportActionBar().setTitle("Content");
					invalidateOptionsMenu(); // creates call to
												// onPrepareOptionsMenu()
				}
			};
			mDrawerLayout.setDrawerListener(mDrawerToggle);
		} else {
			mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
					findViewById(R.id.left_drawer));
		}

	}

	AsyncTaskRunner2 contentTask;
	MyUtilities utilities;
	int resID;
	ProgressBar progressBar2;


	/**
	 * Chooses and installs the unit's main content. doInBackground decides what to show from
	 * unit_number_pos and VIEW, and onPostExecute then finishes the screen on the UI thread.
	 */
	class AsyncTaskRunner2 extends AsyncTask<String, String, String> {

		private String resp;

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(String... params) {

			if (Integer.parseInt(unit_number_pos) <= 20) {

				// Every language branch passes the same four extras. Empty and ENG both use
				// EnglishOnlyFragment2, MM uses MyanmarOnlyFragment with mode "MM", MMENG uses
				// MyanmarEnglishFragment2, and ENGMM uses EnglishMyanmarFragment2. replace drops
				// whatever layout_id_2 held before.
				if (TextUtils.equals(utilities.getPreferenceValue(
						Unit_1.this, "VIEW"), "")) {

					// English Only

					FragmentTransaction transaction = getFragmentManager()
							.beginTransaction();
					EnglishOnlyFragment2 fg = new EnglishOnlyFragment2();
					Bundle b = new Bundle();
					b.putString("unit_chap_items", unit_chap_items);
					b.putString("unit_eng_desc", unit_eng_desc);
					b.putString("unit_myan_desc", unit_myan_desc);
					b.putString("unit_no", unit_no);
					fg.setArguments(b);
					transaction.replace(R.id.layout_id_2, fg);
					transaction.commit();

				} else if (TextUtils.equals(utilities
						.getPreferenceValue(Unit_1.this, "VIEW"), "MM")) {

					// Myanmar Only

					FragmentTransaction transaction = getFragmentManager()
							.beginTransaction();
					MyanmarOnlyFragment fg = new MyanmarOnlyFragment();
					Bundle b = new Bundle();
					b.putString("unit_chap_items", unit_chap_items);
					b.putString("unit_eng_desc", unit_eng_desc);
					b.putString("unit_myan_desc", unit_myan_desc);
					b.putString("unit_no", unit_no);
					b.putString("mode", "MM"); // MM / ENG
					fg.setArguments(b);
					transaction.replace(R.id.layout_id_2, fg);
					transaction.commit();

				} else if (TextUtils.equals(
						utilities.getPreferenceValue(Unit_1.this, "VIEW"),
						"ENG")) {

					// English Only

					FragmentTransaction transaction = getFragmentManager()
							.beginTransaction();
					EnglishOnlyFragment2 fg = new EnglishOnlyFragment2();
					Bundle b = new Bundle();
					b.putString("unit_chap_items", unit_chap_items);
					b.putString("unit_eng_desc", unit_eng_desc);
					b.putString("unit_myan_desc", unit_myan_desc);
					b.putString("unit_no", unit_no);
					fg.setArguments(b);
					transaction.replace(R.id.layout_id_2, fg);
					transaction.commit();

				} else if (TextUtils.equals(
						utilities.getPreferenceValue(Unit_1.this, "VIEW"),
						"MMENG")) {

					// Myanmar First and English Second

					FragmentTransaction transaction = getFragmentManager()
							.beginTransaction();
					MyanmarEnglishFragment2 fg = new MyanmarEnglishFragment2();
					Bundle b = new Bundle();
					b.putString("unit_chap_items", unit_chap_items);
					b.putString("unit_eng_desc", unit_eng_desc);
					b.putString("unit_myan_desc", unit_myan_desc);
					b.putString("unit_no", unit_no);
					fg.setArguments(b);
					transaction.replace(R.id.layout_id_2, fg);
					transaction.commit();

				} else if (TextUtils.equals(
						utilities.getPreferenceValue(Unit_1.this, "VIEW"),
						"ENGMM")) {

					// English First and Myanmar Second

					FragmentTransaction transaction = getFragmentManager()
							.beginTransaction();
					EnglishMyanmarFragment2 fg = new EnglishMyanmarFragment2();

					Bundle b = new Bundle();
					b.putString("unit_chap_items", unit_chap_items);
					b.putString("unit_eng_desc", unit_eng_desc);
					b.putString("unit_myan_desc", unit_myan_desc);
					b.putString("unit_no", unit_no);
					// The fragment does not read ScrollTO; onPostExecute scrolls to it in every mode.
					b.putString("ScrollTO", ScrollTO);
					fg.setArguments(b);
					transaction.replace(R.id.layout_id_2, fg);
					transaction.commit();
				}

			} else if (Integer.valueOf(unit_number_pos) == 21) {
				// No extras are passed, and finish removes this activity, so Back returns to the
				// screen that opened it.
				Intent in = new Intent();
				in.setClass(Unit_1.this, QuestionAnswerActivity.class);
				startActivity(in);
				finish();
			} else if (Integer.valueOf(unit_number_pos) == 22) {
				// The question page gets the question, answer, section and extra text plus
				// BlockCodeNumber, which onPostExecute also uses in the title.
				FragmentTransaction transaction = getFragmentManager()
						.beginTransaction();
				QandAFragment fg = new QandAFragment();

				Bundle b = new Bundle();
				b.putString("QUES", QUES);
				b.putString("ANS", ANS);
				b.putString("SEC", SEC);
				b.putString("EXTRA", EXTRA);
				b.putString("BlockCodeNumber", BlockCodeNumber);
				
				fg.setArguments(b);
				transaction.replace(R.id.layout_id_2, fg);
				transaction.commit();
			}

			return resp;
		}

		@Override
		protected void onPostExecute(String result) {

			// This runs after doInBackground, so the spinner shown in onCreate stays visible until
			// the content step is done.
			progressBar2.setVisibility(View.INVISIBLE);

			// The title is a view, so it is set here on the UI thread.
			if (Integer.valueOf(unit_number_pos) == 22) {
				SetActionBar("Question - " + BlockCodeNumber);
			}

			// A section opened from an answer: scroll to it once the content is laid out.
			if (ScrollTO != null) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						ScrollToSection(ScrollTO);
					}
				});
			}

			// A new AdView is created and added to the container each time this runs. The
			// container is made visible only from onAdLoaded.
			mAdView = new AdView(Unit_1.this);
			mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			final RelativeLayout adContainerView = findViewById(R.id.container);
			adContainerView.addView(mAdView);


			// Unit "0" gets the ad view but never loads a banner, so its container stays as the
			// layout left it.
			if(!unit_no.equals("0")){
				loadBanner();
			}

			mAdView.setAdListener(new AdListener(){
				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					adContainerView.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					// A failed load is only logged, and the container's visibility is left
					// unchanged.
					Log.i("MenuMainActivity", loadAdError.getMessage());
				}
			});

		}
	}
	
	@Override
    protected void onDestroy() {
		super.onDestroy();
		// Destroys the ad view and drops references to it and the task when the activity is
		// destroyed.
		contentTask = null;
		if (mAdView != null) {
			mAdView.destroy();
		}
		mAdView = null;
	}

}
