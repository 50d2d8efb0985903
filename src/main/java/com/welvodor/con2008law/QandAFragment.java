/*
 * Builds a question-and-answer screen for the block code passed in the fragment arguments. It
 * reads the tbl_Qa rows with that BlockCode into four index-aligned lists, then builds every view
 * in code inside linearLayout1. First comes a title holding the question. Each row then adds a
 * horizontal line of extra text plus row text, and a second horizontal answer line whose height is
 * zeroed while the LANGUAGE_SHOW_HIDE preference is empty or "0". The first row's section column
 * is split on commas into buttons, and each click queries tbl_Main joined to tbl_Menu by that
 * section code and starts Unit_1 with the first matching row.
 */
package com.welvodor.con2008law;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

public class QandAFragment extends Fragment {
	/**
	 * These view fields are reassigned on every loop pass, so after onCreateView each one refers
	 * only to the view made for the last row.
	 */
	private TextView MainTitle, firstValue, secondValue, QuestionTitle_1,
			QuestionTitle_2, QuestionTitle_3, AnswerTextView_1, BlockDes,
			QuestionTag;
	private LinearLayout myLInearLayout, FirstLInearLayout,
			AnswerLInearLayout, QuestionTagLInearLayout,LanguageHelpLInearLayout;
	private ImageView myImage, LanguageImage;
    private Button valueB;
    private TextViewEx firstValueEx;
	static int unit_section_resID;
	String BeginStr = "<![CDATA[";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		SharedPreferences LanguageShowHide = getActivity()
				.getSharedPreferences("MenuMainActivity",
						Context.MODE_PRIVATE);
		ArrayList<String> AnswerItems = new ArrayList<String>();
		ArrayList<String> ExtraItems = new ArrayList<String>();
		ArrayList<String> RowTextList = new ArrayList<String>();
		ArrayList<String> SectionsItems = new ArrayList<String>();
		ArrayList<String> m_arrSections = new ArrayList<String>();
		DataBaseHelper myDbHelper;
		myDbHelper = new DataBaseHelper(getActivity());
		// The arguments must be set before the fragment is shown. QUES becomes the title text and
		// BlockCodeNumber selects the rows.
		String question = this.getArguments().getString("QUES");
		String answer = this.getArguments().getString("ANS");
		String refSection = this.getArguments().getString("SEC");
		String Extra = this.getArguments().getString("EXTRA");
		String blockCode = this.getArguments().getString(
				"BlockCodeNumber");

		// createDataBase has to run before openDataBase. An IOException is turned into an Error,
		// which ends the app rather than showing an empty screen.
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		try {
			myDbHelper.openDataBase();
			SQLiteDatabase db = myDbHelper.getReadableDatabase();
			// The block code is joined into the SQL text as is, so its value is parsed by SQLite
			// as part of the statement.
			Cursor cur = db
					.rawQuery(
							"SELECT * FROM tbl_Qa Where BlockCode = " + blockCode,
							null);
			while (cur.moveToNext()) {

				// Each row adds exactly one entry to all four lists, so index i refers to the same
				// row in each list; the loop below relies on this.
				AnswerItems.add(cur.getString(1));
				ExtraItems.add(cur.getString(2));
				RowTextList.add(cur.getString(3));
				SectionsItems.add(cur.getString(4));

			}
			// The cursor and database are closed before any view is built, because the lists
			// already hold everything the layout needs.
			cur.close();
			db.close();
			myDbHelper.close();

		} catch (SQLException sqle) {
			// The android SQLException is rethrown. java.sql.SQLException is a checked exception,
			// so catching it here means openDataBase declares it; it is only logged, leaving the
			// lists empty.
			throw sqle;

		} catch (java.sql.SQLException e1) {

			e1.printStackTrace();
		}

		// Inflating with a null parent means the root's layout params from automatic_control are
		// not applied.
		View rootView = inflater.inflate(R.layout.automatic_control,
				null);

		Typeface typeFace = null;

		// If the font asset cannot be loaded, typeFace stays null and setTypeface(null) falls back
		// to the default font.
		try {
			String targetFontName = "ZAWGYI-ONE-20051130.TTF";
			typeFace = Typeface.createFromAsset(getActivity().getAssets(),
					targetFontName);
		} catch (Exception e) {
			e.printStackTrace();
		}

		LinearLayout.LayoutParams trParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		trParams.leftMargin = 20;
		trParams.topMargin = 0;
		trParams.bottomMargin = 5;

		myLInearLayout = rootView
				.findViewById(R.id.linearLayout1);

		myLInearLayout.setOrientation(LinearLayout.VERTICAL);


		// A vertical container with a fixed id that holds only the question title.
		QuestionTagLInearLayout = new LinearLayout(getActivity());
		QuestionTagLInearLayout.setId(61);
		QuestionTagLInearLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams LayoutParamsContainer = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		QuestionTagLInearLayout.setLayoutParams(LayoutParamsContainer);

		QuestionTitle_1 = new TextView(getActivity());							
		QuestionTitle_1.setText(question);
		QuestionTitle_1.setId(2345);
		QuestionTitle_1.setLayoutParams(trParams);
		QuestionTitle_1.setTextSize(19);
		QuestionTitle_1.setPadding(5, 30, 5, 40);
		QuestionTitle_1.setTypeface(typeFace);
		// A ColorStateList lets the title colour follow the view's state instead of one fixed
		// colour.
		ColorStateList textViewTextColorStateList = getResources().getColorStateList(
				R.color.title_color);
		QuestionTitle_1.setTextColor(textViewTextColorStateList);
		
		// Read from the "MenuMainActivity" preferences, with "" when unset. It decides below
		// whether answer lines are collapsed.
		String LANGUAGE_SHOW_HIDE = LanguageShowHide.getString("LANGUAGE_SHOW_HIDE", "");
		
		QuestionTagLInearLayout.addView(QuestionTitle_1);
		myLInearLayout.addView(QuestionTagLInearLayout);

		// This is For Multiple Row ********************** Start **

		int count = RowTextList.size();
		// numidfirstview starts at 1 and grows by one per row, giving id 1000+n to the row line,
		// 1150+n to the answer line and 1300+n to the image. For example, the third row gets 1003,
		// 1153 and 1303.
		int numidfirstview = 1;
		for (int i = 0; i < count; i++) {

			LinearLayout.LayoutParams LayoutParamsContainerFirst = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout.LayoutParams LayoutParamsSecond = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			// Layout params for the BlockDes text view
			LinearLayout.LayoutParams LayoutParamsContainerSecond = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			FirstLInearLayout = new LinearLayout(getActivity());
			int id = numidfirstview + 1000;
			FirstLInearLayout.setId(id);
			FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);

			FirstLInearLayout.setLayoutParams(LayoutParamsContainerFirst);
			FirstLInearLayout.setTag(id);

			// This finds the same container as before the loop, so every row is appended to
			// linearLayout1 below the title.
			myLInearLayout = rootView
					.findViewById(R.id.linearLayout1);

			// FirstTitle

			LinearLayout.LayoutParams firstValueParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			myLInearLayout.setOrientation(LinearLayout.VERTICAL);

			
			firstValue = new TextView(getActivity());
			
			// Row text is parsed as HTML and stored as spannable, so markup in the database
			// renders as styled text.
			firstValue.setText(Html.fromHtml(RowTextList.get(i)),
					TextView.BufferType.SPANNABLE);
			firstValue.setId(234235);
			firstValue.setLayoutParams(firstValueParam);
			firstValue.setTextSize(18);
			firstValue.setPadding(15, 0, 15, 30);
			firstValue.setTypeface(typeFace);
			firstValue.setTag(numidfirstview);
			


			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			// An empty extra string collapses the extra column to zero width, and any other value
			// gets a fixed 150 px width. A null extra is not equal to "" under TextUtils.equals,
			// so it also gets 150.
			if (TextUtils.equals(ExtraItems.get(i), ""))
				param.width = 0;
			else
				param.width = 150;
			secondValue = new TextView(getActivity());
			secondValue.setText(ExtraItems.get(i));
			secondValue.setId(234325);
			secondValue.setLayoutParams(param);
			secondValue.setTextSize(18);
			secondValue.setPadding(20, 0, 5, 30);
			secondValue.setTypeface(typeFace);
			secondValue.setGravity(Gravity.CENTER);

			int AnsSerialNo = numidfirstview + 1150;
			AnswerLInearLayout = new LinearLayout(getActivity());
			AnswerLInearLayout.setId(AnsSerialNo);
			AnswerLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
			// A height of 0 keeps the answer line in the layout but shows none of it. Any other
			// stored value, such as "1", leaves WRAP_CONTENT and shows the answer.
			if(TextUtils.equals(LANGUAGE_SHOW_HIDE,"") || TextUtils.equals(LANGUAGE_SHOW_HIDE, "0"))
				LayoutParamsSecond.height = 0;
			AnswerLInearLayout.setLayoutParams(LayoutParamsSecond);
			AnswerLInearLayout.setTag(AnsSerialNo);

			BlockDes = new TextView(getActivity());							
			// BlockDes repeats the same row text as firstValue, so a visible answer line shows
			// that text again before the answer.
			BlockDes.setText(Html.fromHtml(RowTextList.get(i)),
					TextView.BufferType.SPANNABLE);
			BlockDes.setId(234235);
			BlockDes.setLayoutParams(LayoutParamsContainerSecond);
			BlockDes.setTextSize(18);
			BlockDes.setPadding(0, 0, 15, 30);
			BlockDes.setTypeface(typeFace);


			AnswerTextView_1 = new TextView(getActivity());
			AnswerTextView_1.setText(Html.fromHtml(AnswerItems.get(i)),
					TextView.BufferType.SPANNABLE);
			AnswerTextView_1.setId(234235);
			AnswerTextView_1.setTextSize(18);
			AnswerTextView_1.setPadding(5, 0, 5, 30);
			AnswerTextView_1.setTypeface(typeFace);

			myImage = new ImageView(getActivity()
					.getApplicationContext());
			LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			imageParams.topMargin = 10;
			myImage.setLayoutParams(imageParams);
			int generatedId = numidfirstview + 1300;
			myImage.setImageResource(R.drawable.show_ans);
			myImage.setId(generatedId);
			myImage.setPadding(35, 0, 0, 0);
			myImage.setTag(generatedId);

			// addView order sets the layout: extra text sits left of the row text, and each row
			// line is directly followed by its answer line.
			FirstLInearLayout.addView(secondValue);
			FirstLInearLayout.addView(firstValue);
			AnswerLInearLayout.addView(BlockDes);
			AnswerLInearLayout.addView(AnswerTextView_1);
			myLInearLayout.addView(FirstLInearLayout);
			myLInearLayout.addView(AnswerLInearLayout);


			numidfirstview++;

		}
		// This is For Multiple Row *******************************End **
		
		// A block with no rows, or a first row with no section list, gets no section buttons.
		String a=SectionsItems.isEmpty() ? null : SectionsItems.get(0);
		// Splitting keeps surrounding spaces. For example, "12,15" gives buttons tagged "12" and
		// "15", while "12, 15" gives "12" and " 15".
		String[] Sections=a == null ? new String[0] : a.split(",");
		
		for(int i=0;i<Sections.length;i++){
			Button btnSec = new Button(getActivity()
					.getApplicationContext());
			LinearLayout.LayoutParams btnSecParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			btnSecParams.gravity = Gravity.CENTER;

			btnSec.setLayoutParams(btnSecParams);
			btnSec.setBackgroundResource(R.drawable.section_btn_pressed);
			
			// The label resource name is built at runtime from MyAudio.RenderFontPrefix. If no
			// such string exists, getIdentifier returns 0 and getString throws
			// Resources.NotFoundException.
			String sectionLabel = getResources()
					.getString(
							getResources()
								.getIdentifier(
										MyAudio.RenderFontPrefix + "sectionName", "string",
										getActivity().getPackageName()));
			
			btnSec.setText(sectionLabel + " " + Sections[i]);
			btnSec.setTextColor(Color.WHITE);
			btnSec.setTypeface(typeFace);
			btnSec.setTextSize(18);
			btnSec.setGravity(Gravity.CENTER);
			
			myLInearLayout.addView(btnSec);
			
			// The tag carries the raw section code. The click handler reads it back both for the
			// query and for the ScrollTO extra.
			btnSec.setTag(Sections[i]);

			btnSec.setOnClickListener(new View.OnClickListener() {
				

				// Each click opens its own database helper, because the one from onCreateView was
				// already closed.
				@Override
				public void onClick(View view) {

					ArrayList<String> m_arrSecItems = new ArrayList<String>();
					ArrayList<String> m_arrTitles = new ArrayList<String>();
					ArrayList<String> m_arrTitles_My = new ArrayList<String>();
					ArrayList<String> m_arrContents = new ArrayList<String>();
					ArrayList<String> m_arrRefSections = new ArrayList<String>();	
					ArrayList<String> m_arrActs = new ArrayList<String>();
					DataBaseHelper myDbHelper;
					myDbHelper = new DataBaseHelper(view.getContext());
					myDbHelper = new DataBaseHelper(view.getContext());

					try {
						myDbHelper.createDataBase();
					} catch (IOException ioe) {
						throw new Error("Unable to create database");
					}

					try {
						myDbHelper.openDataBase();
						SQLiteDatabase db = myDbHelper.getReadableDatabase();
						// Column indexes in the loop count across the columns of both joined
						// tables, in tbl_Main then tbl_Menu order as returned by SELECT *.
						Cursor cur = db
								.rawQuery(
										"select * from tbl_Main Join tbl_Menu On tbl_Main.Unit_No = tbl_Menu.SerialNo Where tbl_Main.CodeNo = "
												+ view.getTag().toString(), null);
						while (cur.moveToNext()) {

							m_arrSecItems.add(cur.getString(1));
							m_arrTitles.add(cur.getString(11));
							m_arrContents.add(cur.getString(12));
							m_arrRefSections.add(cur.getString(13));						
							// Column 1 is collected twice, and it is sent both as unit_number_pos
							// and as unit_no.
							m_arrActs.add(cur.getString(1));
							m_arrTitles_My.add(cur.getString(14));			

						}
						cur.close();
						db.close();

					} catch (SQLException sqle) {
						throw sqle;

					} catch (java.sql.SQLException e1) {

						e1.printStackTrace();
					}
					
					String scrollTo = (String) view.getTag();
					Intent intent = new Intent();
					intent.putExtra("ScrollTO", scrollTo);
					// Only the first matching row is used. If no tbl_Main row has this CodeNo,
					// get(0) throws IndexOutOfBoundsException.
					intent.putExtra("unit_number_pos", m_arrSecItems.get(0));
					intent.putExtra("unit_chap_items",m_arrTitles.get(0));
					intent.putExtra("unit_eng_desc",m_arrContents.get(0));
					intent.putExtra("unit_myan_desc",m_arrRefSections.get(0));
					intent.putExtra("unit_no", m_arrActs.get(0));
					intent.putExtra("myanmar_chp", m_arrTitles_My.get(0));
					// Unit_1 receives the section code as ScrollTO together with the chapter
					// fields of the matched row.
					intent.setClass(view.getContext(), Unit_1.class);
					startActivity(intent);
				}

			});
		}
		

		return rootView;
	}
}
