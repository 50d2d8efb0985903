/*
 * Builds the screen for one unit. It copies the rows of tbl_Main that match the unit number given
 * in the fragment arguments into parallel lists, then closes the database. It adds a centred
 * heading made from the Myanmar and English descriptions. Then, for each row, it adds a block with
 * a number-and-title line and an answer line to the container inside the inflated layout. The row
 * type sets the number column's width and indent. "pic" rows show a drawable instead of text. Rows
 * with an empty title become zero-height blocks, and their numbers are joined onto the next titled
 * row's number.
 */
package com.welvodor.con2008law;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A fragment whose entire view is built in onCreateView; the view fields below are reassigned on
 * every loop pass, so after the loop they hold the last row's views.
 */
public class MyanmarEnglishFragment extends Fragment {

	String BeginStr = "<![CDATA[";
	private LinearLayout FirstLInearLayout;
	private LinearLayout QuestionTagLInearLayout;
	private LinearLayout LinearLayoutScrollSearch;
	private TextView firstValue;
	private  TextViewEx firstValueEx;
	private TextView secondValue;
	private TextView QuestionTag;
	private TextView QuestionTitle_1;
	private TextView QuestionTitle_2;
	private TextView QuestionTitle_3;
	private TextView MainTitle;
	private LinearLayout AnswerLInearLayout;

	private TextView AnswerTextView_1;
	private TextView BlockDes;
	private Button valueB;
	private LinearLayout LanguageHelpLInearLayout;
	private ImageView LanguageImage;
	/**
	 * Static, so it is shared by every instance; it holds the drawable id resolved for the most
	 * recent "pic" row.
	 */
	static int unit_section_resID;

	private LinearLayout myLInearLayout;
	private ImageView myImage;

	/**
	 * Screen width in pixels, set in onCreateView; all number-column widths and indents are
	 * fractions of it.
	 */
	int width;


	String reservedVal = "";
	

	/**
	 * Needs arguments holding "unit_no", "unit_myan_desc" and "unit_eng_desc"; calling contains or
	 * split on a missing description throws NullPointerException.
	 */
	@Override
	public View onCreateView(LayoutInflater myInflaters, ViewGroup container,
			Bundle savedInstanceState) {

		SharedPreferences prefs = getActivity().getSharedPreferences(
				"MenuMainActivity", Context.MODE_PRIVATE);

		// These six lists are filled in step from one cursor, so index i in every list refers to
		// the same database row.
		ArrayList<String> QuestionTitle = new ArrayList<String>();
		ArrayList<String> QuestionType = new ArrayList<String>();
		ArrayList<String> QuestionNumber = new ArrayList<String>();
		ArrayList<String> QuestionNumbers = new ArrayList<String>();
		ArrayList<String> QuestionAnswer = new ArrayList<String>();
		ArrayList<String> QuestionID = new ArrayList<String>();

		final DataBaseHelper myDbHelpers = new DataBaseHelper(getActivity());

		String unit_chap_items = getArguments().getString("unit_chap_items");
		String unit_eng_desc = getArguments().getString("unit_eng_desc");
		String unit_myan_desc = getArguments().getString("unit_myan_desc");
		String unit_no = getArguments().getString("unit_no");

		WindowManager wm = (WindowManager) getActivity().getSystemService(
				Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		// For example, a 1080-pixel-wide screen gives a number column of 1080 / 8 = 135 pixels for
		// most row types.
		width = metrics.widthPixels;

		try {
			// The database must be created before openDataBase is called; an IOException here
			// becomes an Error, which nothing in this method catches.
			myDbHelpers.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		try {
			myDbHelpers.openDataBase();

			SQLiteDatabase Sql = myDbHelpers.getReadableDatabase();
			// SELECT * means the column indexes read below depend on the column order of tbl_Main.
			Cursor dbCursors = Sql.rawQuery("SELECT * FROM tbl_Main Where Unit_No = ?",
					new String[] { String.valueOf(unit_no) });
			

			// Columns read: 8 is the id, 5 the title (HTML), 7 the answer (HTML), 6 and 4 are
			// numbers, and 3 is the row type.
			while (dbCursors.moveToNext()) {
				QuestionID.add(dbCursors.getString(8));

				QuestionTitle.add(dbCursors.getString(5));

				QuestionAnswer.add(dbCursors.getString(7));

				QuestionNumbers.add(dbCursors.getString(6));
				QuestionNumber.add(dbCursors.getString(4));
				QuestionType.add(dbCursors.getString(3));
			

			}
			// Everything needed has been copied into the lists, so the cursor, database and helper
			// are closed before any view is built.
			dbCursors.close();
			Sql.close();
			myDbHelpers.close();
			
		
		} catch (SQLException sqle) {
			// Android's SQLException is rethrown. A java.sql.SQLException is only printed, and the
			// view is built from whatever rows were read before it.
			throw sqle;
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}

		// One shared Typeface from MyAudio is applied to every text view built here.
		Typeface face = MyAudio.ZawGyiFont;
		final View rootView = myInflaters.inflate(R.layout.automatic_control,null);
		
		LayoutParams frmLayoutParam = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		myLInearLayout = rootView
				.findViewById(R.id.linearLayout1);
		myLInearLayout.setOrientation(LinearLayout.VERTICAL);

		QuestionTagLInearLayout = new LinearLayout(getActivity());
		QuestionTagLInearLayout.setId(61);
		QuestionTagLInearLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams QuestionTagLInearLayoutParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		QuestionTagLInearLayout.setLayoutParams(QuestionTagLInearLayoutParam);			
	
		
		// Read from the "MenuMainActivity" preferences; an unset value comes back as "".
		String LanguageHelpVisible = prefs.getString("LANGUAGE_SHOW_HIDE", "");
		if (!TextUtils.equals(LanguageHelpVisible, "")) {

			if (TextUtils.equals(LanguageHelpVisible, "0")) {

				
			}

		}
		
		// The test looks for "DIVIDER", but the split below uses "-DIVIDER-", and only parts 1 and
		// 2 are shown.
		if (unit_myan_desc.contains("DIVIDER")) {
		
			// Example: "A-DIVIDER-B-DIVIDER-C" splits into ["A","B","C"] and shows "B" and "C" on
			// two lines. Because split drops trailing empty strings, "A-DIVIDER-B-DIVIDER-" gives
			// only two parts, and index 2 throws ArrayIndexOutOfBoundsException.
			String[] myanTitles = unit_myan_desc.split("-DIVIDER-");
			
			QuestionTag = new TextView(getActivity());
			QuestionTag.setText(myanTitles[1] + "\n"+myanTitles[2]);
			QuestionTag.setId(2345);
			QuestionTag.setLayoutParams(frmLayoutParam);
			QuestionTag.setTextSize(18);
			QuestionTag.setPadding(15, 20, 0, 0);
			QuestionTag.setTypeface(face, Typeface.BOLD);
			
			// The English description is expected to have the same divider layout as the Myanmar
			// one.
			String[] engTitles = unit_eng_desc.split("-DIVIDER-");	
			QuestionTitle_1 = new TextView(getActivity());
			QuestionTitle_1.setText(  engTitles[1] + "\n"+engTitles[2]);
			QuestionTitle_1.setId(2345);
			QuestionTitle_1.setLayoutParams(frmLayoutParam);
			QuestionTitle_1.setTextSize(19);
			QuestionTitle_1.setPadding(25, 10, 5, 0);
			QuestionTitle_1.setTypeface(face, Typeface.BOLD);
			
		} else {
			
			QuestionTag = new TextView(getActivity());
			QuestionTag.setText(unit_myan_desc);
			QuestionTag.setId(2345);
			QuestionTag.setLayoutParams(frmLayoutParam);
			QuestionTag.setTextSize(18);
			QuestionTag.setPadding(15, 30, 0, 10);
			QuestionTag.setTypeface(face, Typeface.BOLD);
		
			QuestionTitle_1 = new TextView(getActivity());
			QuestionTitle_1.setText(  unit_eng_desc);
			QuestionTitle_1.setId(2345);
			QuestionTitle_1.setLayoutParams(frmLayoutParam);
			QuestionTitle_1.setTextSize(19);
			QuestionTitle_1.setPadding(25, 10, 5, 0);
			QuestionTitle_1.setTypeface(face, Typeface.BOLD);
		}
		
		
		// Both heading lines are centred whichever branch built them.
		QuestionTag.setGravity(Gravity.CENTER);
		QuestionTitle_1.setGravity(Gravity.CENTER);
		
		QuestionTitle_1.setPadding(0, 10, 0, 0);
		QuestionTitle_1.setPadding(0, 0, 0, 10);
		QuestionTagLInearLayout.setGravity(Gravity.CENTER);
		QuestionTagLInearLayout.addView(QuestionTag);
		QuestionTagLInearLayout.addView(QuestionTitle_1);	
		// The heading block is added before any row, so it stays at the top of the container.
		myLInearLayout.addView(QuestionTagLInearLayout);
		
		
		
		// Starts at 1 and increases once for every row, including "pic" and empty-title rows, so
		// the ids stay tied to row position.
		int QuesCtrlIDs = 1;
		
		for (int i = 0; i < QuestionTitle.size(); i++) {
			
		
			FirstLInearLayout = new LinearLayout(getActivity());
			// Example: the third row gets id 1003 for its title line and 1153 for its answer line.
			FirstLInearLayout.setId(1000 + QuesCtrlIDs);
			FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
			
			
			AnswerLInearLayout = new LinearLayout(getActivity());
			AnswerLInearLayout.setId(1150 + QuesCtrlIDs);
			AnswerLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
			
		
			LinearLayout.LayoutParams paramFirstLayout = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			LinearLayout.LayoutParams AnswerparamFirstLayout = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			
			LinearLayout.LayoutParams frmParam = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			
			LinearLayout.LayoutParams frmQuesContentParam = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			
			firstValue = new TextView(getActivity());
			secondValue = new TextView(getActivity());
			BlockDes = new TextView(getActivity());
			AnswerTextView_1 = new TextView(getActivity());

		
			// A null or non-numeric id falls back to 0, so that row's container gets id 112211; id
			// "7" gives 112218.
			int QuestionTitlede_ID = 0;
			String QuestionTitlede_Content = "0";
			try {
				QuestionTitlede_Content = QuestionID.get(i);
				QuestionTitlede_ID = Integer.parseInt(QuestionTitlede_Content);
			} catch (Exception ex) {
				QuestionTitlede_ID = 0;
			}

		
			LinearLayoutScrollSearch = new LinearLayout(getActivity());
			LinearLayoutScrollSearch.setId(QuestionTitlede_ID + 112211);
			LinearLayoutScrollSearch.setOrientation(LinearLayout.VERTICAL);
			
			LinearLayout.LayoutParams LinearLayoutScrollSearchParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayoutScrollSearch.setLayoutParams(LinearLayoutScrollSearchParam);
			
			
			LinearLayout.LayoutParams frmQuestionNumberParam = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			
			
			// The row type chooses the number column's width and indent. With width 1080, type "1"
			// indents 1080 / 10 = 108, types "2" and "3" indent 154, type "4" indents 180 and type
			// "5" indents 270. Types with no matching branch leave the number and spacer views
			// with default layout parameters.
			if (TextUtils.equals(QuestionType.get(i), "")) {
				
				FirstLInearLayout.setTag((1000 + QuesCtrlIDs)+"|35");
			
				frmQuestionNumberParam.width = width / 8;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(frmQuestionNumberParam);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(frmQuestionNumberParam);
			
				
			} else if (TextUtils.equals(QuestionType.get(i), "1")) {
				FirstLInearLayout.setTag((1000 + QuesCtrlIDs)+"|95");
			
				frmQuestionNumberParam.width = width / 8;
				
				frmQuestionNumberParam.leftMargin = width/10;
				
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(frmQuestionNumberParam);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(frmQuestionNumberParam);
			} else if (TextUtils.equals(QuestionType.get(i), "2")) {

				frmQuestionNumberParam.width = width / 8;
				
				frmQuestionNumberParam.leftMargin = width/7;
				
				
				FirstLInearLayout.setTag((1000 + QuesCtrlIDs)+"|200");
				
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(frmQuestionNumberParam);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(frmQuestionNumberParam);
			
			} else if (TextUtils.equals(QuestionType.get(i), "3")) {

				frmQuestionNumberParam.width = width / 8;
				
				frmQuestionNumberParam.leftMargin = width/7;
				
				
				FirstLInearLayout.setTag((1000 + QuesCtrlIDs)+"|300");
				
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(frmQuestionNumberParam);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(frmQuestionNumberParam);
			
			} 
			else if (TextUtils.equals(QuestionType.get(i), "4")) {

				frmQuestionNumberParam.width = width / 8;
				
				frmQuestionNumberParam.leftMargin = width/6;
				
				
				FirstLInearLayout.setTag((1000 + QuesCtrlIDs)+"|300");
				
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(frmQuestionNumberParam);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(frmQuestionNumberParam);
			} 
			else if (TextUtils.equals(QuestionType.get(i), "5")) {

				frmQuestionNumberParam.width = width / 8;
				
				frmQuestionNumberParam.leftMargin = width/4;
				
				
				FirstLInearLayout.setTag((1000 + QuesCtrlIDs)+"|300");
				
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(frmQuestionNumberParam);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(frmQuestionNumberParam);
			} else if (TextUtils.equals(QuestionType.get(i), "")) {

				FirstLInearLayout.setTag((1000 + QuesCtrlIDs)+"|25");
				
				
				frmQuestionNumberParam.width = 0;
				
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(frmQuestionNumberParam);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(frmQuestionNumberParam);

			} else if (TextUtils.equals(QuestionType.get(i), "title")) {
				
				FirstLInearLayout.setTag((1000 + QuesCtrlIDs)+"|25");
				
				frmQuestionNumberParam.width = width / 8;
				
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(frmQuestionNumberParam);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(frmQuestionNumberParam);
				firstValue.setTextColor(Color.BLACK);
				AnswerTextView_1.setTextColor(Color.BLACK);
			} else if (TextUtils.equals(QuestionType.get(i), "title_Z")) {
				
				FirstLInearLayout.setTag((1000 + QuesCtrlIDs)+"|25");
				
				// A narrower number column: 1080 / 12 = 90 pixels.
				frmQuestionNumberParam.width = width / 12;
			
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(frmQuestionNumberParam);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(frmQuestionNumberParam);
				firstValue.setTextColor(Color.BLACK);
				AnswerTextView_1.setTextColor(Color.BLACK);
			}else if (TextUtils.equals(QuestionType.get(i), "titleCenter")) {
				
				FirstLInearLayout.setTag((1000 + QuesCtrlIDs)+"|25");
				

				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(frmQuestionNumberParam);
				BlockDes.setGravity(Gravity.CENTER);
				
				LinearLayout.LayoutParams TitlefrmQuestionNumberParam = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				
				TitlefrmQuestionNumberParam.gravity = Gravity.CENTER;

				firstValue.setLayoutParams(TitlefrmQuestionNumberParam);
				AnswerTextView_1.setLayoutParams(TitlefrmQuestionNumberParam);
				
				firstValue.setTextColor(Color.BLACK);
				firstValue.setGravity(Gravity.CENTER_HORIZONTAL);
			}
			else if (TextUtils.equals(QuestionType.get(i), "noindex")) {
				
				FirstLInearLayout.setTag((1000 + QuesCtrlIDs)+"|25");
				
				// Narrow number columns for "noindex" (1080 / 17 = 63) and "Left" (1080 / 23 =
				// 46).
				frmQuestionNumberParam.width = width / 17;
			
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(frmQuestionNumberParam);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(frmQuestionNumberParam);
			} 
			else if (TextUtils.equals(QuestionType.get(i), "Left")) {
				
				FirstLInearLayout.setTag((1000 + QuesCtrlIDs)+"|25");
				
				frmQuestionNumberParam.width = width / 23;
			
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(frmQuestionNumberParam);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(frmQuestionNumberParam);
			}

			FirstLInearLayout.setLayoutParams(paramFirstLayout);
			AnswerLInearLayout.setLayoutParams(AnswerparamFirstLayout);
			
			FirstLInearLayout.setTag(1000 + QuesCtrlIDs);
			LinearLayout.LayoutParams paramFirstValue = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// The title is stored as HTML and rendered with Html.fromHtml.
			firstValue.setText(	Html.fromHtml(QuestionTitle.get(i)),TextView.BufferType.SPANNABLE);
			firstValue.setId(234235);
			firstValue.setTextSize(16);	
			firstValue.setPadding(0, 0, 0, 20);
			firstValue.setTypeface(face);
			firstValue.setTag((QuesCtrlIDs));

			// The row number is shown as plain text in the fixed-width column set above.
			secondValue.setText(QuestionNumber.get(i));
			secondValue.setId(234325);
			secondValue.setTextSize(16);
			secondValue.setPadding(0, 0, 0, 20);
			secondValue.setTypeface(face);
	
	
			
			if (TextUtils.equals(LanguageHelpVisible, "")) {
				
	
				
				frmParam.height = 0;
			}
			else if (TextUtils.equals(LanguageHelpVisible, "0")) {
				
		
				
				frmParam.height = 0;
			}

			
			AnswerLInearLayout.setTag(1150 + QuesCtrlIDs);
			
			// An empty spacer with the number column's parameters, so the answer text starts under
			// the title rather than under the number.
			BlockDes.setText("");
			BlockDes.setId(234235);
			BlockDes.setTextSize(16);	
			BlockDes.setPadding(0, 0, 0, 30);
			BlockDes.setTypeface(face);
			
			// The answer is stored as HTML, like the title.
			AnswerTextView_1.setText(Html.fromHtml(QuestionAnswer.get(i)),TextView.BufferType.SPANNABLE);
			AnswerTextView_1.setId(234235);
			AnswerTextView_1.setTextSize(16);	
			AnswerTextView_1.setPadding(0, 0, 0, 30);
			AnswerTextView_1.setTypeface(face);
		
			
			// For "pic" rows the title column holds a drawable name. getIdentifier returns 0 when
			// no such drawable exists in this package.
			if (TextUtils.equals(QuestionType.get(i), "pic")) {
				unit_section_resID = getActivity().getApplicationContext()
						.getResources()
						.getIdentifier(
								QuestionTitle.get(i),
								"drawable",getActivity().getApplicationContext().getPackageName());

				
				// The image is added straight to the outer container without a row block, so no
				// number, title or answer is shown for this row.
				myImage = new ImageView(getActivity().getApplicationContext());
				
				LinearLayout.LayoutParams imageparms = new LinearLayout.LayoutParams(
						 LayoutParams.WRAP_CONTENT,
						 LayoutParams.WRAP_CONTENT);
				imageparms.bottomMargin = 50;
				 // The image is indented a quarter of the screen width, for example 270 pixels at
				 // width 1080.
				 imageparms.leftMargin = width / 4; 
				 myImage.setLayoutParams(imageparms); 
				 
				myImage.setImageResource(unit_section_resID);
				myLInearLayout.addView(myImage);
			
			} else {
			
				// An empty title still adds a block, with zero height, so the rows keep their
				// order; its number is shown later by the next titled row.
				if (TextUtils.equals(QuestionTitle.get(i), "")) {
					LinearLayout.LayoutParams frmQuestionTitleParamNull = new LinearLayout.LayoutParams(
							LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

					frmQuestionTitleParamNull.height = 0;
					// The zero height goes to the row; the outer layout keeps its own.
					LinearLayoutScrollSearch.setLayoutParams(frmQuestionTitleParamNull);
					myLInearLayout.addView(LinearLayoutScrollSearch);
				} else {
					
			
				
					// Built only for rows after empty-title rows; it replaces secondValue with the
					// joined number.
					TextView SecondNumber = new TextView(getActivity());

					// Rows with an empty title pass their number on to the next titled row.
					try {

						// For the first row, get(i - 1) throws IndexOutOfBoundsException, and the
						// catch below falls back to the row's own number. Example: numbers "5",
						// "(a)", "(i)" after two empty titles give "5(a) (i)".
						if (TextUtils.equals(QuestionTitle.get(i - 1), "")
								&& i > 1 && TextUtils.equals(QuestionTitle.get(i - 2), "")) {

							frmParam = new LinearLayout.LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT);
							// The three-part number gets a 20-pixel left margin on the title line,
							// and the two-part number gets 35.
							frmParam.leftMargin = 20;

							
							SecondNumber
									.setText(QuestionNumber.get(i - 2)
											+ QuestionNumber.get(i - 1)
											+ " "
											+ QuestionNumber.get(i));

							SecondNumber.setPadding(0, 0, 15, 0);
							SecondNumber.setGravity(Gravity.CENTER);
							SecondNumber.setTypeface(face);
							SecondNumber.setTextSize(16);

							FirstLInearLayout.setLayoutParams(frmParam);
							FirstLInearLayout.addView(SecondNumber);

						} else if (TextUtils.equals(QuestionTitle.get(i - 1), "")) {

							
										frmParam = new LinearLayout.LayoutParams(
												LayoutParams.WRAP_CONTENT,
												LayoutParams.WRAP_CONTENT);
										frmParam.leftMargin = 35;
										
										// Example: numbers "5" then "(a)", with the first title
										// empty, give "5 (a)".
										SecondNumber
												.setText(QuestionNumber.get(i - 1)
														+ " "
														+ QuestionNumber.get(i));
										SecondNumber.setPadding(0, 0, 15, 0);
										SecondNumber.setGravity(Gravity.CENTER);
										SecondNumber.setTypeface(face);
										SecondNumber.setTextSize(16);
								
										FirstLInearLayout.setLayoutParams(frmParam);
										FirstLInearLayout.addView(SecondNumber);

						} else {
							// With no empty title just before it, the row shows only its own
							// number.
							FirstLInearLayout.addView(secondValue);
						}

					} catch (Exception ex) {

						FirstLInearLayout.addView(secondValue);
					}

					// The title goes after the number view, so it sits to the number's right on
					// the horizontal line.
					FirstLInearLayout.addView(firstValue);
					
					AnswerLInearLayout.addView(BlockDes);
					AnswerLInearLayout.addView(AnswerTextView_1);
					// The number-and-title line is added before the answer line, so the answer
					// appears underneath.
					LinearLayoutScrollSearch.addView(FirstLInearLayout);
					LinearLayoutScrollSearch.addView(AnswerLInearLayout);

					frmParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					// The outer layout wraps its content.
					myLInearLayout.setLayoutParams(frmParam);

					// Blocks are added in cursor order, after the heading block.
					myLInearLayout.addView(LinearLayoutScrollSearch);
						
				}

			}

			// Runs for every row on every path through the loop body.
			QuesCtrlIDs++;

		}
		// The rows were added to a child of rootView, so returning the root shows them all.
		return rootView;
	}
}
