/*
 * Builds a screen for one unit that lists its entries as indented rows. Each row has a tappable
 * line and an answer row below it holding a block description and an answer text. All rows for the
 * unit number are read from tbl_Main into five parallel lists, and the database is closed before
 * any view is created. A heading is built from a description argument split on "-DIVIDER-". A
 * language preference decides whether extra heading text is shown and whether answer rows start
 * open or folded. Tapping a row finds its answer row and arrow by id offsets and toggles them.
 */
package com.welvodor.con2008law;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The view fields hold only the views built last, because the loop overwrites them on each pass.
 * The click listener locates views by id rather than through these fields.
 */
public class ScheduleFragment extends Fragment {
	private Button valueB;
	private TextView firstValue;
	private TextViewEx firstValueEx;
	private TextView secondValue;
	private ImageView myImage;
	private TextView MainTitle, QuestionTag, BlockDes;
	private TextView QuestionTitle_1, QuestionTitle_2, QuestionTitle_3;
	private TextView AnswerTextView_1;
	private LinearLayout FirstLInearLayout, AnswerLInearLayout;
	private LinearLayout myLInearLayout;
	private LinearLayout QuestionTagLInearLayout;
	private ImageView LanguageImage;
	private LinearLayout LanguageHelpLInearLayout;
	String BeginStr = "<![CDATA[";
	static int unit_section_resID;

	public ScheduleFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		// The "MenuMainActivity" preferences are read once here. LANGUAGE_SHOW_HIDE is later
		// treated as off when it is absent (default "") or "0", and as on for any other value.
		final SharedPreferences preferences = getActivity().getSharedPreferences("MenuMainActivity", Context.MODE_PRIVATE);
		ArrayList<String> InnerAnswerValueMyanDes = new ArrayList<String>();
		ArrayList<String> InnerQuestionValueEngDes = new ArrayList<String>();
		ArrayList<String> InnerBlockMyanDes = new ArrayList<String>();
		ArrayList<String> InnerBlockEngDes = new ArrayList<String>();
		ArrayList<String> InnerBlockLevel = new ArrayList<String>();
		DataBaseHelper myDbHelper = new DataBaseHelper(getActivity());
		Bundle arguments = getArguments();
		String unit_chap_items = arguments.getString("unit_chap_items");
		// Both description arguments must be non-null, because split is called on them. A missing
		// unit_no becomes the text "null" through String.valueOf.
		String unit_section_eng_desecription = arguments.getString("unit_eng_desc");
		String unit_section_myan_desecription = arguments.getString("unit_myan_desc");
		String unit_no = arguments.getString("unit_no");
		try {

			myDbHelper.createDataBase();

		} catch (IOException ioe) {

			throw new Error("Unable to create database");

		}
		try {

			myDbHelper.openDataBase();
			SQLiteDatabase db = myDbHelper.getReadableDatabase();
			// One cursor row feeds all five lists at the same index, so index i in each list
			// refers to the same record. Column 7 is the line text, 5 the answer, 4 the block
			// description, 6 the short label and 3 the indent level.
			Cursor c = db.rawQuery("SELECT * FROM tbl_Main Where Unit_No = ?", new String[] { String.valueOf(unit_no) });
			while (c.moveToNext()) {
				InnerQuestionValueEngDes.add(c.getString(7));
				InnerAnswerValueMyanDes.add(c.getString(5));
				InnerBlockMyanDes.add(c.getString(4));
				InnerBlockEngDes.add(c.getString(6));
				InnerBlockLevel.add(c.getString(3));
			}
			c.close();
			db.close();
			myDbHelper.close();

		} catch (SQLException sqle) {
			// A java.sql.SQLException is only printed. Rows read before it stay in the lists, and
			// the loop below draws just those.
			throw sqle;

		} catch (java.sql.SQLException e1) {
			e1.printStackTrace();
		}
		View rootView = inflater.inflate(R.layout.automatic_control, null);

		Typeface font = null;
		try {
			font = Typeface.createFromAsset(getActivity().getAssets(), "ZAWGYI-ONE-20051130.TTF");
		} catch (Exception e) {
			e.printStackTrace();
		}
		LinearLayout.LayoutParams paramsQuestionTitle_1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		paramsQuestionTitle_1.leftMargin = 20;
		paramsQuestionTitle_1.topMargin = 0;
		paramsQuestionTitle_1.bottomMargin = 5;

		myLInearLayout = rootView.findViewById(R.id.linearLayout1);
		myLInearLayout.setOrientation(LinearLayout.VERTICAL);
		// For example, "A-DIVIDER-B-DIVIDER-C" splits into ["A", "B", "C"]. Index 0 is the
		// heading, and when the setting is on, indexes 1 and 2 are also read, so the Myanmar
		// description needs at least three parts then.
		String[] des_eng = unit_section_eng_desecription.split("-DIVIDER-");
		String[] des_myan = unit_section_myan_desecription.split("-DIVIDER-");

		QuestionTagLInearLayout = new LinearLayout(getActivity());
		QuestionTagLInearLayout.setId(60 + 1);
		QuestionTagLInearLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams QuestionTagLInearLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		QuestionTagLInearLayout.setLayoutParams(QuestionTagLInearLParams);

		QuestionTitle_1 = new TextView(getActivity());
		QuestionTitle_1.setText(des_myan[0]);
		QuestionTitle_1.setId(1234 + 1111);
		QuestionTitle_1.setLayoutParams(paramsQuestionTitle_1);
		QuestionTitle_1.setTextSize(19);
		QuestionTitle_1.setPadding(5, 10, 5, 0);
		QuestionTitle_1.setTextColor(getResources().getColorStateList(R.color.title_color));
		String language_setting = preferences.getString("LANGUAGE_SHOW_HIDE", "");
		// The same condition is tested again before addView, so QuestionTag is only added on the
		// path where it was built.
		if (!TextUtils.equals(language_setting, "") && !TextUtils.equals(language_setting, "0")) {
			QuestionTag = new TextView(getActivity());
			QuestionTag.setText(des_myan[1] + "\n" + des_myan[2]);
			QuestionTag.setId(1234 + 1111);
			QuestionTag.setLayoutParams(paramsQuestionTitle_1);
			QuestionTag.setTextSize(18);
			QuestionTag.setPadding(15, 0, 0, 30);
			QuestionTag.setTypeface(font, Typeface.BOLD);
		}
		QuestionTagLInearLayout.addView(QuestionTitle_1);
		if (!TextUtils.equals(language_setting, "") && !TextUtils.equals(language_setting, "0")) {
			QuestionTagLInearLayout.addView(QuestionTag);
		}

		myLInearLayout.addView(QuestionTagLInearLayout);

		// The ids come from the index: row i+1001, answer row i+1151 and arrow image i+1301. For i
		// = 2 these are 1003, 1153 and 1303.
		for (int i = 0; i < InnerQuestionValueEngDes.size(); i++) {
			FirstLInearLayout = new LinearLayout(getActivity());
			FirstLInearLayout.setId(i + 1001);
			FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams FirstLInearLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout.LayoutParams AnswerLInearLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout.LayoutParams BlockTextParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// The level string sets the indent. Level "1" shifts the row 35 and the block text 95
			// pixels. Levels "2" and "3" both use 75 and 135. Any other value leaves the row at 0
			// and puts the block text at 70.
			if (TextUtils.equals(InnerBlockLevel.get(i), "1")) {
				FirstLInearLParams.leftMargin = 35;
				BlockTextParams.setMargins(95, 0, 0, 0);
			} else if (TextUtils.equals(InnerBlockLevel.get(i), "2")) {
				FirstLInearLParams.leftMargin = 75;
				BlockTextParams.setMargins(135, 0, 0, 0);
			} else if (TextUtils.equals(InnerBlockLevel.get(i), "3")) {
				FirstLInearLParams.leftMargin = 75;
				BlockTextParams.setMargins(135, 0, 0, 0);
			} else {
				BlockTextParams.setMargins(70, 0, 0, 0);
			}

			FirstLInearLayout.setLayoutParams(FirstLInearLParams);

			FirstLInearLayout.setTag(new Integer(i + 1001));

			myLInearLayout = rootView.findViewById(R.id.linearLayout1);

			LinearLayout.LayoutParams paramsfirstValue = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			myLInearLayout.setOrientation(LinearLayout.VERTICAL);
			firstValue = new TextView(getActivity());
			firstValue.setText(Html.fromHtml(InnerQuestionValueEngDes.get(i)), TextView.BufferType.SPANNABLE);
			firstValue.setId(234235);
			firstValue.setLayoutParams(paramsfirstValue);
			firstValue.setTextSize(18);
			firstValue.setPadding(15, 0, 15, 30);
			firstValue.setTag(new Integer((i + 1)));

			secondValue = new TextView(getActivity());
			// The short label from column 6 goes where SaySomethingFragment shows a running
			// number.
			secondValue.setText(InnerBlockEngDes.get(i));
			secondValue.setId(234325);
			secondValue.setLayoutParams(paramsfirstValue);
			secondValue.setTextSize(18);
			secondValue.setPadding(20, 0, 5, 30);

			AnswerLInearLayout = new LinearLayout(getActivity());
			AnswerLInearLayout.setId(i + 1151);

			AnswerLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
			// With the language setting off, answer rows start folded: height 0 and INVISIBLE.
			if (TextUtils.equals(language_setting, "") || TextUtils.equals(language_setting, "0")) {
				AnswerLInearLParams.height = 0;
				AnswerLInearLayout.setVisibility(View.INVISIBLE);
			}

			// With the setting on, these params stay WRAP_CONTENT and the row stays at its default
			// VISIBLE state, so answers start expanded.
			AnswerLInearLayout.setLayoutParams(AnswerLInearLParams);

			AnswerLInearLayout.setTag(new Integer(i + 1151));

			BlockDes = new TextView(getActivity());

			// The block description and the answer sit side by side in the horizontal answer row.
			// Only the description carries the level-based left margin.
			BlockDes.setText(Html.fromHtml(InnerBlockMyanDes.get(i)), TextView.BufferType.SPANNABLE);
			BlockDes.setId(234235);
			BlockDes.setLayoutParams(BlockTextParams);
			BlockDes.setTextSize(18);

			BlockDes.setPadding(0, 0, 15, 30);

			BlockDes.setTypeface(font);
			AnswerTextView_1 = new TextView(getActivity());

			AnswerTextView_1.setText(Html.fromHtml(InnerAnswerValueMyanDes.get(i)), TextView.BufferType.SPANNABLE);
			AnswerTextView_1.setId(234235);
			AnswerTextView_1.setTextSize(18);
			AnswerTextView_1.setPadding(5, 0, 5, 30);

			AnswerTextView_1.setTypeface(font);

			myImage = new ImageView(getActivity().getApplicationContext());
			LinearLayout.LayoutParams params_image = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params_image.topMargin = 10;
			myImage.setLayoutParams(params_image);

			myImage.setImageResource(R.drawable.show_ans);
			myImage.setId(i + 1301);
			myImage.setPadding(35, 0, 0, 0);

			myImage.setTag(new Integer(i + 1301));

			// Each tap flips the answer row's visibility, which is the only record of its state.
			// With tag 1003, the listener finds answer row 1153 and image 1303. Opening applies
			// plain WRAP_CONTENT params without a margin, the same as the initial expanded params,
			// so an open row looks the same however it was opened.
			FirstLInearLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The answer row and the arrow image are found by fixed id offsets from the clicked row's tag
					int e = ((Integer) v.getTag()).intValue();
					LinearLayout.LayoutParams params_image = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

					LinearLayout ln = container.findViewById(R.id.linearLayout1);
					LinearLayout linearLayout = ln.findViewById(e + 150);
					LinearLayout parentAnswerLayout = ln.findViewById(e);
					ImageView mImage = parentAnswerLayout.findViewById(e + 300);
					if (linearLayout.getVisibility() == View.INVISIBLE) {
						mImage.setImageResource(R.drawable.show_ans2);
						linearLayout.setLayoutParams(params_image);
						linearLayout.setVisibility(View.VISIBLE);
					} else {
						params_image.height = 0;
						mImage.setImageResource(R.drawable.show_ans);
						linearLayout.setLayoutParams(params_image);
						linearLayout.setVisibility(View.INVISIBLE);
					}
				}
			});

			// The views are added image first, then label, then line text, so they appear left to
			// right in that order.
			FirstLInearLayout.addView(myImage);
			FirstLInearLayout.addView(secondValue);
			FirstLInearLayout.addView(firstValue);

			AnswerLInearLayout.addView(BlockDes);
			AnswerLInearLayout.addView(AnswerTextView_1);

			// Rows and answer rows are appended in pairs, so each answer sits directly under its
			// own row.
			myLInearLayout.addView(FirstLInearLayout);
			myLInearLayout.addView(AnswerLInearLayout);
		}
		return rootView;
	}
}
