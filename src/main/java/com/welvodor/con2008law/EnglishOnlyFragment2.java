/*
 * Builds a scrolling view of one unit's rows from a bundled SQLite table, using the unit number
 * passed in the fragment arguments. onCreateView opens the database through DataBaseHelper and
 * copies selected columns of each matching row into parallel lists. It then builds a header and
 * one block of views per row, with layout chosen by the row's type column. Rows with an empty
 * description get zero height, and their numbers are joined into the number label of the next row
 * that has text. Tapping a row's text speaks it through the shared MyAudio.tts engine when the TTS
 * preference is "ON", long-pressing offers to copy or email the row, and onPause stops any speech.
 */
package com.welvodor.con2008law;

import android.app.Fragment;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The view fields below are reassigned on every loop pass, so after onCreateView they point only
 * at the last row's views; the listeners read each row's data from the clicked view's tag instead.
 */
public class EnglishOnlyFragment2  extends Fragment {
	
	/**
	 * Needs non-null arguments holding "unit_eng_desc" and "unit_no"; a missing bundle or a null
	 * description ends in a NullPointerException before any view is returned.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
		

		getActivity().getSharedPreferences("MenuMainActivity", Context.MODE_PRIVATE);
		
		
		// Parallel lists: index i in each refers to the same database row, so each gets exactly
		// one add per row and every get(i) below lines up. NameList holds column 8, later parsed
		// as a number for the row's view id; QsList holds column 7, the HTML description; AsList
		// column 5, the answer text; BlocKDesList column 6, the number label; teTypeList column 3,
		// the layout type.
		ArrayList<String> NameList = new ArrayList<String>();
		ArrayList<String> QsList = new ArrayList<String>();
		ArrayList<String> BlocKDesList = new ArrayList<String>();
		ArrayList<String> AsList = new ArrayList<String>();
		ArrayList<String> teTypeList = new ArrayList<String>();
		ArrayList<String> gotoList = new ArrayList<String>();
	
		
		DataBaseHelper myDbHelper = new DataBaseHelper(getActivity());
		
		getArguments().getString("mode");

		String unit_eng_desc = getArguments().getString("unit_eng_desc");
		getArguments().getString("unit_myan_desc");
		String unit_number = getArguments().getString("unit_no");
		
		WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(metrics);
	    // Screen width in pixels; the layout code below derives margins and column widths from it,
	    // for example width/8 = 135 on a 1080-pixel display.
	    width = metrics.widthPixels;

		// createDataBase must run before openDataBase; an IOException becomes an Error that
		// nothing here catches, so no view is created.
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			 
			throw new Error("Unable to create database");
 
		}
		
		try{
			myDbHelper.openDataBase();

			SQLiteDatabase db = myDbHelper.getReadableDatabase();
			// unit_number is passed as a bind argument; a null value goes through String.valueOf
			// as the text "null". Without ORDER BY, rows come in the database's own order, which
			// is also the order shown on screen.
			Cursor cur = db.rawQuery("SELECT * FROM tbl_Main Where Unit_No = ?", new String[] { String.valueOf(unit_number) });
		
			  while (cur.moveToNext())
			  {
					// Columns are read by position, so the selection depends on the column order
					// of tbl_Main.
					String img_url = cur.getString(8);
					String main_Eng_Des = cur.getString(7);
				    String entryEng = cur.getString(5);
				    String mainEntry = cur.getString(4);
					String BlocKDes = cur.getString(6);
					String TextType = cur.getString(3);
					
			     NameList.add(img_url);
			     QsList.add(main_Eng_Des);
			     AsList.add(entryEng);
			     gotoList.add(mainEntry);
			     BlocKDesList.add(BlocKDes);
			     teTypeList.add(TextType);
			   
			  }
			  	  
			  // Cursor, database and helper are closed before any view is built; from here on the
			  // rows live only in the lists.
			  cur.close();
			  db.close();
			  myDbHelper.close();
		}catch(SQLException sqle){

			throw sqle;

		}catch(java.sql.SQLException e){
			// A java.sql.SQLException is only logged, so the view is still built from whatever
			// rows were read, possibly none, leaving just the header.
			e.printStackTrace();
		}
		   
		// One shared typeface is applied to every text view built here.
		final Typeface font1 = MyAudio.ZawGyiFont;
		
		View inflatedView = inflater.inflate(R.layout.automatic_control, null);

		// Layout for the unit title
		final LayoutParams sv_layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		sv_layoutParams.leftMargin = 20;
		sv_layoutParams.topMargin = 0;
		sv_layoutParams.bottomMargin = 5;
		
		
		myLInearLayout = inflatedView.findViewById(R.id.linearLayout1);
		myLInearLayout.setOrientation(LinearLayout.VERTICAL);
		
		QuestionTagLInearLayout = new LinearLayout(getActivity());
		QuestionTagLInearLayout.setId(61);
		QuestionTagLInearLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams temp_layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		QuestionTagLInearLayout.setLayoutParams(temp_layoutParams); 
		

		// The header text must hold at least two "-DIVIDER-" separators; piece 0 is dropped and
		// pieces 1 and 2 go on two lines. "A-DIVIDER-Chapter I-DIVIDER-State" shows "Chapter I"
		// above "State"; with fewer pieces, indexing piece 2 throws.
		if(unit_eng_desc.contains("DIVIDER")){
			String[] QuestionD = unit_eng_desc.split("-DIVIDER-");
			
			QuestionTag = new TextView(getActivity());
			QuestionTag.setText(QuestionD[1]+"\n"+QuestionD[2]);
			QuestionTag.setId(2345);
			QuestionTag.setLayoutParams(sv_layoutParams);
			QuestionTag.setTextSize(18);
			QuestionTag.setPadding(15,20,0,0);
			QuestionTag.setTypeface(font1);
		}
		else{
		
			QuestionTag = new TextView(getActivity());
			QuestionTag.setText(unit_eng_desc);
			QuestionTag.setId(2345);
			QuestionTag.setLayoutParams(sv_layoutParams);
			QuestionTag.setTextSize(18);
			QuestionTag.setPadding(15,20,0,0);
			QuestionTag.setTypeface(font1);
		}
	
		// When the description equals the IntroEng string, the title view is never added, so the
		// header is only padding; otherwise the title is centred, black and added.
		if(TextUtils.equals(getResources().getString(R.string.IntroEng), unit_eng_desc)){
			QuestionTagLInearLayout.setPadding(20, 20, 0, 30);
		}else{
			QuestionTag.setGravity(Gravity.CENTER);
			QuestionTag.setPadding(0, 20, 0, 30);
			QuestionTagLInearLayout.setGravity(Gravity.CENTER);
			QuestionTag.setTextColor(Color.BLACK);
			QuestionTagLInearLayout.addView(QuestionTag);
		}
		myLInearLayout.addView(QuestionTagLInearLayout);
	
		// u runs one ahead of i, so row i gets id 1001+i for its number row and 1151+i for its
		// answer row; the third row (i=2) gets 1003 and 1153.
		int u=1;
		int i=0;
		
		while(i < QsList.size())
		{
			
			FirstLInearLayout = new LinearLayout(getActivity());
			FirstLInearLayout.setId(1000+u);
			FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
			
			int AnswerLinearLLId = 1150+u;
			
			AnswerLInearLayout = new LinearLayout(getActivity());
			AnswerLInearLayout.setId(AnswerLinearLLId);
			AnswerLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
			
			int LinearLayoutScrollID = 0;
				try{
					LinearLayoutScrollID = Integer.parseInt(NameList.get(i));
				}catch(Exception e){
					// Non-numeric ids fall back to 0
				}
			
			// For a column-8 value of "42" the wrapper id is 112253; every non-numeric value gives
			// 112211, so such rows share that id.
			int mFinalID_ForLinearLayoutScroll = 112211 + LinearLayoutScrollID;
			
			LinearLayoutScrollSearch = new LinearLayout(getActivity());
			LinearLayoutScrollSearch.setId(mFinalID_ForLinearLayoutScroll);
			LinearLayoutScrollSearch.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams FinalScroll_layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
			LinearLayoutScrollSearch.setLayoutParams(FinalScroll_layoutParams); 
			
			LayoutParams FirstRowLayoutParam = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			
			LayoutParams AnswerRowLayoutParam = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			
			LayoutParams FirstRowLayoutParam_AnswerTV = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			
			LayoutParams AnswerRowLayoutParam_Description = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			
			firstValue = new TextView(getActivity());
			secondValue = new TextView(getActivity());
			BlockDes = new TextView(getActivity());
			AnswerTextView_1 = new TextView(getActivity());
			LayoutParams secondValue_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			
			// secondValue and BlockDes share one LayoutParams, so the number column and the empty
			// cell above the answer keep the same width and indent. The number column is width/8;
			// the indent grows with the level: "1" width/10, "2" and "3" width/7, "4" width/6, "5"
			// width/4 (108, 154, 180 and 270 on a 1080-pixel screen). Types not listed, such as
			// "pic", leave the params unset on both views.
			if(TextUtils.equals(teTypeList.get(i),"")){
				secondValue_lp.width = width/8;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(secondValue_lp);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(secondValue_lp);
				
			}else if(TextUtils.equals(teTypeList.get(i),"1")){
				secondValue_lp.width = width/8;
				secondValue_lp.leftMargin = width/10;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(secondValue_lp);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(secondValue_lp);
			}else if(TextUtils.equals(teTypeList.get(i),"2")){
				secondValue_lp.width = width/8;
				secondValue_lp.leftMargin = width/7;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(secondValue_lp);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(secondValue_lp);
			}else if(TextUtils.equals(teTypeList.get(i),"3")){
				secondValue_lp.width = width/8;
				secondValue_lp.leftMargin = width/7;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(secondValue_lp);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(secondValue_lp);
			}else if(TextUtils.equals(teTypeList.get(i),"4")){
				secondValue_lp.width = width/8;
				secondValue_lp.leftMargin = width/6;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(secondValue_lp);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(secondValue_lp);
			}else if(TextUtils.equals(teTypeList.get(i),"5")){
				secondValue_lp.width = width/8;
				secondValue_lp.leftMargin = width/4;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(secondValue_lp);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(secondValue_lp);
			}else if(TextUtils.equals(teTypeList.get(i),"")){
				secondValue_lp.width = 0;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(secondValue_lp);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(secondValue_lp);
			}else if(TextUtils.equals(teTypeList.get(i),"title")){
				// "title" uses a narrow number column, width/22 (49 on 1080 pixels), and black
				// text; "title_Z" below uses width/12.
				secondValue_lp.width = width/22;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(secondValue_lp);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(secondValue_lp);
				
				firstValue.setTextColor(Color.BLACK);
				AnswerTextView_1.setTextColor(Color.BLACK);
			}else if(TextUtils.equals(teTypeList.get(i),"title_Z")){
				secondValue_lp.width = width/12;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(secondValue_lp);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(secondValue_lp);
				
				firstValue.setTextColor(Color.BLACK);
				AnswerTextView_1.setTextColor(Color.BLACK);
			}else if(TextUtils.equals(teTypeList.get(i),"titleCenter")){
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(secondValue_lp);
				BlockDes.setGravity(Gravity.CENTER);
				
				// "titleCenter" lets the description span the row and centres it; secondValue
				// keeps wrap-content params with no indent.
				LayoutParams temp_TextView_1_lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				temp_TextView_1_lp.gravity = Gravity.CENTER;
				firstValue.setLayoutParams(temp_TextView_1_lp);
				
				firstValue.setTextColor(Color.BLACK);
				firstValue.setGravity(Gravity.CENTER_HORIZONTAL);
				
			}else if(TextUtils.equals(teTypeList.get(i),"noindex")){
				secondValue_lp.width = width/8;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(secondValue_lp);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(secondValue_lp);
			
			}else if(TextUtils.equals(teTypeList.get(i),"Left")){
				// "Left" uses width/23, 46 pixels on a 1080-pixel screen.
				secondValue_lp.width = width/23;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(secondValue_lp);
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(secondValue_lp);
				
			}
			
				FirstLInearLayout.setLayoutParams(FirstRowLayoutParam);
				AnswerLInearLayout.setLayoutParams(AnswerRowLayoutParam);
		    
				myLInearLayout = inflatedView.findViewById(R.id.linearLayout1);
				LinearLayout.LayoutParams FirstLInearLayout_LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				myLInearLayout.setOrientation(LinearLayout.VERTICAL);
			
				// The description is shown rendered from HTML, while the tag set below keeps the
				// raw string.
				firstValue.setText(Html.fromHtml(QsList.get(i)), TextView.BufferType.SPANNABLE);
				// Every row's description, empty cell and answer share id 234235, and every number
				// view 234325, so a lookup by id finds only the first one in the tree.
				firstValue.setId(234235);
				firstValue.setTextSize(16);
				firstValue.setPadding(0, 0, 0, 20);
				firstValue.setTypeface(font1);
				// The tag holds the raw number and raw description joined by "-div-". Copy and email
				// read it back as it is; speech renders the HTML first and reads the text shown.
				firstValue.setTag(BlocKDesList.get(i)+"-div-"+QsList.get(i));
				
				// The TTS preference is read when each row is built, so changing it takes effect
				// only when the view is created again.
				if(TextUtils.equals(new MyUtilities().getPreferenceValue(getActivity(), "TTS"), "ON") ){
					
					firstValue.setOnClickListener(new View.OnClickListener() {
				        
						@Override
				        public void onClick(View v) {
						
							String testa_gv = v.getTag().toString();
							String[] getTextArray = testa_gv.split("-div-");	
							// Only the part between the first and second "-div-" is spoken, as the
							// row shows it, so a description that itself contains "-div-" is cut short.
							voiceOutInTTS(Html.fromHtml(getTextArray[1]).toString());
				      
						}
				    });
				    
				}
				
				firstValue.setOnLongClickListener(new View.OnLongClickListener() {
				    @Override
				    public boolean onLongClick(View v) {
						
				    	final CharSequence[] items = {"Copy this section", "Email this section"};

				    	AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				    	builder.setIcon(R.drawable.icon11);

				    	builder.setItems(items, new DialogInterface.OnClickListener() {
				    	    public void onClick(DialogInterface dialog, int id) {
	        
				    	    	// The chosen item is matched by its label text, so renaming an
				    	    	// entry in items needs the same change here; any other item takes
				    	    	// the email path.
				    	    	if(TextUtils.equals("Copy this section", items[id])){
				    	    	
				                    // Both separators become readable text: a tag
				                    // "12-div-Intro-aaa-More" copies as "12 Intro", a blank line,
				                    // then "More".
				                    String Copytext = v.getTag().toString().replace("-div-", " ");
									ClipboardManager clipBoard = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
									ClipData clip = ClipData.newPlainText("","" + Copytext.replace("-aaa-","\n\n"));
									clipBoard.setPrimaryClip(clip);
									Toast.makeText(getActivity(), "Copied To Clipboard!", Toast.LENGTH_SHORT).show();
				    	    	
				    	    	}else{
				    	    	
									String Finalemail_str = v.getTag().toString().replace("-div-", " ");
									
									try {
										// setData below clears the type set by setType, so apps
										// are matched by the mailto scheme alone.
										Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
										
										sendIntent.setType("text/plain");
										sendIntent.putExtra("android.intent.extra.SUBJECT", "Myanmar Constitution 2008");
										
										// The body is the same text as the copy path, followed by
										// a store link built from this app's package name.
										sendIntent.putExtra("android.intent.extra.TEXT", Finalemail_str.replace("-aaa-","\n\n")+"\n\n Download App Link Below!\n\n https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
										
										sendIntent.setData(Uri.parse("mailto:"));
										sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										
										// With no app able to handle mailto, startActivity throws
										// and the catch shows a toast instead.
										startActivity(sendIntent);
									}catch (Exception localException) {
										Toast.makeText(getActivity(), "Cannot Send Email! Sorry.", Toast.LENGTH_SHORT).show();
									}
				    	    	}	
				    	    	  
				    	    }
				    	    	
				    	});

				    	AlertDialog alert = builder.create();
				    	alert.show();
	    
				        // Returning true consumes the long press, so the tap's speech does not follow.
				        return true;
				    }
				});
				
				
				// The number label from column 6, shown left of the description unless the merge
				// below replaces it.
				secondValue.setText(BlocKDesList.get(i));
				secondValue.setId(234325);
				secondValue.setTextSize(16);
				secondValue.setPadding(0, 0, 0, 20);
				secondValue.setTypeface(font1);
				
			
				//Answer
				
				
				FirstRowLayoutParam_AnswerTV.height = 0;
			
				// The answer row gets the zero-height params and is INVISIBLE, so it takes no
				// space and is not drawn; its tag holds its own id, 1151+i.
				AnswerLInearLayout.setTag(AnswerLinearLLId);
				AnswerLInearLayout.setLayoutParams(FirstRowLayoutParam_AnswerTV);
				AnswerLInearLayout.setVisibility(View.INVISIBLE);
				
				
				// Left empty but sized like the number column, so the answer text lines up under
				// the description.
				BlockDes.setText("");
				BlockDes.setId(234235);
				BlockDes.setTextSize(16);
				BlockDes.setPadding(0, 0, 0, 30);
				BlockDes.setTypeface(font1);
			
				AnswerTextView_1.setText(Html.fromHtml(AsList.get(i)), TextView.BufferType.SPANNABLE);
				AnswerTextView_1.setId(234235);
				AnswerTextView_1.setTextSize(16);
				AnswerTextView_1.setPadding(0, 0, 0, 30);
				AnswerTextView_1.setTypeface(font1);
			
				
				// Row type "pic": show the drawable named by the description
			if(TextUtils.equals(teTypeList.get(i), "pic")){
				
				// getIdentifier returns 0 when no drawable has that name. A "pic" row adds only
				// the image to the container; its text views are built but never attached.
				unit_section_resID = getActivity().getApplicationContext().getResources().getIdentifier(QsList.get(i), "drawable", getActivity().getApplicationContext().getPackageName());
				
				myImage = new ImageView(getActivity().getApplicationContext());
				
				LayoutParams myLayoutParam = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				
				myLayoutParam.bottomMargin = 50;
				// Image indent is width/4, 270 pixels on a 1080-pixel screen, with 50 pixels
				// below.
				myLayoutParam.leftMargin = width/4;
				
				myImage.setLayoutParams(myLayoutParam);
				myImage.setImageResource(unit_section_resID);
				
				myLInearLayout.addView(myImage);
				
			}
			// Empty description: the row is added with zero height
			else if(TextUtils.equals(QsList.get(i),"")){
						
						// The empty row is still fully built and attached, but its wrapper gets
						// zero height, so it holds its place in the tree without showing; its
						// number appears in the next row's merged label.
						FirstLInearLayout.addView(secondValue);
						FirstLInearLayout.addView(firstValue);
						AnswerLInearLayout.addView(BlockDes);
						AnswerLInearLayout.addView(AnswerTextView_1);
						LinearLayoutScrollSearch.addView(FirstLInearLayout);
						LinearLayoutScrollSearch.addView(AnswerLInearLayout);
						
						LayoutParams SecondRowLayoutParam = new LinearLayout.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.WRAP_CONTENT);
						SecondRowLayoutParam.height = 0;
						// The zero-height params are set on the row; the container keeps its own height.
						myLInearLayout.setLayoutParams(new LinearLayout.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
						LinearLayoutScrollSearch.setLayoutParams(SecondRowLayoutParam);
						
						myLInearLayout.addView(LinearLayoutScrollSearch);
						
				
			}
			else{
				LayoutParams SecondRowLayoutParam = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				
				myLInearLayout.setLayoutParams(SecondRowLayoutParam);
				LinearLayoutScrollSearch.setLayoutParams(SecondRowLayoutParam);
				
				// Used instead of secondValue when earlier empty rows are merged, so the current
				// row's own number appears only inside the merged label.
				TextView mTv_AnswerNumber = new TextView(getActivity());
				
				// Preceding rows with empty descriptions are merged into this row's number
				try{
						int k = i-1;
						
						// k is i-1, so for i of 0 get(k) throws; the catch below then adds the
						// plain number view. Two empty rows just before this one merge all three
						// numbers into one label.
						if(TextUtils.equals(QsList.get(k), "") && k > 0 && TextUtils.equals(QsList.get(k-1), "")){
		
							LayoutParams FirstRowLayoutParam_AnswerTV_1  = new LinearLayout.LayoutParams(
									ViewGroup.LayoutParams.WRAP_CONTENT,
									ViewGroup.LayoutParams.WRAP_CONTENT);
							
							FirstRowLayoutParam_AnswerTV_1.leftMargin = 10;
							
							// Numbers are joined with no spaces: "(a)", "(b)", "(c)" give
							// "(a)(b)(c)", with a 10-pixel indent. Only two rows back are looked
							// at, so a third empty row before them is not included.
							String MyBlockDesS = BlocKDesList.get(k-1)+BlocKDesList.get(k)+BlocKDesList.get(i);
							
							mTv_AnswerNumber.setText(MyBlockDesS);
							mTv_AnswerNumber.setPadding(0, 0, 15, 0);
							mTv_AnswerNumber.setGravity(Gravity.CENTER);
							
							mTv_AnswerNumber.setTypeface(font1);
							mTv_AnswerNumber.setTextSize(16);
							
							FirstLInearLayout.setLayoutParams(FirstRowLayoutParam_AnswerTV_1);
							FirstLInearLayout.addView(mTv_AnswerNumber);
					
						}
						else if(!TextUtils.equals(QsList.get(k),"")){
								// The previous row has text, so this row just shows its own
								// number.
								FirstLInearLayout.addView(secondValue);
							}
						else{
						
							LayoutParams FirstRowLayoutParam_AnswerTV_1  = new LinearLayout.LayoutParams(
									ViewGroup.LayoutParams.WRAP_CONTENT,
									ViewGroup.LayoutParams.WRAP_CONTENT);
							
							// One empty row before this one: the indent comes from that row's
							// type, in fixed pixels rather than fractions of the width: "" 20, "1"
							// 100, "2" 120, any other type 0.
							if(TextUtils.equals(teTypeList.get(k), "")){
								FirstRowLayoutParam_AnswerTV_1.leftMargin = 20;
							}
							else if(TextUtils.equals(teTypeList.get(k), "1")){
								FirstRowLayoutParam_AnswerTV_1.leftMargin = 100;
							}
							else if(TextUtils.equals(teTypeList.get(k), "2")){
								FirstRowLayoutParam_AnswerTV_1.leftMargin = 120;
							}
							
							// Joined with a space: "1." and "(a)" give "1. (a)".
							String MyBlockDesS = BlocKDesList.get(k)+ " " +BlocKDesList.get(i);
							
							mTv_AnswerNumber.setText(MyBlockDesS);
							mTv_AnswerNumber.setPadding(0, 0, 15, 0);
							mTv_AnswerNumber.setGravity(Gravity.CENTER);
							
							mTv_AnswerNumber.setTypeface(font1);
							mTv_AnswerNumber.setTextSize(16);
							
							FirstLInearLayout.setLayoutParams(FirstRowLayoutParam_AnswerTV_1);
							FirstLInearLayout.addView(mTv_AnswerNumber);
							
					}
				
					}catch(Exception e){
						// Reached for the first row, where k is negative, and for any
						// other failure in the merge, so the row still gets its number.
						FirstLInearLayout.addView(secondValue);
					}
				
					// Number (or merged label) then description in the first row, answer row
					// below, and the wrapper appended to the container, so the screen follows list
					// order.
					FirstLInearLayout.addView(firstValue);
					AnswerLInearLayout.addView(BlockDes);
					AnswerLInearLayout.addView(AnswerTextView_1);
					LinearLayoutScrollSearch.addView(FirstLInearLayout);
					LinearLayoutScrollSearch.addView(AnswerLInearLayout);
					
					myLInearLayout.addView(LinearLayoutScrollSearch);
			
			}
			// i and u advance together, keeping the ids tied to the row index.
			i++;
			u++;
			
		}
		
		return inflatedView;
	
	}
	
	/**
	 * The RATE preference is read up to three times; "Slow" gives 0.9 and "Slower" 0.7, and any
	 * other value leaves the engine's previous rate in place. MyAudio.tts must already exist; if
	 * it is null, the NullPointerException lands in the general catch and shows a toast.
	 */
	void voiceOutInTTS(String inputText){
		try{
			
		    // "Normal" sets the engine's normal rate of 1.0.
		    if(TextUtils.equals(new MyUtilities().getPreferenceValue(getActivity(), "RATE"), "Normal")){
		    	
		    	MyAudio.tts.setSpeechRate(1.0f);
		    }else if(TextUtils.equals(new MyUtilities().getPreferenceValue(getActivity(), "RATE"), "Slow")){
		    	
		    	MyAudio.tts.setSpeechRate(0.9f);
		    	
		    }else if(TextUtils.equals(new MyUtilities().getPreferenceValue(getActivity(), "RATE"), "Slower")){
		    	
		    	MyAudio.tts.setSpeechRate(0.7f);
		    }
		    
		    // The mode QUEUE_FLUSH means to interrupt all previous utterances and start speaking the current utterance
		    // and QUEUE_ADD means to queue the utterance to the previous one.
		    
		    MyAudio.tts.speak(inputText, TextToSpeech.QUEUE_FLUSH, null);
	
		} catch (IllegalStateException e) {
			// Both catches log the error and show the same toast, so a speech failure never
			// reaches the click handler.
			e.printStackTrace();
		    Toast.makeText(getActivity(), "Error!", Toast.LENGTH_LONG).show();
		}
		
		catch (Exception e) {
			e.printStackTrace();
		    Toast.makeText(getActivity(), "Error!", Toast.LENGTH_LONG).show();
		}
		
	}

	private LinearLayout myLInearLayout;
	private LinearLayout QuestionTagLInearLayout;
	private LinearLayout FirstLInearLayout;
	private LinearLayout LinearLayoutScrollSearch;
	private LinearLayout AnswerLInearLayout;
	private LinearLayout LanguageHelpLInearLayout;
	private ImageView myImage;
	private TextView firstValue;
	private TextView secondValue;
	private TextView BlockDes;
	private TextView AnswerTextView_1;
	private TextView QuestionTag;
	 
	/**
	 * Static, so shared by every instance of this fragment; it is written and read only in the
	 * "pic" branch.
	 */
	static int unit_section_resID;
	/**
	 * Zero until onCreateView measures the display; all width fractions above are taken after
	 * that.
	 */
	int width;
	/**
	 * Stops speech when the fragment pauses so it does not run on after the screen is left; any
	 * exception, such as an engine that was never created, is ignored.
	 */
	@Override

	public void onPause() {
		super.onPause();
		
		try{
			
			MyAudio.tts.stop();
			
		}catch(Exception e){}
		
	}
	

}
