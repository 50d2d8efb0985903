/*
 * Builds the screen for one unit: it reads that unit's rows from tbl_Main through DataBaseHelper
 * into six parallel lists, then turns each row into views inside linearLayout1 of the inflated
 * layout. The unit number and heading text arrive as fragment arguments, and the heading block is
 * added before any row. Each titled row gets a number-and-title line and a collapsed answer line,
 * indented by its type column, while pic rows become images. Rows with an empty title are folded
 * to zero height, and their numbers appear with the next titled row. Long-pressing a title opens a
 * dialog to copy or e-mail its text.
 */
package com.welvodor.con2008law;

import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.util.ArrayList;

public class MyanmarOnlyFragment extends Fragment {

	/**
	 * Views for the row being built; every loop pass replaces them with new instances, so after
	 * onCreateView they point only at the last row's views. QuestionTag is the unit heading.
	 */
	private TextView MainTitle, QuestionTitle_1, QuestionTitle_2,
			QuestionTitle_3, BlockDes, AnswerTextView_1, QuestionTag,
			firstValue, secondValue;
	private Button valueB;
	private TextViewEx firstValueEx;
	/**
	 * The per-row containers are rebuilt on every pass; myLInearLayout is the linearLayout1 view
	 * that receives the heading block, every row wrapper and every image.
	 */
	private LinearLayout QuestionTagLInearLayout, AnswerLInearLayout,
			FirstLInearLayout, myLInearLayout, LinearLayoutScrollSearch,
			LanguageHelpLInearLayout;
	private ImageView LanguageImage, myImage;
	/**
	 * Static, so it is shared by every instance of this fragment; it holds the drawable id of the
	 * last pic row, or 0 when getIdentifier finds no drawable of that name.
	 */
	static int unit_section_resID;
	/**
	 * Screen width in pixels, set once per onCreateView; the number column and the indents below
	 * are fractions of it.
	 */
	int width;

	String BeginStr = "<![CDATA[";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		getActivity().getSharedPreferences("MenuMainActivity", Context.MODE_PRIVATE);

		ArrayList<String> mtitlearray = new ArrayList<String>();
		ArrayList<String> mdesarray = new ArrayList<String>();
		ArrayList<String> mnoeng = new ArrayList<String>();
		ArrayList<String> mnovalue = new ArrayList<String>();
		ArrayList<String> mtypevalue = new ArrayList<String>();
		ArrayList<String> mIDvalue = new ArrayList<String>();

		DataBaseHelper myDbHelper;
		myDbHelper = new DataBaseHelper(getActivity());

		getArguments().getString("unit_eng_desc");
		// Must be present, because it is dereferenced below for the DIVIDER check and the intro
		// comparison.
		String unit_myan_desc = getArguments().getString("unit_myan_desc");
		String unit_no = getArguments().getString("unit_no");

		WindowManager wm = (WindowManager) getActivity().getSystemService(
				Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
		// widthPixels of the default display, for example 1080 on a screen 1080 pixels wide; that
		// value is used in the worked numbers below.
		width = metrics.widthPixels;

		try {

			// createDataBase has to run before openDataBase; an IOException here becomes an Error,
			// which propagates out of onCreateView instead of leaving an empty screen.
			myDbHelper.createDataBase();

		} catch (IOException ioe) {

			throw new Error("Unable to create database");

		}

		try {

			myDbHelper.openDataBase();

			SQLiteDatabase lDb = myDbHelper.getReadableDatabase();
			String SelectCommandSql;

			// The unit number is passed as a bound parameter, so its text never becomes part of
			// the SQL.
			SelectCommandSql = "SELECT * FROM tbl_Main Where Unit_No = ?";
			Cursor cs2 = lDb.rawQuery(SelectCommandSql,
					new String[] { String.valueOf(unit_no) });

			// Columns are read by position: 8 into mIDvalue, 5 into mtitlearray, 7 into mdesarray,
			// 6 into mnoeng, 4 into mnovalue, 3 into mtypevalue. Every row adds one entry to each
			// list, so index i means the same row in all six. This only holds while tbl_Main keeps
			// this column order.
			while (cs2.moveToNext()) {

				mIDvalue.add(cs2.getString(8));
				mtitlearray.add(cs2.getString(5));
				mdesarray.add(cs2.getString(7));
				mnoeng.add(cs2.getString(6));
				mnovalue.add(cs2.getString(4));
				mtypevalue.add(cs2.getString(3));
			}

			// Cursor, database and helper are closed in that order once every row is copied; the
			// view building below uses only the lists.
			cs2.close();
			lDb.close();
			myDbHelper.close();

		} catch (SQLException sqle) {
			// Android's SQLException is rethrown unchanged, while the checked
			// java.sql.SQLException that a helper call declares is only printed, leaving the lists
			// with whatever rows were read.
			throw sqle;
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}

		// The resource name is MyAudio.RenderFontPrefix followed by IntroMyan, so the intro text
		// depends on that prefix. getIdentifier returns 0 when no such string exists, and
		// getString then throws Resources.NotFoundException.
		String introResName = MyAudio.RenderFontPrefix + "IntroMyan";

		int introResID = getResources().getIdentifier(introResName, "string",
				getActivity().getPackageName());
		String introText = getResources().getString(introResID);

		Typeface ZawGyiFont = MyAudio.ZawGyiFont;

		// Inflated with no parent, so the root's own layout attributes are not turned into parent
		// layout params.
		View rootView = inflater.inflate(R.layout.automatic_control, null);

		// get the myLInearLayout and its parameters.
		LinearLayout.LayoutParams params_q_headder = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params_q_headder.leftMargin = 20;
		params_q_headder.topMargin = 0;
		params_q_headder.bottomMargin = 5;

		myLInearLayout = rootView
				.findViewById(R.id.linearLayout1);
		myLInearLayout.setOrientation(LinearLayout.VERTICAL);

		QuestionTagLInearLayout = new LinearLayout(getActivity());
		QuestionTagLInearLayout.setId(61);
		QuestionTagLInearLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		QuestionTagLInearLayout.setLayoutParams(mParams);

		// A heading containing DIVIDER must split on -DIVIDER- into at least three parts: for
		// A-DIVIDER-B-DIVIDER-C the view shows B and C on two lines and A is dropped. Fewer parts
		// make splited[2] throw.
		if (unit_myan_desc.contains("DIVIDER")) {

			String[] splited = unit_myan_desc.split("-DIVIDER-");

			QuestionTag = new TextView(getActivity());
			QuestionTag.setText(splited[1] + "\n" + splited[2]);
			QuestionTag.setId(2345);
			QuestionTag.setLayoutParams(params_q_headder);
			QuestionTag.setTextSize(18);
			QuestionTag.setPadding(15, 20, 0, 0);
			QuestionTag.setTypeface(ZawGyiFont);

		} else {
			QuestionTag = new TextView(getActivity());
			QuestionTag.setText(unit_myan_desc);
			QuestionTag.setId(2345);
			QuestionTag.setLayoutParams(params_q_headder);
			QuestionTag.setTextSize(18);
			QuestionTag.setPadding(15, 20, 0, 0);
			QuestionTag.setTypeface(ZawGyiFont);

		}

		// When the unit text equals that resource string, the heading view is not added and only
		// the padding applies. Otherwise the heading is centered and drawn in black.
		if (TextUtils.equals(introText, unit_myan_desc)) {
			QuestionTagLInearLayout.setPadding(20, 20, 0, 30);
		} else {
			QuestionTag.setGravity(Gravity.CENTER);
			QuestionTag.setPadding(0, 20, 0, 30);
			QuestionTagLInearLayout.setGravity(Gravity.CENTER);
			QuestionTag.setTextColor(Color.BLACK);
			QuestionTagLInearLayout.addView(QuestionTag);
		}

		// The heading block is added before any of the row views created in the loop.
		myLInearLayout.addView(QuestionTagLInearLayout);

		// An empty result leaves only the heading block on screen.
		for (int i = 0; i < mtitlearray.size(); i++) {
			int rowId = 1000;

			FirstLInearLayout = new LinearLayout(getActivity());
			// Ids follow the row index: i = 0 gets 1001 for its title line and 1151 for its answer
			// line, and i = 4 gets 1005 and 1155.
			rowId = rowId + i + 1;
			FirstLInearLayout.setId(rowId);
			FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);

			int answerRowId = 1150;
			AnswerLInearLayout = new LinearLayout(getActivity());
			answerRowId = answerRowId + i + 1;
			AnswerLInearLayout.setId(answerRowId);
			AnswerLInearLayout.setOrientation(LinearLayout.HORIZONTAL);

			int scroll_id_int = 0;
			try {
				// A null or non-numeric ID is caught and ignored, leaving 0, so the wrapper id
				// falls back to 112211; an ID of 7 gives 112218.
				scroll_id_int = Integer.parseInt(mIDvalue.get(i));
			} catch (Exception e) {
			}

			int scrollId = 112211 + scroll_id_int;
			LinearLayoutScrollSearch = new LinearLayout(getActivity());
			LinearLayoutScrollSearch.setId(scrollId);
			LinearLayoutScrollSearch.setOrientation(LinearLayout.VERTICAL);

			LinearLayout.LayoutParams paramsFinds = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayoutScrollSearch.setLayoutParams(paramsFinds);

			LinearLayout.LayoutParams paramsTitle = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout.LayoutParams paramsDes = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout.LayoutParams paramsFind = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			firstValue = new TextView(getActivity());
			secondValue = new TextView(getActivity());
			BlockDes = new TextView(getActivity());
			AnswerTextView_1 = new TextView(getActivity());

			LinearLayout.LayoutParams lParams_mnoindex = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			// The type column picks the indent. secondValue (the number) and BlockDes (the blank
			// cell under it) share one LayoutParams object, so the answer text lines up under the
			// title. With width 1080 the column is 135 pixels, and the left margins are 108 for
			// type 1, 154 for types 2 and 3, 180 for type 4 and 270 for type 5. The title line's
			// tag is its id, a bar and a number, such as 1001|35.
			if (TextUtils.equals(mtypevalue.get(i), "")) {
				FirstLInearLayout.setTag(rowId + "|35");

				lParams_mnoindex.width = width / 8;

				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(lParams_mnoindex);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(lParams_mnoindex);
			} else if (TextUtils.equals(mtypevalue.get(i), "1")) {
				FirstLInearLayout.setTag(rowId + "|95");

				lParams_mnoindex.width = width / 8;
				lParams_mnoindex.leftMargin = width / 10;

				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(lParams_mnoindex);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(lParams_mnoindex);
			} else if (TextUtils.equals(mtypevalue.get(i), "2")) {

				lParams_mnoindex.width = width / 8;
				lParams_mnoindex.leftMargin = width / 7;
				FirstLInearLayout.setTag(rowId + "|200");

				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(lParams_mnoindex);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(lParams_mnoindex);
			} else if (TextUtils.equals(mtypevalue.get(i), "3")) {

				lParams_mnoindex.width = width / 8;
				lParams_mnoindex.leftMargin = width / 7;
				FirstLInearLayout.setTag(rowId + "|300");

				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(lParams_mnoindex);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(lParams_mnoindex);
			} else if (TextUtils.equals(mtypevalue.get(i), "4")) {

				lParams_mnoindex.width = width / 8;
				lParams_mnoindex.leftMargin = width / 6;
				FirstLInearLayout.setTag(rowId + "|300");

				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(lParams_mnoindex);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(lParams_mnoindex);
			} else if (TextUtils.equals(mtypevalue.get(i), "5")) {

				lParams_mnoindex.width = width / 8;
				lParams_mnoindex.leftMargin = width / 4;
				FirstLInearLayout.setTag(rowId + "|300");

				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(lParams_mnoindex);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(lParams_mnoindex);
			} else if (TextUtils.equals(mtypevalue.get(i), "")) {
				FirstLInearLayout.setTag(rowId + "|25");

				lParams_mnoindex.width = 0;

				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(lParams_mnoindex);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(lParams_mnoindex);
			} else if (TextUtils.equals(mtypevalue.get(i), "title")) {
				// title and title_Z use narrower number columns, 1080 / 22 = 49 and 1080 / 12 = 90
				// pixels, and draw title and answer in black.
				FirstLInearLayout.setTag(rowId + "|25");

				lParams_mnoindex.width = width / 22;

				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(lParams_mnoindex);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(lParams_mnoindex);

				firstValue.setTextColor(Color.BLACK);
				AnswerTextView_1.setTextColor(Color.BLACK);
			} else if (TextUtils.equals(mtypevalue.get(i), "title_Z")) {
				FirstLInearLayout.setTag(rowId + "|25");

				lParams_mnoindex.width = width / 12;

				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(lParams_mnoindex);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(lParams_mnoindex);

				firstValue.setTextColor(Color.BLACK);
				AnswerTextView_1.setTextColor(Color.BLACK);
			} else if (TextUtils.equals(mtypevalue.get(i), "titleCenter")) {
				// The number keeps wrap-size params, while the title gets its own full-width
				// params with centered gravity, so its text is centered across the row.
				FirstLInearLayout.setTag(rowId + "|25");

				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(lParams_mnoindex);
				BlockDes.setGravity(Gravity.CENTER);

				LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);

				lParams.gravity = Gravity.CENTER;

				firstValue.setLayoutParams(lParams);

				firstValue.setTextColor(Color.BLACK);
				firstValue.setGravity(Gravity.CENTER_HORIZONTAL);

			} else if (TextUtils.equals(mtypevalue.get(i), "noindex")) {

				FirstLInearLayout.setTag(rowId + "|25");

				lParams_mnoindex.width = width / 8;

				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(lParams_mnoindex);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(lParams_mnoindex);

			} else if (TextUtils.equals(mtypevalue.get(i), "Left")) {

				// Left uses the narrowest column, 1080 / 23 = 46 pixels. Types matched by no
				// branch leave the number and blank cell with default params and the title line
				// untagged.
				FirstLInearLayout.setTag(rowId + "|25");

				lParams_mnoindex.width = width / 23;

				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(lParams_mnoindex);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(lParams_mnoindex);

			}

			// Every title line starts full width; the merged-number branches below replace this
			// with wrap-size params that carry a left margin.
			FirstLInearLayout.setLayoutParams(paramsTitle);

			AnswerLInearLayout.setLayoutParams(paramsDes);

			myLInearLayout = rootView
					.findViewById(R.id.linearLayout1);
			myLInearLayout.setOrientation(LinearLayout.VERTICAL);

			// Titles and answers hold HTML from the database and are shown as spanned text.
			firstValue.setText(Html.fromHtml(mtitlearray.get(i)),
					TextView.BufferType.SPANNABLE);
			firstValue.setId(234235);
			firstValue.setTextSize(16);
			firstValue.setPadding(0, 0, 0, 20);

			firstValue.setTypeface(ZawGyiFont);
			firstValue.setTag(i + 1);
			// The second setTag replaces the first, leaving the number, a space and the title. The
			// long-click handler reads this tag, and each -aaa- in it becomes a blank line.
			firstValue.setTag(mnovalue.get(i) + " " + mtitlearray.get(i));

			// Long click offers copying or e-mailing the section
			firstValue.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(final View v) {

					// The chosen item is matched by its label text, so renaming a label here means
					// changing the comparison below as well.
					final CharSequence[] items = { "Copy this section",
							"Email this section" };

					AlertDialog.Builder builder = new AlertDialog.Builder(
							getActivity());
					builder.setIcon(R.drawable.icon11);

					builder.setItems(items,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int item) {

									if (TextUtils.equals("Copy this section",
											items[item])) {

										android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity()
												.getSystemService(
														Context.CLIPBOARD_SERVICE);
										// The clip has an empty label; its text is the tag string
										// with each -aaa- turned into two newlines.
										android.content.ClipData clip = android.content.ClipData
												.newPlainText("", v.getTag()
														.toString()
														.replace("-aaa-",
																"\n\n"));
										clipboard.setPrimaryClip(clip);

										Toast.makeText(getActivity(),
												"Copied To Clipboard!",
												Toast.LENGTH_SHORT).show();

									} else {

										// ACTION_SENDTO with a mailto: URI targets e-mail apps.
										// The body is the same tag text followed by a store link
										// built from this app's package name.
										try {
											// email intent triggered
											Intent intent = new Intent(
													Intent.ACTION_SENDTO);
											intent.setType("text/plain");
											// subject header of email with
											// app..

											intent.putExtra(
													Intent.EXTRA_SUBJECT,
													"Myanmar Constitution 2008");
											// body string that have message
											// included
											intent.putExtra(
													Intent.EXTRA_TEXT,
													v.getTag()
															.toString()
															.replace(
																	"-aaa-",
																	"\n\n")
															+ "\n\n "
															+ "Download App Link Below!\n\n"
															+ " https://play.google.com/store/apps/details?id="
															+ getActivity()
																	.getPackageName());
											intent.setData(Uri.parse("mailto:"));
											intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

											// start the activity.
											startActivity(intent);

										} catch (Exception e) {
											// Any failure, such as no app handling the intent,
											// ends in a toast rather than a crash.
											Toast.makeText(getActivity(),
													"Cannot Send Email! Sorry.",
													Toast.LENGTH_SHORT).show();

										}

									}

								}
							});
					AlertDialog alert = builder.create();
					alert.show();

					// Returning false reports the long click as not consumed.
					return false;
				}

			});
			secondValue.setText(mnovalue.get(i));
			secondValue.setId(234325);
			secondValue.setTextSize(16);
			secondValue.setPadding(0, 0, 0, 20);
			secondValue.setTypeface(ZawGyiFont);

			// Height 0 plus INVISIBLE means the answer line is built but takes no space when the
			// screen is first laid out.
			paramsFind.height = 0;

			// The answer line's tag is its own numeric id, such as 1151.
			AnswerLInearLayout.setTag(answerRowId);
			AnswerLInearLayout.setLayoutParams(paramsFind);
			AnswerLInearLayout.setVisibility(View.INVISIBLE);

			// BlockDes stays empty; with the number column's params it only indents the answer
			// text.
			BlockDes.setText("");
			BlockDes.setId(234235);
			BlockDes.setTextSize(16);
			BlockDes.setPadding(0, 0, 0, 30);
			BlockDes.setTypeface(ZawGyiFont);

			AnswerTextView_1.setText(Html.fromHtml(mdesarray.get(i)),
					TextView.BufferType.SPANNABLE);
			AnswerTextView_1.setId(234235);
			AnswerTextView_1.setTextSize(16);
			AnswerTextView_1.setPadding(0, 0, 0, 30);
			AnswerTextView_1.setTypeface(ZawGyiFont);
			// A pic row shows no text. Its title is a drawable name, and the image goes straight
			// into linearLayout1, a quarter of the screen width from the left, outside any row
			// container.
			if (TextUtils.equals(mtypevalue.get(i), "pic")) {
				Context context = getActivity().getApplicationContext();
				unit_section_resID = getActivity().getApplicationContext()
						.getResources().getIdentifier(mtitlearray.get(i),
								"drawable", context.getPackageName());
				myImage = new ImageView(getActivity().getApplicationContext());

				LinearLayout.LayoutParams mparam = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				mparam.bottomMargin = 50;
				mparam.leftMargin = width / 4;
				myImage.setLayoutParams(mparam);

				myImage.setImageResource(unit_section_resID);
				myLInearLayout.addView(myImage);

			} else if (TextUtils.equals(mtitlearray.get(i), "")) {

				// A row with an empty title is still built with its number and answer, but its
				// wrapper gets height 0 below, so it is present yet takes no space.
				FirstLInearLayout.addView(secondValue);
				FirstLInearLayout.addView(firstValue);
				AnswerLInearLayout.addView(BlockDes);
				AnswerLInearLayout.addView(AnswerTextView_1);

				LinearLayoutScrollSearch.addView(FirstLInearLayout);
				LinearLayoutScrollSearch.addView(AnswerLInearLayout);

				LinearLayout.LayoutParams lParams_mVoew = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);

				lParams_mVoew.height = 0;
				// Only the row is folded; the container keeps its own height.
				myLInearLayout.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT));
				LinearLayoutScrollSearch.setLayoutParams(lParams_mVoew);

				myLInearLayout.addView(LinearLayoutScrollSearch);

			} else {

				// One params object, full width and wrap height, goes to both linearLayout1 and
				// the row wrapper, so titled rows take their natural height.
				LinearLayout.LayoutParams lParams_mVoew = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);

				myLInearLayout.setLayoutParams(lParams_mVoew);
				LinearLayoutScrollSearch.setLayoutParams(lParams_mVoew);

				// mNo shows merged numbers. In the test below, get(i - 1) runs before the i > 1
				// check, so i = 0 throws into the outer catch, while i = 1 after an empty row 0
				// goes to the two-row case.
				TextView mNo = new TextView(getActivity());

				// Rows with an empty title are hidden, and their numbers are merged into the next
				// titled row. This block relies on exceptions. For the first row, get(i - 1)
				// throws, and the catch below builds a plain row.
				try {

					// the titles of the two previous rows are empty, so
					// their numbers are joined with this one.
					if (TextUtils.equals(mtitlearray.get(i - 1), "")
							&& i > 1 && TextUtils.equals(mtitlearray.get(i - 2), "")) {
						try {
							// add the joined number first
							LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.WRAP_CONTENT,
									LinearLayout.LayoutParams.WRAP_CONTENT);
							params.leftMargin = 10;

							// The three numbers are joined with no separator: numbers 1, 2 and 3,
							// with the first two titles empty, show as 123 on the third row.
							mNo.setText(mnovalue.get(i - 2) + mnovalue.get(i - 1) + mnovalue.get(i));

							mNo.setPadding(0, 0, 15, 0);
							mNo.setGravity(Gravity.CENTER);

							mNo.setTypeface(ZawGyiFont);
							mNo.setTextSize(16);

							// Wrap-size params with a 10-pixel left margin replace the full-width
							// title params.
							FirstLInearLayout.setLayoutParams(params);

							FirstLInearLayout.addView(mNo);

						} catch (Exception e) {
							// If building the merged number fails, the row falls back to its own
							// number cell.
							FirstLInearLayout.addView(secondValue);

						}

						// //now add title
						FirstLInearLayout.addView(firstValue);
						AnswerLInearLayout.addView(BlockDes);
						AnswerLInearLayout.addView(AnswerTextView_1);

						LinearLayoutScrollSearch
								.addView(FirstLInearLayout);
						LinearLayoutScrollSearch
								.addView(AnswerLInearLayout);

						myLInearLayout
								.addView(LinearLayoutScrollSearch);

					} else {
						// The previous title is not empty, so this row shows only its own number.
						if (!TextUtils.equals(mtitlearray.get(i - 1), "")) {
							// //now add it
							FirstLInearLayout.addView(secondValue);

							// now add title
							FirstLInearLayout.addView(firstValue);
							AnswerLInearLayout.addView(BlockDes);
							AnswerLInearLayout.addView(AnswerTextView_1);

							LinearLayoutScrollSearch
									.addView(FirstLInearLayout);
							LinearLayoutScrollSearch
									.addView(AnswerLInearLayout);

							myLInearLayout
									.addView(LinearLayoutScrollSearch);
						} else {
							try {
								// add the joined number first
								LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
										LinearLayout.LayoutParams.WRAP_CONTENT,
										LinearLayout.LayoutParams.WRAP_CONTENT);
								// The merged number is indented by the previous row's type: 20 for
								// an empty type, 100 for 1, 120 for 2, and 0 for any other.
								// Numbers 4 and 5 show as 4 5.
								if (TextUtils.equals(mtypevalue.get(i - 1), "")) {
									params.leftMargin = 20;
								} else if (TextUtils.equals(
										mtypevalue.get(i - 1), "1")) {
									params.leftMargin = 100;

								} else if (TextUtils.equals(
										mtypevalue.get(i - 1), "2")) {
									params.leftMargin = 120;

								}
								mNo.setText(mnovalue.get(i - 1) + " " + mnovalue.get(i));

								mNo.setPadding(0, 0, 15, 0);
								mNo.setGravity(Gravity.CENTER);
								mNo.setTypeface(ZawGyiFont);
								mNo.setTextSize(16);

								FirstLInearLayout.setLayoutParams(params);

								FirstLInearLayout.addView(mNo);

							} catch (Exception e) {
								FirstLInearLayout.addView(secondValue);

							}

							// //now add title
							FirstLInearLayout.addView(firstValue);
							AnswerLInearLayout.addView(BlockDes);
							AnswerLInearLayout.addView(AnswerTextView_1);

							LinearLayoutScrollSearch
									.addView(FirstLInearLayout);
							LinearLayoutScrollSearch
									.addView(AnswerLInearLayout);

							myLInearLayout
									.addView(LinearLayoutScrollSearch);

						}
					}

				} catch (Exception e) {
					// no previous rows to look at
					FirstLInearLayout.addView(secondValue);

					FirstLInearLayout.addView(firstValue);
					AnswerLInearLayout.addView(BlockDes);
					AnswerLInearLayout.addView(AnswerTextView_1);

					LinearLayoutScrollSearch
							.addView(FirstLInearLayout);
					LinearLayoutScrollSearch
							.addView(AnswerLInearLayout);

					myLInearLayout
							.addView(LinearLayoutScrollSearch);
				}
			}

		}

		// Returns the inflated root; the lists and the database helper are not kept after this
		// call.
		return rootView;

	}

}
