/*
 * Builds a scrolling page for one unit of bilingual text. It loads every tbl_Main row for the unit
 * number passed in the fragment arguments into six parallel lists, then lays out a heading block
 * and one view group per row under the layout's linearLayout1. Each row shows an English block
 * number and HTML English text on one line, with the Myanmar HTML text beneath it, indented and
 * coloured according to the row's type column; rows of type "pic" show a drawable named by the
 * English text instead. Each row group gets an id derived from its code column, and long-pressing
 * either text offers to copy it to the clipboard or send it by email. All work happens in
 * onCreateView, which reads the screen width first because every column width and margin is a
 * fraction of it.
 */
package com.welvodor.con2008law;

import android.app.Fragment;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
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

public class EnglishMyanmarFragment2  extends Fragment {

	String BeginStr = "<![CDATA[";
	/**
	 * These view fields are reassigned for every row in onCreateView, so afterwards they refer
	 * only to the last row's views; nothing is kept per row.
	 */
	private LinearLayout myLInearLayout,FirstLInearLayout,AnswerLInearLayout,QuestionTagLInearLayout,LinearLayoutScrollSearch, LanguageHelpLInearLayout;
	private TextView firstValue ,secondValue, BlockDes,QuestionTag,QuestionTitle_1,QuestionTitle_2,QuestionTitle_3,AnswerTextView_1,MainTitle;
	
	private TextViewEx firstValueEx ;
	private ImageView myImage,LanguageImage;
	/**
	 * Static, so every instance shares it; it holds the drawable id resolved for the latest "pic"
	 * row, which getIdentifier gives as 0 when no drawable has that name.
	 */
	static int unit_section_resID;
	/**
	 * Screen width in pixels, set in onCreateView before any layout is built; the heading padding,
	 * number column widths, indents and picture margin are all fractions of it.
	 */
	int width;
	private Button  valueB;
	
	
 /**
  * Requires arguments holding unit_eng_desc, unit_myan_desc and unit_no; a null Myanmar
  * description fails at the DIVIDER check. The whole page is built and returned in this one pass.
  */
 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container,
 
	Bundle savedInstanceState) {
		
		SharedPreferences MainPref = getActivity().getSharedPreferences("MenuMainActivity", Context.MODE_PRIVATE);
		
		// Six parallel lists: index i in each refers to the same database row in cursor order, so
		// they are filled together and always have equal size.
		ArrayList<String> myType= new ArrayList<String>(); ArrayList<String> myEnglishBlock= new ArrayList<String>();
		ArrayList<String> myBlock= new ArrayList<String>();ArrayList<String> myCode= new ArrayList<String>();
		ArrayList<String> myEnglish= new ArrayList<String>();ArrayList<String> myMyanmar= new ArrayList<String>();
		
		final DataBaseHelper myDbHelper = new DataBaseHelper(getActivity());
		
		//Get param
		String unitdescEng = getArguments().getString("unit_eng_desc");
		String unitdescMyan = getArguments().getString("unit_myan_desc");
		
		String unitNo = getArguments().getString("unit_no");
		
		//Get Screen Size
		WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		 DisplayMetrics displaymetrics = new DisplayMetrics();
		 display.getMetrics(displaymetrics);
		 width = displaymetrics.widthPixels;
		
		// An IOException from createDataBase ends the app with an Error instead of showing an
		// empty page.
		try {
			myDbHelper.createDataBase();
		} 
		catch (IOException ioe) {
			throw new Error("Unable to create database");
		}
		try {
			myDbHelper.openDataBase();
			// String.valueOf turns a null unit_no into the text "null", so the query then looks
			// for that literal value.
			Cursor c1 = myDbHelper.getReadableDatabase().rawQuery("SELECT * FROM tbl_Main Where Unit_No = ?", new String[]{String.valueOf(unitNo)});
			
			while (c1.moveToNext()) {
			
				// SELECT * is read by position, so columns 3 to 8 of tbl_Main must stay in this
				// order: type, Myanmar block, Myanmar text, English block, English text, code.
				myCode.add(c1.getString(8));
				myEnglish.add(c1.getString(7));
				myMyanmar.add(c1.getString(5));
				myBlock.add(c1.getString(4));
				myEnglishBlock.add(c1.getString(6));
				myType.add(c1.getString(3));
			}
			c1.close();
			// The helper is closed as soon as the rows are copied; the views below use only the
			// lists.
			myDbHelper.close();
			
			
			
		} catch (SQLException sqle) {
			throw sqle;
		}catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
		Typeface myZawZiFont = MyAudio.ZawGyiFont;
		 View view = inflater.inflate(R.layout.automatic_control, null);
		 // Shared by both heading views; its 20 px left margin is added to their own padding.
		 android.widget.LinearLayout.LayoutParams p = new LinearLayout.LayoutParams( 
	                LinearLayout.LayoutParams.FILL_PARENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
		 p.leftMargin = 20;
		 p.topMargin = 0;
		 p.bottomMargin = 5;
		
		
		myLInearLayout = view.findViewById(R.id.linearLayout1);
		myLInearLayout.setOrientation(LinearLayout.VERTICAL);
     	QuestionTagLInearLayout = new LinearLayout(getActivity());
     	QuestionTagLInearLayout.setId(61);
     	QuestionTagLInearLayout.setOrientation(LinearLayout.VERTICAL);
     	android.widget.LinearLayout.LayoutParams pQuestionTag =
     			new LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.FILL_PARENT,
     					android.widget.LinearLayout.LayoutParams.WRAP_CONTENT  );
     	
     	QuestionTagLInearLayout.setLayoutParams(pQuestionTag);
     	
     	// A description containing DIVIDER is expected to split on "-DIVIDER-" into at least three
     	// parts. Part 0 is dropped and parts 1 and 2 are shown on two lines, so "x-DIVIDER-Chapter
     	// 1-DIVIDER-State" shows "Chapter 1" over "State". The English description is split the
     	// same way, so it must carry the marker too, or indexing separated2 fails.
     	if(unitdescMyan.contains("DIVIDER")){
	     	// Heading1
	     	String[] separated = unitdescMyan.split("-DIVIDER-");
	     	QuestionTag = new TextView(getActivity());
	     	QuestionTag.setText(separated[1]+"\n"+separated[2]  );
	     	QuestionTag.setId(2345);
	     	QuestionTag.setLayoutParams(p);
	     	QuestionTag.setTextSize(18);
	     	QuestionTag.setPadding(15, 20, 0, 0);
	     	QuestionTag.setTypeface(myZawZiFont, Typeface.BOLD);
	     	
	     	
	     	//Heading2
	     	String[] separated2 = unitdescEng.split("-DIVIDER-");
	     	QuestionTitle_1 = new TextView(getActivity());
	     	QuestionTitle_1.setText(separated2[1]+"\n"+separated2[2]  );
	     	QuestionTitle_1.setId(2345);
	     	QuestionTitle_1.setLayoutParams(p);
	     	QuestionTitle_1.setTextSize(19);
	     	QuestionTitle_1.setPadding(25, 10, 5, 0);
	     	QuestionTitle_1.setTypeface(myZawZiFont, Typeface.BOLD);
     	}else{
     	
     	// Heading1
     	 QuestionTag = new TextView(getActivity());
     	QuestionTag.setText(unitdescMyan  );
     	QuestionTag.setId(2345);
     	QuestionTag.setLayoutParams(p);
     	QuestionTag.setTextSize(18);
     	QuestionTag.setPadding(15, 0, 0, 30);
     	QuestionTag.setTypeface(myZawZiFont, Typeface.BOLD);
     	
     	//Heading2
     	QuestionTitle_1 = new TextView(getActivity());
     	QuestionTitle_1.setText(unitdescEng  );
     	QuestionTitle_1.setId(2345);
     	QuestionTitle_1.setLayoutParams(p);
     	QuestionTitle_1.setTextSize(19);
     	QuestionTitle_1.setPadding(25, 10, 5, 0);
     	QuestionTitle_1.setTypeface(myZawZiFont, Typeface.BOLD);
     	}
     	
     	String MainSettingLanguageShowHide = MainPref.getString("LANGUAGE_SHOW_HIDE", "");
     	
     	if(!TextUtils.equals(MainSettingLanguageShowHide, "")){
     		TextUtils.equals(MainSettingLanguageShowHide, "0");
     	}
     	
     	// When the English description equals the IntroEng string, only the Myanmar heading is
     	// shown, left-aligned with a width/36 left padding (30 px on a 1080 px screen). Otherwise
     	// both headings are centred, English first, and each has its padding replaced by a 10 px
     	// bottom padding.
     	if(TextUtils.equals(	getResources().getString(R.string.IntroEng), unitdescEng ))
     	{
     		QuestionTagLInearLayout.setPadding(width/36, 20, 0, 10);
     		QuestionTagLInearLayout.addView(QuestionTag);
     	}else{
     		QuestionTag.setGravity(Gravity.CENTER);
     		QuestionTitle_1.setGravity(Gravity.CENTER);
     		QuestionTag.setPadding(0, 0, 0,10);
         	QuestionTitle_1.setPadding(0, 0, 0, 10);
     		QuestionTagLInearLayout.setGravity(Gravity.CENTER);
     		QuestionTagLInearLayout.addView(QuestionTitle_1);
         	
     		QuestionTagLInearLayout.addView(QuestionTag);
     		
     		
     	}
     	
     	
     	
     	// The heading group is added before any row, so it stays at the top of the page.
     	myLInearLayout.addView(QuestionTagLInearLayout);
     	
		
		// myIndexNum starts at 1 and rises once per row, "pic" rows included, so it equals i + 1.
		// Row 0 gets ids 1001 for its number line and 1151 for its answer line.
		int myIndexNum = 1;
		for (int i = 0; i < myEnglish.size(); i++) {

			FirstLInearLayout = new LinearLayout(getActivity());
			FirstLInearLayout.setId(myIndexNum + 1000);

			FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);

			
			
			
			AnswerLInearLayout = new LinearLayout(getActivity());
			AnswerLInearLayout.setId(myIndexNum+1150);

			AnswerLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
			
			// A code that is empty, null or not an integer leaves scrollId at 0, so the group gets
			// id 112211; code "12" gives 112223. Rows with equal codes get equal ids.
			int scrollId = 0;
			try{
		 scrollId = Integer.parseInt(myCode.get(i));
			}catch (Exception e) {
			}
		 scrollId += 112211;
			LinearLayoutScrollSearch = new LinearLayout(getActivity());
			LinearLayoutScrollSearch.setId(scrollId);

			LinearLayoutScrollSearch.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams p6 = new LinearLayout.LayoutParams( 
	                LinearLayout.LayoutParams.WRAP_CONTENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
			
			LinearLayoutScrollSearch.setLayoutParams(p6);
			// p2 and p3 make both row lines span the full width; p4 is replaced only for
			// "titleCenter" rows.
			LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams( 
	                LinearLayout.LayoutParams.FILL_PARENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams( 
			        LinearLayout.LayoutParams.FILL_PARENT,
			        LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout.LayoutParams p4 = new LinearLayout.LayoutParams( 
			        LinearLayout.LayoutParams.WRAP_CONTENT,
			        LinearLayout.LayoutParams.WRAP_CONTENT);
			
			 firstValue = new TextView(getActivity());
			 secondValue = new TextView(getActivity());
			 BlockDes = new TextView(getActivity());
			 AnswerTextView_1 = new TextView(getActivity());
			
			 LinearLayout.LayoutParams pEx = new LinearLayout.LayoutParams(
						  LinearLayout.LayoutParams.WRAP_CONTENT,
			                LinearLayout.LayoutParams.WRAP_CONTENT);
		
			
			// myType is the row's indent level. "" gives no margin, "1" gives width/10, "2" and
			// "3" give width/7, "4" gives width/6 and "5" gives width/4. On a 1080 px screen the
			// number column is 135 px wide, and level "1" is indented 108 px.
			if(TextUtils.equals(myType.get(i), "")){
				// The tag format is the row id, a bar, then a number that grows with the indent
				// level, e.g. "1001|35" for the first row at level "".
				FirstLInearLayout.setTag(String.valueOf(myIndexNum+1000) + "|35");
				
				
				pEx.width = width/8;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(pEx);
				
				
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(pEx);
				
			}else if(TextUtils.equals(myType.get(i), "1")){
				FirstLInearLayout.setTag(String.valueOf(myIndexNum+1000) + "|95");
				
				pEx.width = width/8;
				pEx.leftMargin = width/10;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(pEx);				
				
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(pEx);
				
			}else if(TextUtils.equals(myType.get(i), "2")){
							
				pEx.width = width/8;
				pEx.leftMargin = width/7;
				FirstLInearLayout.setTag(String.valueOf(myIndexNum+1000) + "|200");
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(pEx);
				
				
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(pEx);
				
			}else if(TextUtils.equals(myType.get(i), "3")){
				
				pEx.width = width/8;
				pEx.leftMargin = width/7;
				FirstLInearLayout.setTag(String.valueOf(myIndexNum+1000) + "|300");
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(pEx);
				
				
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(pEx);
				
			}else if(TextUtils.equals(myType.get(i), "4")){
				
				pEx.width = width/8;
				pEx.leftMargin = width/6;
				FirstLInearLayout.setTag(String.valueOf(myIndexNum+1000) + "|300");
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(pEx);
				
				
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(pEx);
				
			}else if(TextUtils.equals(myType.get(i), "5")){
				
				pEx.width = width/8;
				pEx.leftMargin = width/4;
				FirstLInearLayout.setTag(String.valueOf(myIndexNum+1000) + "|300");
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(pEx);
				
				
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(pEx);
				
			}else if(TextUtils.equals(myType.get(i), "")){
				FirstLInearLayout.setTag(String.valueOf(myIndexNum+1000) + "|25");
				
				
				pEx.width = 0;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(pEx);
				
				
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(pEx);
				
			}else if(TextUtils.equals(myType.get(i), "title")){
				
				FirstLInearLayout.setTag(String.valueOf(myIndexNum+1000) + "|25");
				pEx.width = width/22;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(pEx);
				
				
				
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(pEx);
				firstValue.setTextColor(Color.BLACK);
					AnswerTextView_1.setTextColor(Color.BLACK);
				
			}else if(TextUtils.equals(myType.get(i), "title_Z")){
				
				FirstLInearLayout.setTag(String.valueOf(myIndexNum+1000) + "|25");
				pEx.width = width/12;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(pEx);
				
				
				
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(pEx);
				firstValue.setTextColor(Color.BLACK);
					AnswerTextView_1.setTextColor(Color.BLACK);
				 
			}else if(TextUtils.equals(myType.get(i), "titleCenter")){
				
				FirstLInearLayout.setTag(String.valueOf(myIndexNum+1000) + "|25");
				
				
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(pEx);
				
				
				BlockDes.setGravity(Gravity.CENTER);
				
				 p4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				            LinearLayout.LayoutParams.WRAP_CONTENT);
				p4.gravity = Gravity.CENTER;
				
				firstValue.setLayoutParams(p4);
				AnswerTextView_1.setLayoutParams(p4);
				firstValue.setTextColor(Color.BLACK);
				AnswerTextView_1.setTextColor(Color.BLACK);
				 firstValue.setGravity(Gravity.CENTER_HORIZONTAL);
				AnswerTextView_1.setGravity(Gravity.CENTER_HORIZONTAL);
				
			}else if(TextUtils.equals(myType.get(i), "noindex")){
				
				
				FirstLInearLayout.setTag(String.valueOf(myIndexNum+1000) + "|25");
				
				pEx.width = width/8;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(pEx);
				
				
					
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(pEx);
				
			
			}else if(TextUtils.equals(myType.get(i), "Left")){
					
				
				
				
				FirstLInearLayout.setTag(String.valueOf(myIndexNum+1000) + "|25");
				
				pEx.width = width/23;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(pEx);
				
				
					
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(pEx);
				
			
			}
				
	
				// A type not matched above, "pic" included, leaves secondValue and BlockDes
				// without layout params and the texts in their default colour.
				FirstLInearLayout.setLayoutParams(p2);
				AnswerLInearLayout.setLayoutParams(p3);
				
				
			myLInearLayout = view.findViewById(R.id.linearLayout1);	
			
				LinearLayout.LayoutParams ph1 = new LinearLayout.LayoutParams( 
			                LinearLayout.LayoutParams.FILL_PARENT,
			                LinearLayout.LayoutParams.WRAP_CONTENT );
				
				
					myLInearLayout.setOrientation(LinearLayout.VERTICAL);
					
					
				// The HTML is rendered into spans for display, but copy and email use the tag, so
				// they get the raw HTML source.
				firstValue.setText(Html.fromHtml(myEnglish.get(i)),TextView.BufferType.SPANNABLE);
				firstValue.setId(234235);
				firstValue.setTextSize(16);
				firstValue.setPadding(0, 0, 0, 20);
				firstValue.setTypeface(myZawZiFont);
				// The next line replaces this tag; the one kept is the English block, a space, and
				// the raw English string.
				firstValue.setTag(i+1);
				firstValue.setTag(myEnglishBlock.get(i)+" "+myEnglish.get(i));
				
				firstValue.setOnLongClickListener(new View.OnLongClickListener() {
					
					@Override
					public boolean onLongClick(final View arg0) {

						// The choice is found by comparing the picked label with the first one, so
						// any other index means email; "-aaa-" markers in the tag become blank
						// lines in both outputs.
						final CharSequence[] items = {"Copy this section", "Email this section"};

					    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					    builder.setIcon(R.drawable.icon11);
					    builder.setItems(items, new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int item) {
					        	
					        	if(TextUtils.equals(items[0], items[item]) ){
					        		ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE); 
					        		ClipData clip = ClipData.newPlainText("", arg0.getTag().toString().replace("-aaa-", "\n\n"));
					        		clipboard.setPrimaryClip(clip); 
					        		
					        		
					        		Toast.makeText(getActivity(),"Copied To Clipboard!",Toast.LENGTH_SHORT).show();
					        	}else{
					        		try{
					        		 // ACTION_SENDTO with a mailto: data URI limits handlers to
					        		 // mail apps; if none can start, the exception is caught and a
					        		 // toast is shown instead.
					        		 Intent i = new Intent(Intent.ACTION_SENDTO);
									    i.setType("text/plain");
									    i.putExtra(Intent.EXTRA_SUBJECT, "Myanmar Constitution 2008");
									    String sMessage =   arg0.getTag().toString().replace("-aaa-", "\n\n")+"\n\n Download App Link Below!\n\n https://play.google.com/store/apps/details?id="+getActivity().getPackageName();
									    i.putExtra(Intent.EXTRA_TEXT, sMessage);
									    i.setData(Uri.parse("mailto:")); // only email apps should handle this
									    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									    startActivity(i);
					        		}catch(Exception e){
					        			Toast.makeText(getActivity(),"Cannot Send Email! Sorry.",Toast.LENGTH_SHORT).show();
					        		}
					        	}
					    
					        }
					    });
					 AlertDialog alert = builder.create();
					    alert.show();
						
						
						// Returning false leaves the long press unconsumed, so the view's own
						// long-click handling can still run after the dialog opens.
						return false;
					}
				});

				

				// The English block number fills the number column. In most types BlockDes below
				// is an empty view with the same layout params, so the Myanmar line is indented as
				// far as the English one.
				secondValue.setText(myEnglishBlock.get(i));
				secondValue.setId(234325);
				secondValue.setTextSize(16);
				secondValue.setPadding(0, 0, 0, 20);
				secondValue.setTypeface(myZawZiFont);
				
				AnswerLInearLayout.setTag(myIndexNum + 1150);
				AnswerLInearLayout.setLayoutParams(p3);
				
				BlockDes.setText("");
				BlockDes.setId(234235);
				BlockDes.setTextSize(16);
				BlockDes.setPadding(0, 0, 0, 30);
				BlockDes.setTypeface(myZawZiFont);
				

				
				AnswerTextView_1.setText(Html.fromHtml(myMyanmar.get(i)),TextView.BufferType.SPANNABLE);
				AnswerTextView_1.setId(234235);
				AnswerTextView_1.setTextSize(16);
				AnswerTextView_1.setPadding(0, 0, 0, 30);
				AnswerTextView_1.setTypeface(myZawZiFont);
				// The Myanmar tag is the Myanmar block, a space, and the raw Myanmar string.
				AnswerTextView_1.setTag(myBlock.get(i)+" "+myMyanmar.get(i));
				// The same dialog as the English text's, acting on this view's own tag.
				AnswerTextView_1.setOnLongClickListener(new View.OnLongClickListener() {
					
					@Override
					public boolean onLongClick(final View arg0) {

						final CharSequence[] items = {"Copy this section", "Email this section"};

					    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					    builder.setIcon(R.drawable.icon11);
					    builder.setItems(items, new DialogInterface.OnClickListener() {
					        public void onClick(DialogInterface dialog, int item) {
					        	
					        	if(TextUtils.equals(items[0], items[item]) ){
					        		ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE); 
					        		ClipData clip = ClipData.newPlainText("", arg0.getTag().toString().replace("-aaa-", "\n\n"));
					        		clipboard.setPrimaryClip(clip); 
					        		
					        		
					        		Toast.makeText(getActivity(),"Copied To Clipboard!",Toast.LENGTH_SHORT).show();
					        	}else{
					        		try{
					        		 Intent i = new Intent(Intent.ACTION_SENDTO);
								    i.setType("text/plain");
								    i.putExtra(Intent.EXTRA_SUBJECT, "Myanmar Constitution 2008");
								    String sMessage =   arg0.getTag().toString().replace("-aaa-", "\n\n")+"\n\n Download App Link Below!\n\n https://play.google.com/store/apps/details?id="+getActivity().getPackageName();
								    i.putExtra(Intent.EXTRA_TEXT, sMessage);
								    i.setData(Uri.parse("mailto:")); // only email apps should handle this
								    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								    
								    startActivity(i);
					        		}catch(Exception e){
					        			Toast.makeText(getActivity(),"Cannot Send Email! Sorry.",Toast.LENGTH_SHORT).show();
					        		}
					        	}
					    
					        }
					    });
					 AlertDialog alert = builder.create();
					    alert.show();
						
						
						return false;
						
					
					}
				});
				
				
				// A "pic" row shows only an image from the drawable whose name is the row's
				// English text, indented width/4 (270 px on a 1080 px screen). Its text views and
				// row groups are built but never added.
				if(TextUtils.equals(myType.get(i), "pic")){
					
				
					unit_section_resID = getActivity().getApplicationContext().getResources().getIdentifier(myEnglish.get(i), "drawable", getActivity().getApplicationContext().getPackageName());

				    myImage = new ImageView(getActivity().getApplicationContext());
				    LinearLayout.LayoutParams p8 = new LinearLayout.LayoutParams( 
			                LinearLayout.LayoutParams.WRAP_CONTENT,
			                LinearLayout.LayoutParams.WRAP_CONTENT);
				    p8.bottomMargin  = 50;
				    
				    p8.leftMargin = width/4;
				    myImage.setLayoutParams(p8);
			
				    myImage.setImageResource(unit_section_resID); 
				   
				    
				    myLInearLayout.addView(myImage);
				}else{

				// A row with empty section text is still added, but its block is given zero
				// height; the page keeps its own. Its number is shown instead as part of the next
				// row.
				if(TextUtils.equals(myEnglish.get(i), "")){
					
						FirstLInearLayout.addView(secondValue);
						FirstLInearLayout.addView(firstValue);
						
					
					
					AnswerLInearLayout.addView(BlockDes);
					AnswerLInearLayout.addView(AnswerTextView_1);
					LinearLayoutScrollSearch.addView(FirstLInearLayout);
					LinearLayoutScrollSearch.addView(AnswerLInearLayout);

					LinearLayout.LayoutParams p5 = new LinearLayout.LayoutParams( 
			                LinearLayout.LayoutParams.FILL_PARENT,
			                LinearLayout.LayoutParams.WRAP_CONTENT );
					// Only this group gets zero height; it stays in the tree, so later rows keep
					// their order.
					p5.height = 0;
					myLInearLayout.setLayoutParams(new LinearLayout.LayoutParams( 
			                LinearLayout.LayoutParams.FILL_PARENT,
			                LinearLayout.LayoutParams.WRAP_CONTENT ));
					LinearLayoutScrollSearch.setLayoutParams(p5);
					myLInearLayout.addView(LinearLayoutScrollSearch);
					
				}else{
					LinearLayout.LayoutParams p8 = new LinearLayout.LayoutParams( 
			                LinearLayout.LayoutParams.FILL_PARENT,
			                LinearLayout.LayoutParams.WRAP_CONTENT );
				
					myLInearLayout.setLayoutParams(p8);
					LinearLayoutScrollSearch.setLayoutParams(p8);
					
					// Holds the merged number when earlier rows had empty text; secondValue is
					// used otherwise.
					TextView secondValueTmp = new TextView(getActivity());
					
					 // rows with an empty section text are merged into the following row's number
					 try{
						 
						 // At i = 0, get(i - 1) throws before i > 1 is tested, and the catch adds
						 // the plain number, so the first row never merges. Two empty rows before
						 // this one merge all three numbers with no separator, e.g. "(a)(b)(c)"; a
						 // single empty row merges two with a space, "(a) (b)". Only two rows back
						 // are examined.
						 if(	TextUtils.equals(myEnglish.get(i-1), "") 
								 && i > 1 && TextUtils.equals(myEnglish.get(i-2), ""))
						 {		 
							 LinearLayout.LayoutParams pEx1 = new LinearLayout.LayoutParams(
									  LinearLayout.LayoutParams.WRAP_CONTENT,
										LinearLayout.LayoutParams.WRAP_CONTENT);	
							 pEx1.leftMargin = 10;
							 secondValueTmp.setText(myEnglishBlock.get(i-2)+myEnglishBlock.get(i-1)+myEnglishBlock.get(i));
							 
							 secondValueTmp.setPadding(0, 0, 15, 0);
							 secondValueTmp.setGravity(Gravity.CENTER);
							 secondValueTmp.setTypeface(myZawZiFont);
							 secondValueTmp.setTextSize(16);
							 // The row line becomes wrap-content with a 10 px left margin,
							 // replacing the indented number column.
							 FirstLInearLayout.setLayoutParams(pEx1);
							 FirstLInearLayout.addView(secondValueTmp);
						 }else{
							 if(	TextUtils.equals(myEnglish.get(i-1), ""))
							 {
								 		 
								 LinearLayout.LayoutParams pEx1 = new LinearLayout.LayoutParams(
										  LinearLayout.LayoutParams.WRAP_CONTENT,
											LinearLayout.LayoutParams.WRAP_CONTENT);
								 // The left margin follows the empty row's type: 20 px for "", 100
								 // for "1" and 120 for "2", while any other type leaves 0. These
								 // are fixed pixels, not fractions of width.
								 if(TextUtils.equals(myType.get(i-1), "")){
									 pEx1.leftMargin = 20;
								 }else if(TextUtils.equals(myType.get(i-1), "1")){
									 pEx1.leftMargin = 100;
								 }else if(TextUtils.equals(myType.get(i-1), "2")){
									 pEx1.leftMargin = 120;
								 } 
								 
								 secondValueTmp.setText(myEnglishBlock.get(i-1)+" "+myEnglishBlock.get(i));
								 secondValueTmp.setPadding(0, 0, 15, 0);
								 secondValueTmp.setGravity(Gravity.CENTER);
								 secondValueTmp.setTypeface(myZawZiFont);
								 secondValueTmp.setTextSize(16);
								 FirstLInearLayout.setLayoutParams(pEx1);
								 FirstLInearLayout.addView(secondValueTmp);
							 }else{
								 FirstLInearLayout.addView(secondValue);
								 
							 }
							 
						 }
						 
					 }catch(Exception e){
						 // Reached at least for the first row, where myEnglish.get(-1) throws.
						 FirstLInearLayout.addView(secondValue);
						
					 }
					// Within a group the number line sits above the answer line, and groups are
					// appended in query order.
					FirstLInearLayout.addView(firstValue);
					
					
					AnswerLInearLayout.addView(BlockDes);
					AnswerLInearLayout.addView(AnswerTextView_1);
					LinearLayoutScrollSearch.addView(FirstLInearLayout);
					LinearLayoutScrollSearch.addView(AnswerLInearLayout);
					myLInearLayout.addView(LinearLayoutScrollSearch);
				}
				}
				// Advances for every row, "pic" and empty-text rows included, keeping ids tied to
				// the row index.
				myIndexNum++;
		}
	
		return view;
	}	
}
