/*
 * Builds a question-and-answer screen for one block code. The question and answer texts are read
 * from tbl_Main into two lists, and the database is closed before any view is created. Each
 * question then becomes a tappable row with an arrow image, its number and the text. Its answer
 * row is placed directly below it and starts folded. Tapping a row finds its answer row and arrow
 * by id arithmetic and toggles them between folded and expanded.
 */
package com.welvodor.con2008law;

import android.app.Fragment;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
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
 * The view fields hold only the views built on the last pass of the question loop, because each
 * pass overwrites them. The click listener never reads them and finds its views by id instead.
 */
public class SaySomethingFragment extends Fragment {
	private Button valueB;
	private TextView firstValue;
	private TextViewEx firstValueEx;
	private TextView secondValue;
	private ImageView myImage;
	private TextView MainTitle, QuestionTag, LanguageDes;
	private TextView QuestionTitle_1, QuestionTitle_2, QuestionTitle_3;
	private TextView AnswerTextView_1;
	private LinearLayout FirstLInearLayout, AnswerLInearLayout;
	private LinearLayout myLInearLayout;
	private LinearLayout QuestionTagLInearLayout;
	private ImageView LanguageImage;
	private LinearLayout LanguageHelpLInearLayout;
	String BeginStr = "<![CDATA[";
	static int unit_section_resID;

	public SaySomethingFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

		ArrayList<String> InnerValueKey = new ArrayList<String>();
		ArrayList<String> InnerQuestionValueEngDes = new ArrayList<String>();
		ArrayList<String> InnerAnswerValueEngDes = new ArrayList<String>();
		ArrayList<String> InnerQuestionValueMyanDes = new ArrayList<String>();
		ArrayList<String> InnerAnswerValueMyanDes = new ArrayList<String>();
		DataBaseHelper myDbHelper = new DataBaseHelper(getActivity());
		Bundle arguments = getArguments();
		// getArguments() must be non-null here. If the key is missing, the value is null, and
		// String.valueOf turns it into the text "null", which then becomes the query argument.
		String block_code_no = arguments.getString("block_code_no");
		try {

			// The database file must exist before openDataBase runs. An IOException is turned into
			// an Error, so the fragment's view is never created.
			myDbHelper.createDataBase();

		} catch (IOException ioe) {

			throw new Error("Unable to create database");

		}
		try {

			myDbHelper.openDataBase();
			SQLiteDatabase db = myDbHelper.getReadableDatabase();

			// Column index 4 carries the display text. Questions are collected in the cursor's row
			// order for rows typed QUESA in this block.
			Cursor c = db.rawQuery("SELECT * FROM tbl_Main Where BKL_Code = ? And Type = 'QUESA'", new String[] { String.valueOf(block_code_no) });
			while (c.moveToNext()) {
				InnerQuestionValueEngDes.add(c.getString(4));
			}
			c.close();

			// The i-th answer is shown under the i-th question, so pairing depends on both queries
			// returning rows in matching order.
			c = db.rawQuery("SELECT * FROM tbl_Main Where BKL_Code = ? And Type = 'ANSA'", new String[] { String.valueOf(block_code_no) });
			while (c.moveToNext()) {
				InnerAnswerValueEngDes.add(c.getString(4));
			}
			c.close();
			// Both handles are closed before any view is built, so the two lists are the only data
			// the views use.
			db.close();
			myDbHelper.close();

		} catch (SQLException sqle) {
			throw sqle;

		} catch (java.sql.SQLException e1) {
			e1.printStackTrace();
		}

		View rootView = inflater.inflate(R.layout.automatic_control, null);

		Typeface font = null;
		try {
			  // If the asset cannot be loaded, font stays null, and that null is what every
			  // setTypeface call below receives.
			  font = Typeface.createFromAsset(getActivity().getAssets(), "ZAWGYI-ONE-20051130.TTF");
		} catch (Exception e) {
			e.printStackTrace();
		}

		LinearLayout.LayoutParams paramsQuestionTitle_1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Margins on LayoutParams are in pixels, not density-independent units.
		paramsQuestionTitle_1.leftMargin = 20;
		paramsQuestionTitle_1.topMargin = 10;
		paramsQuestionTitle_1.bottomMargin = 10;

		myLInearLayout = rootView.findViewById(R.id.linearLayout1);
		myLInearLayout.setOrientation(LinearLayout.VERTICAL);

		// The heading row holds a single fixed prompt TextView and is added before any question
		// row, so it stays at the top.
		QuestionTagLInearLayout = new LinearLayout(getActivity());
		QuestionTagLInearLayout.setId(60 + 1);
		QuestionTagLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams QuestionTagLInearLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		QuestionTagLInearLayout.setLayoutParams(QuestionTagLInearLParams);

		QuestionTitle_1 = new TextView(getActivity());
		QuestionTitle_1.setText("Say something about these sentences/lines (from your prescribed text).");
		QuestionTitle_1.setId(1234 + 1111);
		QuestionTitle_1.setLayoutParams(paramsQuestionTitle_1);
		QuestionTitle_1.setTextSize(19);
		QuestionTitle_1.setPadding(5, 10, 5, 10);
		QuestionTitle_1.setTypeface(font);
		QuestionTitle_1.setTextColor(getResources().getColorStateList(R.color.title_color));
		QuestionTagLInearLayout.addView(QuestionTitle_1);

		myLInearLayout.addView(QuestionTagLInearLayout);

		// Each question gets three ids from its index: row i+1001, answer row i+1016 and arrow
		// image i+1031. For example, i = 0 gives 1001, 1016 and 1031.
		for (int i = 0; i < InnerQuestionValueEngDes.size(); i++) {
			FirstLInearLayout = new LinearLayout(getActivity());
			FirstLInearLayout.setId(i + 1001);
			FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams FirstLInearLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

			FirstLInearLayout.setLayoutParams(FirstLInearLParams);

			// The tag equals the row's id, so the listener can recover the base that the answer
			// and image offsets are added to.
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

			firstValue.setTypeface(font);

			firstValue.setTag(new Integer((i + 1)));

			secondValue = new TextView(getActivity());
			secondValue.setText(String.valueOf(i + 1) + ".");
			secondValue.setId(234325);
			secondValue.setLayoutParams(paramsfirstValue);
			secondValue.setTextSize(18);
			secondValue.setPadding(20, 0, 5, 30);

			secondValue.setTypeface(font);

			AnswerLInearLayout = new LinearLayout(getActivity());
			AnswerLInearLayout.setId(i + 1016);
			AnswerLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams AnswerLInearLParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// The 120-pixel left margin indents the answer under its question. The same margin is
			// reapplied on every toggle, because the listener replaces the params each time.
			AnswerLInearLParams.setMargins(120, 0, 0, 0);
			// A height of 0 together with INVISIBLE makes the folded answer take no space.
			// INVISIBLE alone would still reserve its height.
			AnswerLInearLParams.height = 0;
			AnswerLInearLayout.setLayoutParams(AnswerLInearLParams);
			AnswerLInearLayout.setVisibility(View.INVISIBLE);

			AnswerLInearLayout.setTag(new Integer(i + 1016));

			AnswerTextView_1 = new TextView(getActivity());

			AnswerTextView_1.setText(Html.fromHtml(InnerAnswerValueEngDes.get(i)), TextView.BufferType.SPANNABLE);
			AnswerTextView_1.setId(234235);
			AnswerTextView_1.setLayoutParams(paramsfirstValue);
			AnswerTextView_1.setTextSize(18);

			AnswerTextView_1.setPadding((firstValue.getWidth() + secondValue.getWidth()), 0, 15, 30);

			AnswerTextView_1.setTypeface(font);

			AnswerTextView_1.setTextColor(getResources().getColorStateList(R.color.title_color));

			myImage = new ImageView(getActivity().getApplicationContext());
			LinearLayout.LayoutParams params_image = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params_image.topMargin = 10;
			myImage.setLayoutParams(params_image);

			// show_ans marks the folded state, and the listener switches it to show_ans2 when the
			// answer opens.
			myImage.setImageResource(R.drawable.show_ans);
			myImage.setId(i + 1031);
			myImage.setPadding(35, 0, 0, 0);

			myImage.setTag(new Integer(i + 1031));
			// The listener searches container, the parent passed to onCreateView, not rootView.
			// The answer row's visibility is the only record of whether it is open, so each tap
			// flips it. For the second row, tag 1002 gives answer row 1017 and image 1032. The
			// image is looked up inside the clicked row, which is where it was added.
			FirstLInearLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The answer row and the arrow image are found by fixed id offsets from the clicked row's tag
					int e = ((Integer) v.getTag()).intValue();

					LinearLayout.LayoutParams params_image = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

					LinearLayout ln = container.findViewById(R.id.linearLayout1);
					LinearLayout linearLayout = ln.findViewById(e + 15);
					LinearLayout parentAnswerLayout = ln.findViewById(e);
					ImageView mImage = parentAnswerLayout.findViewById(e + 30);
					if (linearLayout.getVisibility() == View.INVISIBLE) {
						params_image.setMargins(120, 0, 0, 0);
						mImage.setImageResource(R.drawable.show_ans2);
						linearLayout.setLayoutParams(params_image);
						linearLayout.setVisibility(View.VISIBLE);
					} else {

						// Folding sets height 0 on fresh params, and opening leaves them at
						// WRAP_CONTENT, so the row's height follows its text.
						params_image.height = 0;
						params_image.setMargins(120, 0, 0, 0);
						mImage.setImageResource(R.drawable.show_ans);
						linearLayout.setLayoutParams(params_image);
						linearLayout.setVisibility(View.INVISIBLE);
					}
				}
			});

			// The views are added image first, then number, then text, so they appear left to
			// right in that order.
			FirstLInearLayout.addView(myImage);
			FirstLInearLayout.addView(secondValue);
			FirstLInearLayout.addView(firstValue);

			AnswerLInearLayout.addView(AnswerTextView_1);

			// Rows and answer rows are appended in pairs, so each answer sits directly beneath its
			// own question.
			myLInearLayout.addView(FirstLInearLayout);
			myLInearLayout.addView(AnswerLInearLayout);
		}
		return rootView;
	}
}
