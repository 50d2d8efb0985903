/*
 * Builds a fill-in-the-blank sheet from the bundled database for the block code passed as
 * "block_code_no". Paragraph rows are joined into one question text shown in a TextViewEx, and
 * each answer row becomes a tappable row placed in one of three columns. Tapping an answer
 * rewrites the question text so that the blank numbered by that row's tag shows the answer in
 * blue. The handlers read the question text from stringValue when a tap happens, and onCreateView
 * fills that field before it returns.
 */
package com.welvodor.con2008law;

import android.app.Fragment;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

public class FillTheBlankFragment extends Fragment {
	private TextView LanguageDes;
	private TextView MainTitle, AnswerTextView_1, 
	QuestionTitle_1, QuestionTitle_2, QuestionTitle_3, firstValue, secondValue;
	private TextViewEx firstValueEx;
	private ImageView LanguageImage;
	static int unit_section_resID;
	private LinearLayout myLInearLayout, AnswerLInearLayout, QuestionTagLInearLayout,
	FirstLInearLayout, LanguageHelpLInearLayout;
	private Button valueB;
	private ImageView myImage;
	/**
	 * This sheet's question text, which its tap handlers rebuild.
	 */
	String stringValue = "";
	private TextView QuestionTag;
	String BeginStr = "<![CDATA["; 
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		/////////// Fetching Data from DB
		ArrayList<String> SummaryArrList = new ArrayList<String>();	
		ArrayList<String> QuaryItemArrList = new ArrayList<String>();	
		ArrayList<String> QuaryTagArrList = new ArrayList<String>();	
		DataBaseHelper myDbHelper = new DataBaseHelper(getActivity());
		String ImageSourceTag = getArguments().getString("block_code_no");
		
	    try {
	    	// If createDataBase throws an IOException, it is rethrown as an Error, so this screen
	    	// cannot be built without the database.
	    	myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		try {
			myDbHelper.openDataBase();
			SQLiteDatabase db = myDbHelper.getReadableDatabase();

			// SELECT * is read by position, so column 4 is the text and column 6 the tag, and
			// reordering the table's columns changes what is read. The order in which rows come
			// back also fixes the answers' list indexes.
			Cursor t = db.rawQuery("SELECT * FROM tbl_Main Where BKL_Code = ? And Type = 'PARA'", new String[]{String.valueOf(ImageSourceTag)});
			
			while (t.moveToNext()) {
				SummaryArrList.add(t.getString(4));
			}
			
			Cursor t2 = db.rawQuery("SELECT * FROM tbl_Main Where BKL_Code = ? And Type = 'ANSA' And QuaryType = 'FIB'", new String[]{String.valueOf(ImageSourceTag)});
			while (t2.moveToNext()) {
				QuaryItemArrList.add(t2.getString(4));
				QuaryTagArrList.add(t2.getString(6));
			}
			t.close();
			t2.close();
			db.close();
			myDbHelper.close();
			
		} catch (SQLException sqle) {
			// An android SQLException goes to the caller. A java.sql.SQLException is only printed,
			// and the screen is then built from whatever the lists hold, possibly nothing.
			throw sqle;
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
		View rootView;
		rootView = inflater.inflate(R.layout.filltheblank_control, null);
		Typeface zawgyiFont = null;
		try {
			AssetManager Assets = getActivity().getAssets();
			zawgyiFont = Typeface.createFromAsset(Assets, "ZAWGYI-ONE-20051130.TTF");
		} catch (Exception e) {
			e.printStackTrace();
		}
		///// Initialize Title Question "Fill in..."
		LinearLayout.LayoutParams paramsExample = new LinearLayout.LayoutParams(
	             LinearLayout.LayoutParams.FILL_PARENT,
	             LinearLayout.LayoutParams.WRAP_CONTENT);
    	LinearLayout MainlinearLayout =  rootView.findViewById(R.id.MainlinearLayout1);
    	paramsExample.leftMargin = 20;
    	
    	MainTitle = new TextView(getActivity());				        	
    	MainTitle.setText("Fill in the numbered blank.");
    	// Id 2345 is also given to the question TextViewEx. The tap handler finds the right view
    	// by searching only inside the layout with id 2346.
    	MainTitle.setId(2345);
    	MainTitle.setLayoutParams(paramsExample);
    	MainTitle.setTextSize(19);
    	MainTitle.setPadding(25, 10, 5, 20);
    	MainTitle.setTypeface(zawgyiFont);
    	MainTitle.setTextColor(getResources().getColorStateList(R.color.title_color));
        MainlinearLayout.addView(MainTitle);
    	/////////// Title Question "Fill in..." End	
        
          
    	
    	//Answer Area
    	int tagNumber = 1;
        for(int i=0; i<QuaryItemArrList.size(); i++ ){     		
    		FirstLInearLayout = new LinearLayout(getActivity());	
    		FirstLInearLayout.setId(1001);
    		FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
    		
    		LinearLayout.LayoutParams paramsExample2 = new LinearLayout.LayoutParams(
 	             LinearLayout.LayoutParams.WRAP_CONTENT,
 	             LinearLayout.LayoutParams.WRAP_CONTENT);
    		paramsExample2.leftMargin = 30;
    		FirstLInearLayout.setLayoutParams(paramsExample2);    		
    		// The tag is the column-6 string. The tap handler parses it as an int, so it must be a
    		// decimal number, or the tap throws NumberFormatException.
    		FirstLInearLayout.setTag(QuaryTagArrList.get(i));				
		    myLInearLayout =  rootView.findViewById(R.id.AlinearLayout1);
		    LinearLayout BlinearLayout =  rootView.findViewById(R.id.BlinearLayout1);
		    LinearLayout ClinearLayout =  rootView.findViewById(R.id.ClinearLayout1);
		    LinearLayout DlinearLayout =  rootView.findViewById(R.id.DlinearLayout1);
		    LinearLayout ElinearLayout =  rootView.findViewById(R.id.ElinearLayout1);
	    	LinearLayout.LayoutParams paramsExample3 = new LinearLayout.LayoutParams(
		             LinearLayout.LayoutParams.FILL_PARENT,
		             LinearLayout.LayoutParams.WRAP_CONTENT);
	    	myLInearLayout.setOrientation(LinearLayout.VERTICAL);
		    firstValue = new TextView(getActivity());				
		    firstValue.setText(Html.fromHtml(QuaryItemArrList.get(i)), TextView.BufferType.SPANNABLE);
	    	firstValue.setId(234235);
	    	firstValue.setLayoutParams(paramsExample3);
	    	firstValue.setTextSize(18);
	    	firstValue.setPadding(5, 0, 15, 30);
	    	firstValue.setTypeface(zawgyiFont);
	    	firstValue.setTag(1);
		    	
			// Shows the tapped answer in place of its numbered blank in the question text
			FirstLInearLayout.setOnClickListener(new View.OnClickListener() {
			    @Override
			    public void onClick(View view) {

			    	// The tag also indexes the answer list, one-based: tag "3" takes
			    	// QuaryItemArrList.get(2). Tag n must therefore belong to the nth answer row
			    	// the query returned, or the wrong text or an IndexOutOfBoundsException
			    	// results.
			    	final int thisAnswersID = Integer.parseInt((String) view.getTag());
			    	// Searches from the container captured from onCreateView down to the question
			    	// row (2346) and its text view (2345).
			    	myLInearLayout =  container.findViewById(R.id.linearLayout1);
			    	LinearLayout LInearLayout1 =  myLInearLayout.findViewById(2346);
			    	TextViewEx TV1 = (TextViewEx) LInearLayout1.findViewById(2345);
			    	
			    	// Each tap starts again from stringValue, which the handler never changes, so
			    	// only the latest tapped answer shows and earlier ones revert to their plain
			    	// numbers. Example: with tag "2", every "(2)" becomes "(answer 2)" inside a
			    	// blue font tag.
			    	SpannableString spannableString = new SpannableString(Html.fromHtml(
			    			stringValue.replace(
			    					"("+view.getTag().toString()+")", 
			    					"<font color=\"#136efb\">("+
			    							QuaryItemArrList.get(thisAnswersID -1 )
			    							+")</font>"
			    							)
			    			));
			    	
			    	 TV1.setText(spannableString, TextView.BufferType.SPANNABLE);			    		
		        }
		    });
			
			myImage = new ImageView( getActivity().getApplicationContext());	
			LinearLayout.LayoutParams paramsExample4 = new LinearLayout.LayoutParams(
		             LinearLayout.LayoutParams.WRAP_CONTENT,
		             LinearLayout.LayoutParams.WRAP_CONTENT);  
			paramsExample4.topMargin = 10;
			myImage.setLayoutParams(paramsExample4);  
			myImage.setImageResource(R.drawable.show_ans);
			myImage.setPadding(35, 0, 0, 0);
	    	
	    	FirstLInearLayout.addView(myImage);
		    FirstLInearLayout.addView(firstValue);
		    // Rows 1 to 7 go to column B, rows 8 to 14 to column C and the rest to D. With 16
		    // answers that gives 7, 7 and 2.
		    if(tagNumber <= 7){
		    	BlinearLayout.addView(FirstLInearLayout);
		    }else if(tagNumber <= 14){
		    	ClinearLayout.addView(FirstLInearLayout);
		    }else if(tagNumber > 14){
		    	DlinearLayout.addView(FirstLInearLayout);
		    }
		    
		    tagNumber ++;
        }
    	/////End Answer Area End 
        
        /////////Question Area
    	//////////// Get Strings from Array into One String to Show in One TextView on one Sheet
    	stringValue = "";
		// Joins the paragraphs in query order, each followed by a pair of break tags, so they show
		// as separate blocks in one view.
		for(int i=0; i<SummaryArrList.size(); i++ ){
			stringValue = stringValue 
					+ SummaryArrList.get(i) + "<br \\> <br \\>";
		}
		//////////// END Get Strings from Array into One String to Show in One TextView on one Sheet			
	    FirstLInearLayout = new LinearLayout(getActivity());				
	    // Ids 2346 and 2345 are the ones the tap handlers search for; if either changes, every tap
	    // fails.
	    FirstLInearLayout.setId(2346);
 	    FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
 	    LinearLayout QuestionLInearLayout =  rootView.findViewById(R.id.linearLayout1);
     	LinearLayout.LayoutParams paramsExample3 = new LinearLayout.LayoutParams(
 	             LinearLayout.LayoutParams.FILL_PARENT,
 	             LinearLayout.LayoutParams.WRAP_CONTENT);
     	QuestionLInearLayout.setOrientation(LinearLayout.VERTICAL);
	
     	firstValueEx = new TextViewEx(getActivity());							        	
    	firstValueEx.setId(2345);
    	firstValueEx.setLayoutParams(paramsExample3);
    	firstValueEx.setTextSize(18);
    	firstValueEx.setPadding(15, 0, 15, 0);
    	firstValueEx.setTypeface(zawgyiFont);
    	firstValueEx.setText(Html.fromHtml(stringValue), TextView.BufferType.SPANNABLE);
 		FirstLInearLayout.addView(firstValueEx);
 	    QuestionLInearLayout.addView(FirstLInearLayout);
		return(rootView);
	}
	
	/**
	 * Resets the text view to the full question text, then colours characters 0 to 16 with
	 * ColorCode. The cast to Spannable holds because the text is set with BufferType.SPANNABLE.
	 * The text must be at least 16 characters long, or setSpan throws IndexOutOfBoundsException.
	 */
	private void setColor(final TextView textView, final String first, final String second, final int ColorCode) {
		 textView.setText(Html.fromHtml(stringValue), TextView.BufferType.SPANNABLE);
       final Spannable spannable = (Spannable) textView.getText();
       spannable.setSpan(
       		new ForegroundColorSpan(ColorCode), 
               0,
               16,

               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    
   }
}
