/*
 * Builds the reading screen for one unit of text from the bundled SQLite database. onCreateView
 * reads every tbl_Main row for the unit number passed in the arguments into parallel lists. For
 * each row it builds a question row (number label plus English text), a collapsed answer row
 * (Myanmar text) and, depending on saved preferences, an optional row of speak, stop and
 * vocabulary buttons, and adds them to the inflated layout. Tapping a question row finds its
 * answer row by a fixed id offset and shows or hides it. A text-to-speech engine is made with the
 * view, gets its language in onInit, serves the speak buttons and is shut down in onDestroyView.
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
import android.speech.tts.TextToSpeech;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Acts as the engine's init listener, so the engine built in onCreateView reports to onInit here.
 */
public class EnglishOnlyFragment extends Fragment  implements TextToSpeech.OnInitListener {
	private TextViewEx firstValueEx;
	/**
	 * These view fields are replaced with new views on every row pass of onCreateView, so after
	 * the loop they point at the last row's views only. The listeners read their own clicked view
	 * instead.
	 */
	private TextView firstValue, secondValue, QuestionTag, QuestionTitle_1, QuestionTitle_2, QuestionTitle_3;
	private Button valueB;
	private TextView MainTitle, BlockDes;
	/**
	 * The per-row layouts are also replaced each pass; myLInearLayout stays the inflated
	 * linearLayout1 that receives every row.
	 */
	private LinearLayout myLInearLayout, QuestionTagLInearLayout, FirstLInearLayout, AnswerLInearLayout, AudioVocLinearLayout, LinearLayoutScrollSearch;
	private ImageView myImage, LanguageImage;
	private TextView AnswerTextView_1;

	/**
	 * Static, so it is shared by all instances and holds the drawable id of the last "pic" row
	 * built.
	 */
	static int unit_section_resID;
	String BeginStr = "<![CDATA[";

	/**
	 * Screen width in pixels, set in onCreateView. Indents are fractions of it: on a 1080-pixel
	 * screen width/8 is 135 and width/23 is 46.
	 */
	int width;
	/**
	 * Replaced by a new engine in every onCreateView. The speak and stop listeners read this field
	 * when tapped, not when they are built.
	 */
	TextToSpeech tts = null;

	/**
	 * The engine calls this once it is ready. On success it asks for US English. A missing or
	 * unsupported language, or a failed start, only shows a toast, and tts is kept in both cases.
	 */
	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			int result = tts.setLanguage(Locale.US);
			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Toast.makeText(getActivity(), "Error for Text To Speech", Toast.LENGTH_LONG).show();
			}
		} else {
			Toast.makeText(getActivity(), "TTS Initilization Failed", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		SharedPreferences settings = getActivity().getSharedPreferences("MenuMainActivity", Context.MODE_PRIVATE);
		
		// Six parallel lists with one entry per database row, so index i in each list describes
		// the same row.
		ArrayList<String> Code_M1 = new ArrayList<String>();
		ArrayList<String> English_Content_M1 = new ArrayList<String>();
		ArrayList<String> Myanmar_Content_M1 = new ArrayList<String>();
		ArrayList<String> Myanmar_No_M1 = new ArrayList<String>();
		ArrayList<String> English_No_M1 = new ArrayList<String>();
		ArrayList<String> Type_M1 = new ArrayList<String>();
		 
		// Database Declaration
		DataBaseHelper myDbHelper = new DataBaseHelper(getActivity());
		
		// A new engine is created each time the view is built and shut down with it; onInit sets
		// its language once it is ready.
		tts = new TextToSpeech(container.getContext(), this);
		
		getArguments().getString("unit_chap_items");
		// unit_eng_desc must be non-null, because contains and TextUtils.equals are used on it
		// below. unit_no selects the rows.
		String unit_eng_desc=  getArguments().getString("unit_eng_desc"); 
		String unit_myan_desc =  getArguments().getString("unit_myan_desc");
		String unit_no =  getArguments().getString("unit_no");
		
		WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);
    	
    	 width = displaymetrics.widthPixels;
       

		/*
		 * Database Connection
		 */
		try {
			// The database must be created before it is opened. An IOException here becomes an
			// Error that stops the view from being built.
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		try {
			myDbHelper.openDataBase();
			String selectQuery = "";
			
			// Selects every column of the unit's rows, which the fixed column indexes below rely
			// on.
			selectQuery = "SELECT * FROM tbl_Main "
						+ "Where Unit_No = ?";
		
			SQLiteDatabase db = myDbHelper.getReadableDatabase(); 
			Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(unit_no) });

			// looping through all rows and adding to list
			while (cursor.moveToNext()) {
				
				// Column indexes follow the order of tbl_Main's columns under SELECT *: 3 type, 4
				// Myanmar number, 5 Myanmar text, 6 English number, 7 English text, 8 code. Changing the
				// table's column order changes what each list holds.
				Code_M1.add(cursor.getString(8));
				English_Content_M1.add(cursor.getString(7));
				Myanmar_Content_M1.add(cursor.getString(5));
				Myanmar_No_M1.add(cursor.getString(4));
				English_No_M1.add(cursor.getString(6));
				Type_M1.add(cursor.getString(3));
				
			}
			// Cursor, database and helper are closed once the lists are filled. Everything after
			// this works only from the lists.
			cursor.close();
			db.close();
			myDbHelper.close();
		} catch (SQLException sqle) {
			throw sqle;
		}catch (java.sql.SQLException ex) {
		  ex.printStackTrace();
		}

			
		LayoutInflater inflater_01 = inflater; 
	    LinearLayout.LayoutParams lp = null;
	    // The view is inflated without a parent. Its linearLayout1 receives the header and every
	    // row.
	    View v = inflater_01.inflate(R.layout.automatic_control, null);
	    Typeface ZawGyiFont = MyAudio.ZawGyiFont;
	    // Full width with a 5-pixel bottom margin, used only for the unit title.
	    lp = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 0;
        lp.topMargin = 0; 
        lp.bottomMargin = 5; 
        
        
        myLInearLayout = v.findViewById(R.id.linearLayout1);
        myLInearLayout.setOrientation(LinearLayout.VERTICAL); 
        // Header holder for the unit title, placed before any rows.
        QuestionTagLInearLayout = new LinearLayout(getActivity());
        QuestionTagLInearLayout.setId(61);
        QuestionTagLInearLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams paramsQuestionTagLInearLayout = new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        QuestionTagLInearLayout.setLayoutParams(paramsQuestionTagLInearLayout);
         
       settings.getString("LANGUAGE_SHOW_HIDE", "");
       // A divided description is split on "-DIVIDER-" and its second and third pieces are shown
       // on two lines, e.g. "A-DIVIDER-B-DIVIDER-C" shows "B" over "C". It must then hold at least
       // two separators, or separated[2] is out of range.
       if (unit_eng_desc.contains("DIVIDER")) {
    	   String[] separated = unit_eng_desc.split("-DIVIDER-"); 
    	   
    	  QuestionTitle_1 = new TextView(getActivity());
    	  QuestionTitle_1.setText(separated[1] + "\n" + separated[2]);
    	  QuestionTitle_1.setId(2345);
    	  QuestionTitle_1.setLayoutParams(lp);
    	  QuestionTitle_1.setTextSize(19);
    	  QuestionTitle_1.setTextColor(Color.BLACK);
       }else {
    	   QuestionTitle_1 = new TextView(getActivity());
     	  QuestionTitle_1.setText(unit_eng_desc);
     	  QuestionTitle_1.setId(2345);
     	  QuestionTitle_1.setLayoutParams(lp);
     	 QuestionTitle_1.setTextSize(19);
     	QuestionTitle_1.setTextColor(Color.BLACK);
       }
      
       String introTitle = getResources().getString(R.string.IntroEng);
       // For the intro unit the title is not added, so the header is only an empty padded block.
       if (TextUtils.equals(introTitle, unit_eng_desc)) {
    	   QuestionTagLInearLayout.setPadding(20, 20, 0, 30);
  		 }else {
  			   QuestionTitle_1.setPadding(20, 20, 0, 30);
  			   QuestionTagLInearLayout.addView(QuestionTitle_1);
  		 }
       
       
       myLInearLayout.addView(QuestionTagLInearLayout); 
        
        // ComPosition runs from 1 and numbers the rows. The question row gets id 1000+n and the
        // answer row 1150+n, e.g. the third row gets 1003 and 1153. The click listener relies on
        // this gap of 150.
        int ComPosition = 1;
         for(int i = 0; i < English_Content_M1.size(); i++){
        	 FirstLInearLayout = new LinearLayout(getActivity());
        	 FirstLInearLayout.setId(ComPosition + 1000);
        	 FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
        	 
        	 AnswerLInearLayout = new LinearLayout(getActivity());
        	 AnswerLInearLayout.setId(ComPosition + 1150);
        	 AnswerLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
        	 
 			int IntSectionNo = 0;
 			try {
 				IntSectionNo = Integer.parseInt(Code_M1.get(i));
			} catch (Exception e) {
				// not a number: keep 0
			}
 			
 			LinearLayoutScrollSearch = new LinearLayout(getActivity());
 			// Rows are found later by this id: the section number from the code column plus
 			// 112211, so section 7 gets id 112218. A value that is not a number falls back to 0,
 			// and all such rows share id 112211.
 			LinearLayoutScrollSearch.setId(IntSectionNo + 112211);
 			LinearLayoutScrollSearch.setOrientation(LinearLayout.VERTICAL);
 			LayoutParams paramsLinearLayoutScrollSearch = new LinearLayout.LayoutParams(
 	        		LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 			LinearLayoutScrollSearch.setLayoutParams(paramsLinearLayoutScrollSearch);
 			
 			 //Audio buttons row
 			AudioVocLinearLayout = new LinearLayout(getActivity());  
 	        AudioVocLinearLayout.setOrientation(LinearLayout.HORIZONTAL); 
 	  		LayoutParams paramsAudioVocLinearLayout = new LinearLayout.LayoutParams(
 	         		LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 	       	AudioVocLinearLayout.setLayoutParams(paramsAudioVocLinearLayout);
     
 	       	//LinearLayout Params
 	         LayoutParams lpLinearLayoutFirst = new LinearLayout.LayoutParams(
 	        		LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 	    	
 	         LayoutParams lpLinearLayoutAnswer = new LinearLayout.LayoutParams(
 	        		LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 	    	
 	    	LayoutParams lpLinearLayoutAnswerSecond = new LinearLayout.LayoutParams(
 	        		LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
 	    	
 	    	firstValue = new TextView(getActivity());
 	    	secondValue = new TextView(getActivity());
  	        BlockDes = new TextView(getActivity());
  	        AnswerTextView_1 = new TextView(getActivity());
  	        
  	        // One params object is shared by the number label and the answer spacer, so the two
  	        // always get the same width and left margin.
  	        LayoutParams lp_1 = new LinearLayout.LayoutParams(
     	                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
  	        lp_1.gravity = Gravity.CENTER; 
  	        
  	        ImageView speakImage = new ImageView(this.getActivity().getApplicationContext());
 	         
         // The row type sets the label width, the left margin and the second part of the question
         // row's tag, which has the form "id|number". For type "" on a 1080-pixel screen the label
         // is 135 wide and the tag of row 3 is "1003|35".
         if (TextUtils.equals(Type_M1.get(i), "")) {
        	 FirstLInearLayout.setTag(String.valueOf(ComPosition + 1000)+"|"+ "35");		
	   			 lp_1.width = width/8;
	   			 speakImage.setPadding(width/8,0, 10, 10);
	   			 secondValue.setGravity(Gravity.CENTER);
  		         secondValue.setLayoutParams(lp_1);
  		         
  		         BlockDes.setGravity(Gravity.CENTER);
  		         BlockDes.setLayoutParams(lp_1); 
  		         
  		     }else if (TextUtils.equals(Type_M1.get(i), "1")) {
  		    	// Type "1" keeps the width/8 label but moves it right by width/10, 108 pixels at
  		    	// 1080.
  		    	FirstLInearLayout.setTag(String.valueOf(ComPosition + 1000)+"|"+ "95");	
	   			 lp_1.width = width/8;
	   			 speakImage.setPadding(width/4,0, 10, 10);
	   			 lp_1.leftMargin = width/10;
	   			secondValue.setGravity(Gravity.CENTER);
 		         secondValue.setLayoutParams(lp_1);
 		         
 		         BlockDes.setGravity(Gravity.CENTER);
 		         BlockDes.setLayoutParams(lp_1); 
  		     }else if (TextUtils.equals(Type_M1.get(i), "2")) {
	   			 // Type "2" indents by width/8. Types 3, 4 and 5 below indent by width/7, width/6
	   			 // and width/4, giving deeper nesting as the number rises.
	   			 lp_1.width = width/8;
	   			 lp_1.leftMargin = width/8;
	   			FirstLInearLayout.setTag(String.valueOf(ComPosition + 1000)+"|"+ "200");	
	   			 speakImage.setPadding(width/8,0, 10, 10);
	   			 secondValue.setGravity(Gravity.CENTER);
 		         secondValue.setLayoutParams(lp_1);
 		         
 		         BlockDes.setGravity(Gravity.CENTER);
 		         BlockDes.setLayoutParams(lp_1); 
 		     }else if (TextUtils.equals(Type_M1.get(i), "3")) {
	   			 lp_1.width = width/8;
	   			 lp_1.leftMargin = width/7; 
	   		    FirstLInearLayout.setTag(String.valueOf(ComPosition + 1000)+"|"+ "300");	
	   			secondValue.setGravity(Gravity.CENTER);
	   			secondValue.setLayoutParams(lp_1);
		  		     
	   		    BlockDes.setGravity(Gravity.CENTER);
	   		    BlockDes.setLayoutParams(lp_1); 
 		     }else if (TextUtils.equals(Type_M1.get(i), "4")) {
	   			 lp_1.width = width/8;
	   			 lp_1.leftMargin = width/6; 
	   		    FirstLInearLayout.setTag(String.valueOf(ComPosition + 1000)+"|"+ "300");	
	   			secondValue.setGravity(Gravity.CENTER);
	   			secondValue.setLayoutParams(lp_1);
		  		     
	   		    BlockDes.setGravity(Gravity.CENTER);
	   		    BlockDes.setLayoutParams(lp_1); 
	  		}else if (TextUtils.equals(Type_M1.get(i), "5")) {
	   			 lp_1.width = width/8;
	   			 lp_1.leftMargin = width/4; 
	   		    FirstLInearLayout.setTag(String.valueOf(ComPosition + 1000)+"|"+ "300");	
	   			secondValue.setGravity(Gravity.CENTER);
	   			secondValue.setLayoutParams(lp_1);
		  		     
	   		    BlockDes.setGravity(Gravity.CENTER);
	   		    BlockDes.setLayoutParams(lp_1); 
	  		} else if (TextUtils.equals(Type_M1.get(i), "")) {
		   			 lp_1.width = 0;
		   			 speakImage.setPadding(0,0, 10, 10);
		   			FirstLInearLayout.setTag(String.valueOf(ComPosition + 1000)+"|"+ "25");	
		   			secondValue.setGravity(Gravity.CENTER);
	  		         secondValue.setLayoutParams(lp_1);
	  		      
	  		         BlockDes.setGravity(Gravity.CENTER);
	  		         BlockDes.setLayoutParams(lp_1); 
	  		     }  else if (TextUtils.equals(Type_M1.get(i), "title")) {
	  		    	 // A "title" row indents like a plain row but draws both its English and
	  		    	 // Myanmar text in black.
	  		    	 lp_1.width = width/8;
	  		    	FirstLInearLayout.setTag(String.valueOf(ComPosition + 1000)+"|"+ "25");	
		   			speakImage.setPadding(width/8,0, 10, 10);
		   			secondValue.setGravity(Gravity.CENTER);
	  		         secondValue.setLayoutParams(lp_1);
	  		         
	  		         BlockDes.setGravity(Gravity.CENTER);
	  		         BlockDes.setLayoutParams(lp_1); 
		   			 firstValue.setTextColor(Color.BLACK);
		   			 AnswerTextView_1.setTextColor(Color.BLACK);
	  		     } else if (TextUtils.equals(Type_M1.get(i), "title_Z")) {
	  		    	// Same as "title", but with a narrower label of width/12 and no speak-button
	  		    	// padding.
	  		    	FirstLInearLayout.setTag(String.valueOf(ComPosition + 1000)+"|"+ "25");	
		   			lp_1.width = width/12;
	   				secondValue.setGravity(Gravity.CENTER);
	  		        secondValue.setLayoutParams(lp_1);

	  		        BlockDes.setGravity(Gravity.CENTER);
	  		        BlockDes.setLayoutParams(lp_1); 
		   			firstValue.setTextColor(Color.BLACK);
		   			AnswerTextView_1.setTextColor(Color.BLACK);
	  		     } else if (TextUtils.equals(Type_M1.get(i), "titleCenter")) {
	  		    // Here the English text spans the full width and is centered. The label keeps
	  		    // lp_1's wrap-content size.
	  		    FirstLInearLayout.setTag(String.valueOf(ComPosition + 1000)+"|"+ "25");
	   			secondValue.setGravity(Gravity.CENTER);
	  		    secondValue.setLayoutParams(lp_1); 

	  		    BlockDes.setGravity(Gravity.CENTER);
	  		    
	  		    LayoutParams paramsFD = new LinearLayout.LayoutParams(
   					 LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
   			 paramsFD.gravity =Gravity.CENTER;
	   			 firstValue.setLayoutParams(paramsFD);	
	   				
	   			 firstValue.setTextColor(Color.BLACK);
	   			firstValue.setGravity(Gravity.CENTER_HORIZONTAL);
	   			
	   		} else  if (TextUtils.equals(Type_M1.get(i), "noindex")) {
	   			 // "noindex" matches plain type "" apart from its tag number.
	   			 lp_1.width = width/8;
	   			FirstLInearLayout.setTag(String.valueOf(ComPosition + 1000)+"|"+ "25");	
	   			 speakImage.setPadding(width/8,0, 10, 10);
	   			 secondValue.setGravity(Gravity.CENTER);
		         secondValue.setLayoutParams(lp_1);
		      
		         BlockDes.setGravity(Gravity.CENTER);
		         BlockDes.setLayoutParams(lp_1); 
		     }else if (TextUtils.equals(Type_M1.get(i), "Left")) {
	   			 // "Left" uses the narrowest label, width/23. Any type not listed keeps default
	   			 // view layouts and sets no tag on the question row.
	   			 lp_1.width = width/23;
	   			 FirstLInearLayout.setTag(String.valueOf(ComPosition + 1000)+"|"+ "25");
	   			 speakImage.setPadding(width/23,0, 10, 10);
	   			 secondValue.setGravity(Gravity.CENTER);
		         secondValue.setLayoutParams(lp_1);
		      
		         BlockDes.setGravity(Gravity.CENTER);
		         BlockDes.setLayoutParams(lp_1); 
		     }  
        	 
        	 FirstLInearLayout.setLayoutParams(lpLinearLayoutFirst);
        	 AnswerLInearLayout.setLayoutParams(lpLinearLayoutAnswer);
         
         myLInearLayout = v.findViewById(R.id.linearLayout1);
         
		    myLInearLayout.setOrientation(LinearLayout.VERTICAL);
		    // The English column holds HTML, which is parsed into styled text.
		    firstValue.setText(Html.fromHtml( English_Content_M1.get(i)),TextView.BufferType.SPANNABLE);
 	        // These view ids repeat in every row. Rows are told apart by their layout ids (1000+n,
 	        // 1150+n, 112211+section), not by these.
 	        firstValue.setId(234235);
 	        firstValue.setTextSize(18);
 	        firstValue.setPadding(0, 0, 0, 20);
 	        firstValue.setTag(ComPosition);
 	        secondValue.setText( English_No_M1.get(i));
 	        secondValue.setId(234325);
  	        secondValue.setTextSize(18);
  	      secondValue.setPadding(0, 0, 0, 20);
	    
		   // answer row starts collapsed
		   lpLinearLayoutAnswerSecond.height = 0;
		   // The answer row's tag equals its id, 1150+n.
		   AnswerLInearLayout.setTag(ComPosition + 1150);
  	      AnswerLInearLayout.setLayoutParams(lpLinearLayoutAnswerSecond);
  	      AnswerLInearLayout.setVisibility(View.INVISIBLE);
  	       
  	        // Empty text styled like the label, so it works as a spacer that lines the Myanmar
  	        // text up under the English text.
  	        BlockDes.setText("");
  	        BlockDes.setId(234235);
  	        BlockDes.setTextSize(18);
     	    BlockDes.setPadding(0, 0, 0, 30);
     	    BlockDes.setTypeface(ZawGyiFont); 
     	 
     	    // The Myanmar column is HTML too and is drawn with the shared ZawGyiFont typeface.
     	    AnswerTextView_1.setText(Html.fromHtml(Myanmar_Content_M1.get(i)),TextView.BufferType.SPANNABLE);
     	    AnswerTextView_1.setId(234235);
     	    AnswerTextView_1.setTextSize(18);
     	    AnswerTextView_1.setPadding(0, 0, 0, 30);
     	    AnswerTextView_1.setTypeface(ZawGyiFont);
    	 
    	    //Speak button
         speakImage.setImageResource(R.drawable.speak_btn_pressed);
         // The button carries its row's English text, as shown, in its tag, so each listener
         // speaks its own row even though the fields are reused on every pass.
         speakImage.setTag(Html.fromHtml(English_Content_M1.get(i)).toString());
         // Reads the RATE preference on each tap. A value other than Normal, Slow or Slower leaves
         // whatever rate the engine had. Any exception from the engine is caught and shown as an
         // error toast.
         speakImage.setOnClickListener(new View.OnClickListener() { 
        	 public void onClick(View v) {
         		try {
         			MyUtilities MU = new MyUtilities();
         			String t = MU.getPreferenceValue(v.getContext(), "RATE");
         			// "Normal" sets the default rate of 1.0; the other choices set a rate below it.
         			if (TextUtils.equals(t, "Normal")) {
         				// Normal Speed
         				tts.setSpeechRate(1.0f);
         			} else if (TextUtils.equals(MU.getPreferenceValue(v.getContext(), "RATE"), "Slow")) {
						tts.setSpeechRate(0.9f);
					} else if (TextUtils.equals(MU.getPreferenceValue(v.getContext(), "RATE"), "Slower")) {
						tts.setSpeechRate(0.7f);
					}
         			
         		// Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so a new tap cuts off the text being
         		// spoken.
         		tts.speak(v.getTag().toString(), 0, null);
         		}catch (IllegalStateException ex) {
         	      ex.printStackTrace();
         	       Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
         	    }catch(Exception e) {
      	    	   e.printStackTrace();
      	    	   Toast.makeText(v.getContext(), "Error!", Toast.LENGTH_LONG).show();
	        }
         
         }
       });
         final ImageView stopbt = new ImageView(this.getActivity().getApplicationContext());
         stopbt.setImageResource(R.drawable.stop_btn_pressed);
         stopbt.setPadding(10,0, 35, 10);
         stopbt.setOnClickListener(new View.OnClickListener() { 
             public void onClick(View v) {
            	 // Stops any utterance of the current engine, whichever row started it.
            	 tts.stop();
      }
       });

     //View for vocabulary button
   final ImageView vocV = new ImageView(getActivity().getApplicationContext());
   // Built hidden, even in the cases where it is added to the button row.
   vocV.setVisibility(View.INVISIBLE);
   vocV.setImageResource(R.drawable.voc_btn_pressed);
   vocV.setPadding(10,0, 10, 10);

	// Shows the noticeMessage_2 string through MyUtilities, using the container's context.
	vocV.setOnClickListener(new View.OnClickListener() { 
		public void onClick(View v) {
			try {
				MyUtilities MU = new MyUtilities();
				String str = getResources().getString(R.string.noticeMessage_2);
				MU.ShowMessage(container.getContext(), str);
		}catch (IllegalStateException ex) {
	      ex.printStackTrace();
	       
	    }catch(Exception e) {
    	   e.printStackTrace();
	        }
     }
	});
	
	// toggles the answer row that belongs to the tapped question row
	FirstLInearLayout.setOnClickListener(new View.OnClickListener() {
        // Works only from the tapped view's tag, so one listener shape serves every row.
        public void onClick(View v) {  
        	String[] tagParts = v.getTag().toString().split("\\|");
        	// With tag "1003|200" this gives 1003. The number after the bar is parsed but its
        	// value is not kept.
        	int rowId = Integer.parseInt(tagParts[0]);
        	Integer.parseInt(tagParts[1]);
        	
        	 LayoutParams paramsLinearLayoutAnswerSecond = new LinearLayout.LayoutParams(
    	        		LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        	 // Searches from the container the fragment's view is placed in, then looks up the
        	 // answer row 150 ids above the question row, e.g. 1153.
        	 LinearLayout myLayout = container.findViewById(R.id.linearLayout1);  
        	  LinearLayout ALayout = myLayout.findViewById(rowId+150);
        	 
        	 // Showing restores wrap-content height. Hiding also sets height 0, because an
        	 // INVISIBLE view would still take up its space.
        	 if (ALayout.getVisibility() == View.INVISIBLE) { 
        		 ALayout.setLayoutParams(paramsLinearLayoutAnswerSecond);
        	      ALayout.setVisibility(View.VISIBLE);
        	      
        	 } else {
        		 paramsLinearLayoutAnswerSecond.height = 0;
        	      ALayout.setLayoutParams(paramsLinearLayoutAnswerSecond);
        	      ALayout.setVisibility(View.INVISIBLE);
        	 }
        }
        });
	
	
	
    	 
    	 // For a "pic" row the Myanmar column holds a drawable name. The image is looked up by
    	 // that name and added straight to the main layout with a width/4 indent, and the row's
    	 // text views are not placed.
    	 if (TextUtils.equals(Type_M1.get(i),"pic")) {
    		 unit_section_resID = this.getActivity().getApplicationContext().getResources().getIdentifier(Myanmar_Content_M1.get(i),
 					"drawable", this.getActivity().getApplicationContext().getPackageName());  
 	     
    		 myImage = new ImageView(this.getActivity().getApplicationContext());
        	 LayoutParams paramsMyImage = new LinearLayout.LayoutParams(
    	               LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        	 paramsMyImage.bottomMargin = 50;
        	 paramsMyImage.leftMargin = width/4;
        	 myImage.setLayoutParams(paramsMyImage);	
        	 myImage.setImageResource(unit_section_resID);	
             myLInearLayout.addView(myImage);
    	 } else if (TextUtils.equals(English_Content_M1.get(i),"")) {
    		 // The label, text and answer are still built, but only inside a zero-height block.
    		 FirstLInearLayout.addView(secondValue);
    		 FirstLInearLayout.addView(firstValue);
    		 AnswerLInearLayout.addView(BlockDes);
 	        AnswerLInearLayout.addView(AnswerTextView_1) ;
    		 LinearLayoutScrollSearch.addView(FirstLInearLayout);
    		 LinearLayoutScrollSearch.addView(AnswerLInearLayout);
    		 
     		LayoutParams whole_Layout = new LinearLayout.LayoutParams(
 	        		LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
     		// Rows without English text get height 0, so they take no space; their labels show up
     		// joined into the next row with English text. The container keeps its own height.
     		whole_Layout.height = 0;
     		 // The main layout's params are reset on every pass that reaches here, always to full
     		 // width and wrap content.
     		 myLInearLayout.setLayoutParams(new LinearLayout.LayoutParams(
 	        		LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));	
     		 LinearLayoutScrollSearch.setLayoutParams(whole_Layout);	
     		 
        	 myLInearLayout.addView(LinearLayoutScrollSearch);
    	 } else	{ 
    			// The same params object serves both the main layout and this row's block.
    			LayoutParams whole_Layout = new LinearLayout.LayoutParams(
     	        		LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT); 
        		 myLInearLayout.setLayoutParams(whole_Layout);	
        		 LinearLayoutScrollSearch.setLayoutParams(whole_Layout);	
        		 
    		     // Holds the joined label when earlier rows had no English text. When it is used,
    		     // this row's own secondValue is not added.
    		     TextView tt = new TextView(getActivity());
    			
    			 
    			 // join the labels of preceding rows without English text into this row
    			 try {
    				  
    					 
    		
    					 // For the first row get(i-1) throws; the catch below then adds the plain
    					 // label instead.
    					 if (TextUtils.equals(English_Content_M1.get(i-1),"") 
    							&& i > 1 && TextUtils.equals(English_Content_M1.get(i-2),"")) {
    						 
    						 // Two empty rows before this one: labels are joined with no space and
    						 // no left margin, e.g. "2", "(a)", "(i)" become "2(a)(i)".
    						 LayoutParams whole_Layout_new = new LinearLayout.LayoutParams(
    	    	        		LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    						 whole_Layout_new.leftMargin = 0;
    						 tt.setText( English_No_M1.get(i-2) + English_No_M1.get(i-1) + English_No_M1.get(i));
    						 tt.setPadding(0, 0, 15, 0);
    						 tt.setGravity(Gravity.CENTER);
    						 tt.setTypeface(ZawGyiFont); 
    						 tt.setTextSize(18);
    							 
    						 FirstLInearLayout.setLayoutParams(whole_Layout_new);
    						 FirstLInearLayout.addView(tt);
    					 } else {
    						 
    						
    							  // One empty row before this one, including row 1 after an empty
    							  // row 0 (where the i > 1 test fails): labels are joined with a
    							  // space and a 35-pixel margin, e.g. "3 (b)".
    							  if (TextUtils.equals(English_Content_M1.get(i-1),"")) {
    								   LayoutParams whole_Layout_new = new LinearLayout.LayoutParams(
    					    	        		LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    									  whole_Layout_new.leftMargin = 35;
    									  tt.setText( English_No_M1.get(i-1) +" "+ English_No_M1.get(i));
    									  tt.setPadding(0, 0, 15, 0);
    									  tt.setGravity(Gravity.CENTER);
    									  tt.setTypeface(ZawGyiFont); 
    		    						  tt.setTextSize(18);
    										
    									  FirstLInearLayout.setLayoutParams(whole_Layout_new);
    									  FirstLInearLayout.addView(tt);
    								  } else {
    		 		    					 FirstLInearLayout.addView(secondValue);
    								  } 
    						 
    						
    					 } 
    	        		
    				} catch (Exception e) {
    					// Reached for the first row, where get(-1) throws, and for any other
    					// failure in the join.
    					FirstLInearLayout.addView(secondValue);
    				}
     				
     				
     				// Text follows the label. The answer row gets the spacer first, then the
     				// Myanmar text.
     				FirstLInearLayout.addView(firstValue);
     				AnswerLInearLayout.addView(BlockDes);
     				AnswerLInearLayout.addView(AnswerTextView_1) ;
     					
     					 MyUtilities MU = new MyUtilities();
     				  // TTS ON with VOC ON adds speak, stop and vocabulary buttons. TTS ON with
     				  // VOC empty adds speak and stop. TTS empty with VOC ON adds only the
     				  // vocabulary button. Every other combination adds no button row.
     				  if (TextUtils.equals(MU.getPreferenceValue(v.getContext(), "TTS"), "ON")) {
     					  if (TextUtils.equals(MU.getPreferenceValue(v.getContext(), "VOC"), "ON")) {
     						  AudioVocLinearLayout.addView(speakImage);
         					AudioVocLinearLayout.addView(stopbt);
         					AudioVocLinearLayout.addView(vocV);
     						 LinearLayoutScrollSearch.addView(AudioVocLinearLayout);
     					  } else if (TextUtils.equals(MU.getPreferenceValue(v.getContext(), "VOC"), "")) {
     						 AudioVocLinearLayout.addView(speakImage);
     						AudioVocLinearLayout.addView(stopbt);
     						LinearLayoutScrollSearch.addView(AudioVocLinearLayout);
     					  }
     				  } else if(TextUtils.equals(MU.getPreferenceValue(v.getContext(), "TTS"), "")){
     					  if (TextUtils.equals(MU.getPreferenceValue(v.getContext(), "VOC"), "ON")) {
     						AudioVocLinearLayout.addView(vocV);
     						LinearLayoutScrollSearch.addView(AudioVocLinearLayout); 
     					  }
     				  }
     				// The question row, then its answer row, go under the button row inside this
     				// row's block.
     				LinearLayoutScrollSearch.addView(FirstLInearLayout);
     				LinearLayoutScrollSearch.addView(AnswerLInearLayout); 
     		
         	 myLInearLayout.addView(LinearLayoutScrollSearch);
    	 }
         // Counts "pic" and empty-text rows too, so the question row id stays 1001 plus the list
         // index.
         ComPosition++;
         }   
         // Returns the inflated view with every row attached.
         return v;
	}

	@Override
	public void onResume() { 
		super.onResume();
		 
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The engine made for this view goes with it; the next view makes its own.
		tts.shutdown();
	}
	
	 
	
/**
 * Adds the same 112211 offset the rows' block ids use, e.g. position "7" gives 112218. It then
 * resolves an "id" resource named by that number and scrolls myScroll so that child's top is at
 * the top of the view.
 */
private void updateDisplay(Context context, String back_Position) {
		
		 

    	// back_Position must be integer text, or parseInt throws NumberFormatException.
    	int intback_Position = Integer.parseInt(back_Position);
    	
    	intback_Position = intback_Position + 112211;
    	
    	String _ID_S =  String.valueOf(intback_Position);
 
    	int scrollchildID = context.getResources().getIdentifier(_ID_S, "id", context.getPackageName());
 
 		
 		// Searched in the host activity, so myScroll must be part of its layout and must contain
 		// the resolved child.
 		ScrollView mainScroll = getActivity().findViewById(R.id.myScroll);

      	LinearLayout childView = mainScroll.findViewById(scrollchildID);
 
        mainScroll.scrollTo(0, childView.getTop());
	}
}
