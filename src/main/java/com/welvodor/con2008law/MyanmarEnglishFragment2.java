/*
 * Builds the screen for one unit of text when the fragment's view is created. It reads every
 * tbl_Main row for the unit number from the bundled database into six parallel lists. It then adds
 * a centred header made from the Myanmar and English descriptions, and for each row a block
 * holding a label and Myanmar text above the English text. The row's type string picks the label
 * width and indent from the screen width. Rows with empty Myanmar text are added at zero height
 * and their labels are folded into the next shown row; "pic" rows show a drawable instead.
 * Long-pressing either text offers to copy it or email it.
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
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Builds its whole view in onCreateView; no other lifecycle method is overridden.
 */
public class MyanmarEnglishFragment2 extends Fragment{

	/**
	 * Outer vertical container from the inflated layout; it receives the header, images and every
	 * row block in order.
	 */
	private LinearLayout myLInearLayout;
	/**
	 * The layout and text-view fields below are reassigned for every row, so once onCreateView
	 * returns they refer only to the last row's views.
	 */
	private LinearLayout QuestionTagLInearLayout;

	private LinearLayout FirstLInearLayout;
	private LinearLayout AnswerLInearLayout;
	private LinearLayout LanguageHelpLInearLayout;
	private LinearLayout LinearLayoutScrollSearch;
	
	private TextView MainTitle;
	private TextView QuestionTag;
	private TextView QuestionTitle_1;
	private TextView QuestionTitle_2;
	private TextView QuestionTitle_3;
	private TextView AnswerTextView_1;
	private TextView BlockDes;
	
	private ImageView myImage;
	
	private TextView firstValue;
	private TextViewEx firstValueEx;
	private Button valueB;
	private TextView secondValue;
	
	/**
	 * Static, so it is shared by every instance; it holds the drawable id of the last "pic" row,
	 * or 0 when the name was not found.
	 */
	static int unit_section_resID;
	
	private ImageView LanguageImage;

	/**
	 * Screen width in pixels; label widths and indents are fractions of it.
	 */
	int width;

	String BeginStr = "<![CDATA[";
	
	
	/**
	 * The arguments must hold unit_eng_desc, unit_myan_desc and unit_no; MyanDes is used with
	 * contains, so a missing Myanmar description throws NullPointerException.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		this.getActivity().getSharedPreferences(
			      "MenuMainActivity", Context.MODE_PRIVATE);
		
		ArrayList<String> myCode = new ArrayList<String>();
		ArrayList<String> myEnglish = new ArrayList<String>();
		ArrayList<String> myEnglishBlock = new ArrayList<String>();
		ArrayList<String> myMyanmar = new ArrayList<String>();
		ArrayList<String> myType= new ArrayList<String>();
		ArrayList<String> myBlock = new ArrayList<String>();
		
		// The helper is opened, queried and closed within this method; nothing keeps it
		// afterwards.
		DataBaseHelper myDbHelper = new DataBaseHelper(getActivity());

		String EngDes = getArguments().getString("unit_eng_desc");
		String MyanDes = getArguments().getString("unit_myan_desc");
		String myUnitNo = getArguments().getString("unit_no");
		
		WindowManager manager;
		manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE); 
		DisplayMetrics outMetrics = new DisplayMetrics();
		manager.getDefaultDisplay().getMetrics(outMetrics);
	
		// Read once, before the rows are built; a 1080-pixel screen gives 1080 here.
		width = outMetrics.widthPixels;
		
		//=========== Load My Database ================
		
		try {
 
 		// A failure to create the database ends the app with an Error instead of showing an empty
 		// screen.
 		myDbHelper.createDataBase();
 
 	} catch (IOException ioe) {
 
 		throw new Error("Unable to create database");
 
 	}
 	
 	try {
 
 		myDbHelper.openDataBase();
	
		// The unit number is passed as a bound argument; String.valueOf turns a null number into
		// the text "null", which matches no row.
		String myQueryFor_short = "SELECT * FROM tbl_Main Where Unit_No = ?";
		Cursor datacursor = myDbHelper
				.getReadableDatabase().rawQuery(myQueryFor_short, new String[] { String.valueOf(myUnitNo) });
		
		// All six lists grow together, so index i refers to the same row in each. Column 8 goes to
		// myCode, 5 to myMyanmar, 7 to myEnglish, 6 to myEnglishBlock, 4 to myBlock and 3 to myType.
		while (datacursor.moveToNext()) {
			
			myCode.add(datacursor.getString(8));
			myMyanmar.add(datacursor.getString(5));
			myEnglish.add(datacursor.getString(7));
			myEnglishBlock.add(datacursor.getString(6));
			myBlock.add(datacursor.getString(4));
			myType.add(datacursor.getString(3));
		
		}
		// All row data now lives in the lists, so the cursor and database are released before any
		// view is built.
		datacursor.close();
		myDbHelper.close();
 		
 	}
 	catch(SQLException sqle){
 
 		throw sqle;
 
 	}
 	catch(java.sql.SQLException e){
 
 		// After this exception the lists keep whatever was read, which may be nothing; with no
 		// rows only the header is shown.
 		e.printStackTrace();
 
 	}
 	
		Typeface myfont = MyAudio.ZawGyiFont;
	
	//=============================================
	
		View view = inflater.inflate(R.layout.automatic_control, null);

		 // Shared by both header text views, giving each a 20-pixel left margin and a 5-pixel
		 // bottom margin.
		 LinearLayout.LayoutParams lp6aw = new LinearLayout.LayoutParams(
				 LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		 lp6aw.setMargins(20, 0, 0, 5);
	
		 myLInearLayout = view.findViewById(R.id.linearLayout1);
		
		myLInearLayout.setOrientation(LinearLayout.VERTICAL);
		
		/////=====MY Question Div ============
		QuestionTagLInearLayout = new LinearLayout(getActivity());
		QuestionTagLInearLayout.setId(61);
		QuestionTagLInearLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams BookingparamsVV = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		
		QuestionTagLInearLayout.setLayoutParams(BookingparamsVV);
		
		// Example: "A-DIVIDER-B-DIVIDER-C" splits into "A", "B", "C" and shows "B", a line break
		// and "C"; the first token is dropped. Both descriptions need at least two separators, or
		// QueToks[2] throws ArrayIndexOutOfBoundsException.
		if (MyanDes.contains("DIVIDER")) {
			String QueToks[];
			String QueToksSeparator = "-DIVIDER-";

			QueToks = MyanDes.split(QueToksSeparator);
			QuestionTag = new TextView(getActivity());
			QuestionTag.setText(QueToks[1] + "\n" + QueToks[2]);
			QuestionTag.setId(2345);
			QuestionTag.setLayoutParams(lp6aw);
			QuestionTag.setTextSize(18);
			QuestionTag.setPadding(15, 20, 0, 0);
			QuestionTag.setTypeface(myfont, Typeface.BOLD);
			
			//======Eng Tag
			QueToks = EngDes.split(QueToksSeparator);
			QuestionTitle_1 = new TextView(getActivity());
			QuestionTitle_1.setText(QueToks[1] + "\n" + QueToks[2]);
			QuestionTitle_1.setId(2345);
			QuestionTitle_1.setLayoutParams(lp6aw);
			QuestionTitle_1.setTextSize(19);
			QuestionTitle_1.setPadding(25, 10, 5, 0);
			QuestionTitle_1.setTypeface(myfont, Typeface.BOLD);	
		}else{
			
			QuestionTag = new TextView(getActivity());
			QuestionTag.setText(MyanDes);
			QuestionTag.setId(2345);
			QuestionTag.setLayoutParams(lp6aw);
			QuestionTag.setTextSize(18);
			QuestionTag.setPadding(15, 30, 0, 10);
			QuestionTag.setTypeface(myfont, Typeface.BOLD);
			//======Eng Tag
			
			QuestionTitle_1 = new TextView(getActivity());
			QuestionTitle_1.setText(EngDes);
			QuestionTitle_1.setId(2345);
			QuestionTitle_1.setLayoutParams(lp6aw);
			QuestionTitle_1.setTextSize(19);
			QuestionTitle_1.setPadding(25, 10, 5, 0);
			QuestionTitle_1.setTypeface(myfont, Typeface.BOLD);
		}
		
		QuestionTag.setGravity(Gravity.CENTER);
		QuestionTitle_1.setGravity(Gravity.CENTER);
		
		// These calls replace the paddings set in either branch above, so only these values take
		// effect.
		QuestionTag.setPadding(0, 10, 0, 0);
		QuestionTitle_1.setPadding(0, 0, 0, 10);
		
		QuestionTagLInearLayout.setGravity(Gravity.CENTER);
		QuestionTagLInearLayout.addView(QuestionTag);
		QuestionTagLInearLayout.addView(QuestionTitle_1);
		
		myLInearLayout.addView(QuestionTagLInearLayout);
		
		//=====================================
		
		int myIndexNum = 1;
		
		for (int i = 0; i < myMyanmar.size(); i++) {
			
			// The first row gets 1001 and the second 1002; the English block uses 1151, 1152 and
			// so on.
			final int myID = myIndexNum + 1000;
			
			FirstLInearLayout = new LinearLayout( getActivity() );
			FirstLInearLayout.setId(myID);
			FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
			
			final int myID2 = myIndexNum + 1150;
			AnswerLInearLayout = new LinearLayout( getActivity() );
			AnswerLInearLayout.setId(myID2);
			AnswerLInearLayout.setOrientation(LinearLayout.HORIZONTAL);

			int code;
			 // A null or non-numeric code becomes 0.
			 try{ code = Integer.parseInt(myCode.get(i)); }catch (Exception es){code = 0;}
			
			// Example: code 7 gives id 112218; a row with no usable code gets 112211.
			int scrollId = code + 112211;
			
			LinearLayoutScrollSearch = new LinearLayout( getActivity() );
			LinearLayoutScrollSearch.setId(scrollId);
			LinearLayoutScrollSearch.setOrientation(LinearLayout.VERTICAL);

			// Each path that adds this block to the screen replaces these params later.
			LinearLayout.LayoutParams ALayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			LinearLayoutScrollSearch.setLayoutParams(ALayoutParams);
			
			LinearLayout.LayoutParams firstLayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			
			LinearLayout.LayoutParams AnslayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			
			LinearLayout.LayoutParams My_AnslayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			
			 LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
			           LinearLayout.LayoutParams.WRAP_CONTENT,
			                     LinearLayout.LayoutParams.WRAP_CONTENT);
			
			// Fresh views for each row; the fields above only point at the latest ones.
			firstValue = new TextView(getActivity());
			secondValue = new TextView(getActivity());
			BlockDes = new TextView(getActivity());
			AnswerTextView_1 = new TextView(getActivity());
			
			// One params object serves both the label and the blank spacer in the English block,
			// so the Myanmar and English texts start at the same offset.
			LinearLayout.LayoutParams lp6 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			
			// The tag is "myID|offset", for example "1001|35" on the first row. With a 1080-pixel
			// screen, width/8 gives a 135-pixel label column.
			if (TextUtils.equals(myType.get(i), "")) {
				FirstLInearLayout.setTag(myID + "|" + 35);
				lp6.width = width/8;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(lp6);
				
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(lp6);
				
				} else if (TextUtils.equals(myType.get(i), "1")) {
			FirstLInearLayout.setTag(myID + "|" + 95);
				lp6.width = width/8;
				lp6.leftMargin = width/10;
				secondValue.setGravity(Gravity.CENTER);
				secondValue.setLayoutParams(lp6);
				
				BlockDes.setGravity(Gravity.CENTER);
				BlockDes.setLayoutParams(lp6);
		}
		else if (TextUtils.equals(myType.get(i), "2")) {
			// width/7 is 154 pixels at 1080, deeper than type "1".
			lp6.width = width/8 ;
			lp6.leftMargin = width/7;
			FirstLInearLayout.setTag(myID + "|" + 200);
			secondValue.setGravity(Gravity.CENTER);
			secondValue.setLayoutParams(lp6);
			
			BlockDes.setGravity(Gravity.CENTER);
			BlockDes.setLayoutParams(lp6);
		}
		else if (TextUtils.equals(myType.get(i), "3")) {
			lp6.width = width/8 ;
			lp6.leftMargin = width/7;
			FirstLInearLayout.setTag(myID + "|" + 300);
			secondValue.setGravity(Gravity.CENTER);
			secondValue.setLayoutParams(lp6);
			
			BlockDes.setGravity(Gravity.CENTER);
			BlockDes.setLayoutParams(lp6);
		}
		else if (TextUtils.equals(myType.get(i), "4")) {
			// width/6 is 180 pixels at 1080.
			lp6.width = width/8 ;
			lp6.leftMargin = width/6;
			FirstLInearLayout.setTag(myID + "|" + 300);
			secondValue.setGravity(Gravity.CENTER);
			secondValue.setLayoutParams(lp6);
			
			BlockDes.setGravity(Gravity.CENTER);
			BlockDes.setLayoutParams(lp6);
		}
		else if (TextUtils.equals(myType.get(i), "5")) {
			// width/4 is 270 pixels at 1080, the deepest numbered indent.
			lp6.width = width/8 ;
			lp6.leftMargin = width/4;
			FirstLInearLayout.setTag(myID + "|" + 300);
			secondValue.setGravity(Gravity.CENTER);
			secondValue.setLayoutParams(lp6);
			
			BlockDes.setGravity(Gravity.CENTER);
			BlockDes.setLayoutParams(lp6);
		} 
		else if (TextUtils.equals(myType.get(i), "")) {
			
			FirstLInearLayout.setTag(myID + "|" + 25);
			lp6.width = 0 ;
			secondValue.setGravity(Gravity.CENTER);
			secondValue.setLayoutParams(lp6);
			
			BlockDes.setGravity(Gravity.CENTER);
			BlockDes.setLayoutParams(lp6);
		} 
		else if (TextUtils.equals(myType.get(i), "title")) {
			FirstLInearLayout.setTag(myID + "|" + 25);
			lp6.width = width/22 ;
			
			secondValue.setGravity(Gravity.CENTER);
			secondValue.setLayoutParams(lp6);
			
			BlockDes.setGravity(Gravity.CENTER);
			BlockDes.setLayoutParams(lp6);
			firstValue.setTextColor(Color.BLACK);
			AnswerTextView_1.setTextColor(Color.BLACK);
			
		}
		else if (TextUtils.equals(myType.get(i), "title_Z")) {
			FirstLInearLayout.setTag(myID + "|" + 25);
			// width/12 gives a 90-pixel column at 1080.
			lp6.width = width/12 ;
			
			secondValue.setGravity(Gravity.CENTER);
			secondValue.setLayoutParams(lp6);
			
			BlockDes.setGravity(Gravity.CENTER);
			BlockDes.setLayoutParams(lp6);
			firstValue.setTextColor(Color.BLACK);
			AnswerTextView_1.setTextColor(Color.BLACK);
			
		}
		else if (TextUtils.equals(myType.get(i), "titleCenter")) {
			FirstLInearLayout.setTag(myID + "|" + 25);
			
			secondValue.setGravity(Gravity.CENTER);
			secondValue.setLayoutParams(lp6);
			
			BlockDes.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams lp7 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp7.gravity = Gravity.CENTER;
			firstValue.setLayoutParams(lp7);
			AnswerTextView_1.setLayoutParams(lp7);
			firstValue.setTextColor(Color.BLACK);
			AnswerTextView_1.setTextColor(Color.BLACK);
			firstValue.setGravity(Gravity.CENTER_HORIZONTAL);
			AnswerTextView_1.setGravity(Gravity.CENTER_HORIZONTAL);
		}else if (TextUtils.equals(myType.get(i), "noindex")) {
			
			FirstLInearLayout.setTag(myID + "|" + 25);
			// Same width as the empty type but with tag offset 25.
			lp6.width = width/8 ;
			secondValue.setGravity(Gravity.CENTER);
			secondValue.setLayoutParams(lp6);
			
			BlockDes.setGravity(Gravity.CENTER);
			BlockDes.setLayoutParams(lp6);
		} 
		else if (TextUtils.equals(myType.get(i), "Left")) {
			FirstLInearLayout.setTag(myID + "|" + 25);
			// width/23 gives a 46-pixel column at 1080.
			lp6.width = width/23 ;
			
			secondValue.setGravity(Gravity.CENTER);
			secondValue.setLayoutParams(lp6);
			
			BlockDes.setGravity(Gravity.CENTER);
			BlockDes.setLayoutParams(lp6);
			
		}
		
			// Any type not matched above, such as "pic", sets no tag and no label params, and the
			// row uses these defaults.
			FirstLInearLayout.setLayoutParams(firstLayoutParams);
			
			AnswerLInearLayout.setLayoutParams(AnslayoutParams);
			
		// Returns the same container found before the loop, so this repeats that setup.
		myLInearLayout = view.findViewById(R.id.linearLayout1);
	
		myLInearLayout.setOrientation(LinearLayout.VERTICAL);
		
		// The markup is rendered for display, while the tags below keep the raw string, so copied
		// text keeps any markup.
		firstValue.setText(Html.fromHtml(myMyanmar.get(i)),BufferType.SPANNABLE);
			firstValue.setId(234235);
			firstValue.setTextSize(16);
			firstValue.setPadding(0, 0, 0, 20);
			firstValue.setTypeface(myfont);
			firstValue.setTag(myIndexNum);
			
			// Overwrites the index tag set just above; the long-press menu reads this block label
			// plus raw Myanmar text.
			firstValue.setTag(myBlock.get(i) + " " + myMyanmar.get(i));
			
			// The menu reads its text from the pressed view's tag, so it copies whatever tag the
			// view holds when pressed.
			firstValue.setOnLongClickListener(new OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {

					final CharSequence[] items = { "Copy this section",
					"Email this section"};

					AlertDialog.Builder builder = new AlertDialog.Builder(
							getActivity());

					builder.setIcon(R.drawable.icon11);
					builder.setItems(items, new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int item) {
					    	// The choice is matched by its label text, so any item other than the
					    	// copy item takes the email branch.
					    	if(TextUtils.equals("Copy this section", items[item]) ) {
					    		ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
								// Each "-aaa-" marker in the stored text becomes a blank line in
								// the copied text.
								ClipData clip = ClipData.newPlainText("", v.getTag().toString().replace("-aaa-", "\n\n"));
								clipboard.setPrimaryClip(clip);
								
								Toast.makeText(getActivity(), "Copied To Clipboard!", Toast.LENGTH_SHORT).show();	

					    	}else{
					    		try { 
								    // SENDTO with mailto data limits the choice to apps that
								    // handle mail; the body is the tag text followed by a store
								    // link built from this app's package name.
								    Intent sendIntent = new Intent("android.intent.action.SENDTO");
								    sendIntent.setType("text/plain");
									
									   sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Myanmar Constitution 2008");
	
									sendIntent.putExtra(Intent.EXTRA_TEXT,
											 v.getTag().toString().replace("-aaa-", "\n\n")
											+ "\n\n Download App Link Below!"
										  	  + "\n\n https://play.google.com/store/apps/details?id="
										  			  + 	getActivity().getPackageName()
										  	);
								    sendIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
								    // Starts the mail app in a new task from this fragment's
								    // context.
								    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								    startActivity(sendIntent);
								} catch(Exception e) {
								    Toast.makeText(getActivity(), "Cannot Send Email! Sorry.", Toast.LENGTH_SHORT).show();
								}
					    	}
					       
					    }
					});
					AlertDialog alert = builder.create();
					alert.show(); // show the ALERT
					
					// Returning false leaves the long press unconsumed, so other long-click
					// handling still runs.
					return false;	
				}
			});
			
		//====================================================

			secondValue.setText(myBlock.get(i));
			secondValue.setId(234325);
			secondValue.setTextSize(16);
			secondValue.setPadding(0, 0, 0, 20);
			secondValue.setTypeface(myfont);
			
			AnswerLInearLayout.setTag(myID2);
			AnswerLInearLayout.setLayoutParams(My_AnslayoutParams);
			
			// An empty spacer that shares the label's params, so the English text lines up under
			// the Myanmar text.
			BlockDes.setText("");
			BlockDes.setId(234235);
			BlockDes.setTextSize(16);
			BlockDes.setPadding(0, 0, 0, 30);
			BlockDes.setTypeface(myfont);
			
			// English text shown under the Myanmar line, rendered from the same kind of markup.
			AnswerTextView_1.setText(Html.fromHtml(myEnglish.get(i)),BufferType.SPANNABLE);
			AnswerTextView_1.setId(234235);
			AnswerTextView_1.setTextSize(16);
			AnswerTextView_1.setPadding(0, 0, 0, 30);
			AnswerTextView_1.setTypeface(myfont);
			
			// The English line's copy text is the myEnglishBlock value, then a space, then the raw
			// English text.
			AnswerTextView_1.setTag(myEnglishBlock.get(i)+ " " +myEnglish.get(i));
            
            // Same copy-or-email menu as the Myanmar line, reading this view's tag.
            AnswerTextView_1.setOnLongClickListener(new OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					
					final CharSequence[] items = { "Copy this section",
					"Email this section"};

					AlertDialog.Builder builder = new AlertDialog.Builder(
							getActivity());

					builder.setIcon(R.drawable.icon11);
					builder.setItems(items, new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int item) {
					    	if(TextUtils.equals("Copy this section", items[item]) ) {
					    		ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
								ClipData clip = ClipData.newPlainText("", v.getTag().toString().replace("-aaa-", "\n\n"));
								clipboard.setPrimaryClip(clip);
								
								Toast.makeText(getActivity(), "Copied To Clipboard!", Toast.LENGTH_SHORT).show();	

					    	}else{
					    		try { 
								    Intent sendIntent = new Intent("android.intent.action.SENDTO");
								    sendIntent.setType("text/plain");
									
									   sendIntent.putExtra(Intent.EXTRA_SUBJECT,"Myanmar Constitution 2008");
									   
									   sendIntent.putExtra(Intent.EXTRA_TEXT,
												 v.getTag().toString().replace("-aaa-", "\n\n")
												+ "\n\n Download App Link Below!"
											  	  +  "\n\n https://play.google.com/store/apps/details?id="
											  			  + 	getActivity().getPackageName()
											  	);
								    
								    sendIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
								    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								    startActivity(sendIntent);
								} catch(Exception e) {
								    Toast.makeText(getActivity(), "Cannot Send Email! Sorry.", Toast.LENGTH_SHORT).show();
								}
					    	}
					       
					    }
					});
					AlertDialog alert = builder.create();
					alert.show(); // show the ALERT
					
					return false;	
				}
			});
			
		//===My Image Set========
			
			if (TextUtils.equals(myType.get(i), "pic")) {
				unit_section_resID = getActivity().getApplicationContext().getResources()
						.getIdentifier(myMyanmar.get(i), "drawable",
								getActivity().getApplicationContext().getPackageName());
	
				myImage = new ImageView(getActivity().getApplicationContext());
				LinearLayout.LayoutParams layoutParamss = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParamss.bottomMargin = 50;
				// Indents the image by a quarter of the screen width, 270 pixels at 1080.
				layoutParamss.leftMargin = width/4;
				myImage.setLayoutParams(layoutParamss);
				myImage.setImageResource(unit_section_resID);
				myLInearLayout.addView(myImage);
			
			}else if (TextUtils.equals(myMyanmar.get(i), "")) {
						
			FirstLInearLayout.addView(secondValue);
			FirstLInearLayout.addView(firstValue);
			
			AnswerLInearLayout.addView(BlockDes);
			AnswerLInearLayout.addView(AnswerTextView_1);
			
			LinearLayoutScrollSearch.addView(FirstLInearLayout);
			LinearLayoutScrollSearch.addView(AnswerLInearLayout);
			
			LinearLayout.LayoutParams MyScrollPrams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			
			// Zero height hides the whole block, both label and English text, while it stays in
			// the view tree.
			MyScrollPrams.height = 0;
			
			// Only the row is folded; the outer list keeps its own height.
			myLInearLayout.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			LinearLayoutScrollSearch.setLayoutParams(MyScrollPrams);
			myLInearLayout.addView(LinearLayoutScrollSearch);
			}
			else{
				
				// Sets WRAP_CONTENT on the outer list, as an empty-text row does too.
				LinearLayout.LayoutParams MyScrollPrams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				 
				myLInearLayout.setLayoutParams(MyScrollPrams);
				LinearLayoutScrollSearch.setLayoutParams(MyScrollPrams);
				
				// Extra label used only when earlier hidden rows' labels are merged into this row.
				TextView itemname2 = new TextView(getActivity());
				LinearLayout.LayoutParams lp6N = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				
						// Numbers of preceding rows without English text are merged into this row's label
						try{
							
EnglishBegin:
			{
				
							// For the first row, get(i - 1) throws IndexOutOfBoundsException, and
							// the catch below adds the plain secondValue instead. Only the two rows
							// just before are checked.
							// Example: blocks "(a)", "(b)", "(c)" where the first two have empty
							// English give the label "(a)(b)(c)", with no spaces.
							if ( TextUtils.equals(myMyanmar.get(i - 1), "")
									&& i > 1 && TextUtils.equals(myMyanmar.get(i - 2), "") ){

								 // The merged three-label form gets a fixed 10-pixel margin,
								 // whatever the row types.
								 lp6N.leftMargin = 10;
								
								 itemname2.setText(myBlock.get(i - 2) + myBlock.get(i - 1) + myBlock.get(i)  );
								 itemname2.setPadding(0, 0, 15, 0);

								itemname2.setGravity(Gravity.CENTER);
								itemname2.setTypeface(myfont);
								itemname2.setTextSize( 16 );
								// WRAP_CONTENT replaces the full-width params for this row.
								FirstLInearLayout.setLayoutParams(lp6N);
								FirstLInearLayout.addView(itemname2);
								
								// Leaves the block, so secondValue is not added and the merged
								// label stands in for it.
								break EnglishBegin;
							}
							
							// Example: a hidden "(a)" before "(b)" gives "(a) (b)", joined with a
							// space. The indent comes from the hidden row's type: 20 for empty,
							// 100 for "1", 120 for "2", and 0 for any other type.
							if ( TextUtils.equals(myMyanmar.get(i - 1), "") )
							{
								 lp6N = new LinearLayout.LayoutParams(
											LinearLayout.LayoutParams.WRAP_CONTENT,
											LinearLayout.LayoutParams.WRAP_CONTENT);
								 
								 if (TextUtils.equals(myType.get(i - 1), "")) {
										lp6N.leftMargin = 20;
									}
								 else if (TextUtils.equals(myType.get(i - 1), "1")) {
										lp6N.leftMargin = 100;
									}
								 else if (TextUtils.equals(myType.get(i - 1), "2")) {
										lp6N.leftMargin = 120;
									}
								  itemname2.setText(myBlock.get(i - 1) + " " + myBlock.get(i));
								 itemname2.setPadding(0, 0, 15, 0);

								itemname2.setGravity(Gravity.CENTER);
								itemname2.setTypeface(myfont);
								  itemname2.setTextSize( 16 );
								  FirstLInearLayout.setLayoutParams(lp6N);
								  FirstLInearLayout.addView(itemname2);
								  
								  break EnglishBegin;
							}
							
							  // Reached when the row before is shown, so this row keeps its own
							  // label.
							  FirstLInearLayout.addView(secondValue);
							
							}
							
						}catch(Exception e){
						// Any exception in the block above falls back to the plain label.
						FirstLInearLayout.addView(secondValue);
						}
						 
						// Added after the label, so in the horizontal row the label sits to the
						// left of the Myanmar text.
						FirstLInearLayout.addView(firstValue);
						AnswerLInearLayout.addView(BlockDes);
						AnswerLInearLayout.addView(AnswerTextView_1);
						
						LinearLayoutScrollSearch.addView(FirstLInearLayout);
						LinearLayoutScrollSearch.addView(AnswerLInearLayout);
						
						// Row blocks are added in query order, after the header and any images
						// from earlier rows.
						myLInearLayout.addView(LinearLayoutScrollSearch);
				
			}
			
			// Counts every row, including "pic" and hidden ones, so ids follow the row's position.
			myIndexNum++;
		}
		// The view was inflated without a parent, so the framework attaches it to the container.
		return view;

	}

}
