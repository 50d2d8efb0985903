/*
 * Builds one reading screen from a string-array resource whose name arrives in the "exercise"
 * argument. Entry 0 is the description text, entry 1 names a raw sound resource, and entries from
 * 2 on are rows of the form "name|value". Entry 2 is also looked up as a drawable name.
 * onCreateView adds an image-and-buttons row, then the description, then one horizontal row per
 * entry into linearLayout1. Playback and stopping go through the application object cast to
 * MyAudio.
 */
package com.welvodor.con2008law;

import android.app.Fragment;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ExerciseFragment extends Fragment {
	private TextView MainDes, ReadingDes, ReadingTitle;
	private boolean spacing_condition = false;
	private TextView MainTitle, TV_Name, firstValue, secondValue;
	private ImageView ReadingImage , ReadingImage2;
	/**
	 * These ids are static, so all instances share them and each onCreateView overwrites them.
	 */
	static int reading_resID,  pic_resID;
	private LinearLayout myLInearLayout, FirstLInearLayout, LanguageHelpLInearLayout;
	private Button valueB;
	private ImageView myImage;
	MediaPlayer mediaPlayer = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		String exercise_resName =  getArguments().getString("exercise");
		// getIdentifier returns 0 when no array has that name, and getStringArray below then
		// throws Resources.NotFoundException.
		reading_resID =  getActivity().getApplicationContext().getResources().getIdentifier(exercise_resName, "array",  getActivity().getApplicationContext().getPackageName());
		Typeface zawgyiFont = null;
		View rootView;
		rootView = inflater.inflate(R.layout.reading, null);
		try {
			AssetManager Assets =  getActivity().getAssets();
			// If the font asset cannot be loaded, the error is printed and zawgyiFont stays null,
			// which the text views receive as it is.
			zawgyiFont = Typeface.createFromAsset(Assets, "ZAWGYI-ONE-20051130.TTF");
		} catch (Exception e) {
			e.printStackTrace();
		}
		String[] UnitArray = getActivity().getApplicationContext().getResources().getStringArray(reading_resID);
		// pic_resID is 0 when no drawable has the name in UnitArray[2]. That same entry is also
		// split as the first row further down.
		pic_resID  =  getActivity().getApplicationContext().getResources().getIdentifier(UnitArray[2], "drawable",  getActivity().getApplicationContext().getPackageName());
		LinearLayout.LayoutParams paramsExample = new LinearLayout.LayoutParams(
	             LinearLayout.LayoutParams.FILL_PARENT,
	             LinearLayout.LayoutParams.WRAP_CONTENT);
		
		
		/////////Dynamic Swimming Practice Area
		/// Allocate and Assign
    	myLInearLayout =  rootView.findViewById(R.id.linearLayout1);
    	FirstLInearLayout = new LinearLayout(getActivity());				
		FirstLInearLayout.setId(6);
	    FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
        myLInearLayout =  rootView.findViewById(R.id.linearLayout1);
        myLInearLayout.setOrientation(LinearLayout.VERTICAL);
        ReadingImage = new  ImageView( getActivity().getApplicationContext());	  
        ReadingImage2 = new  ImageView( getActivity().getApplicationContext());	
    	LinearLayout.LayoutParams paramsExample4 = new LinearLayout.LayoutParams(
	             LinearLayout.LayoutParams.WRAP_CONTENT,
	             LinearLayout.LayoutParams.WRAP_CONTENT);
    	ReadingImage.setLayoutParams(paramsExample4);
    	ReadingImage.setId(7);
    	ReadingImage.setPadding(15, 0, 15, 15);
    	ReadingImage.setLeft(3);
		ReadingDes = new TextView(getActivity());				        	
		ReadingDes.setText(UnitArray[0]);
		ReadingDes.setId(5);
		ReadingDes.setLayoutParams(paramsExample4);
		ReadingDes.setTextSize(18);
		ReadingDes.setPadding(25, 0, 10, 30);
		ReadingDes.setTypeface(zawgyiFont);
		
		LinearLayout ImageLInearLayout = new LinearLayout(getActivity());
		ImageLInearLayout.setId(6);
		ImageLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		ImageView SpeakImg = new ImageView(getActivity().getApplicationContext());		
		SpeakImg.setLayoutParams(new LinearLayout.LayoutParams(
	             LinearLayout.LayoutParams.WRAP_CONTENT,
	             LinearLayout.LayoutParams.WRAP_CONTENT));
		SpeakImg.setId(7);
		SpeakImg.setPadding(15, 0, 15, 0);
		SpeakImg.setLeft(3);
		SpeakImg.setBackgroundResource(R.drawable.speak_btn_pressed);
		SpeakImg.setImageResource(R.drawable.speak);
		
		SpeakImg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// The sound name is resolved on each tap; an id of 0 means no raw resource has
            	// that name.
            	int anId = getResources().getIdentifier( UnitArray[1] , "raw", getActivity().getPackageName());
       			if(anId == 0){
       				Toast.makeText(v.getContext(), "Sound Missing!",  Toast.LENGTH_LONG).show();
       				
       			}else{
       				try{
       					Toast.makeText(v.getContext(), "Please wait!",  Toast.LENGTH_SHORT).show();	
       					// The application must be a MyAudio, or the cast throws
       					// ClassCastException, which the generic catch turns into the "Error!"
       					// toast.
       					MyAudio myAudio = ((MyAudio) getActivity().getApplication());	
	       				myAudio.methodStartingPlayback(anId);
	
	                }
	                catch(IllegalStateException e)
	                {
	                	e.printStackTrace();
	                	Toast SomeThingError = Toast.makeText(v.getContext(), "Error!",  Toast.LENGTH_LONG);
	                	SomeThingError.show();
	                }
	                catch(Exception e)
	                {
	                	e.printStackTrace();
	                	Toast SomeThingError = Toast.makeText(v.getContext(), "Error!",  Toast.LENGTH_LONG);
	                	SomeThingError.show();
	                }    
       			}
            }
        });
		
		ImageView StopImg = new ImageView(getActivity().getApplicationContext());		
		StopImg.setLayoutParams(new LinearLayout.LayoutParams(
	             LinearLayout.LayoutParams.WRAP_CONTENT,
	             LinearLayout.LayoutParams.WRAP_CONTENT));
		StopImg.setId(7);
		StopImg.setPadding(15, 0, 15, 0);
		StopImg.setLeft(3);
		StopImg.setBackgroundResource(R.drawable.stop_btn_pressed);
		StopImg.setImageResource(R.drawable.stop);
		
		StopImg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Stop goes to the same application object as play. Failures are printed, and no
                // toast is shown.
                try {
					 ((MyAudio) getActivity().getApplication()).StopMyAudio();
				} catch (IllegalStateException e) {
					mediaPlayer = null;
					e.printStackTrace();
				} catch (Exception e) {
					mediaPlayer = null;
					e.printStackTrace();
				}
            }
        });
		ImageLInearLayout.addView(ReadingImage);	
		ImageLInearLayout.addView(SpeakImg);
		ImageLInearLayout.addView(StopImg);
		
		// The image-and-buttons row goes above the description, and both come before the entry
		// rows that the loop adds.
		myLInearLayout.addView(ImageLInearLayout);
		myLInearLayout.addView(ReadingDes);
    	
    	
    	spacing_condition = false;
    	// The loop starts at 2 so that entries 0 and 1 are not drawn as rows. An array of two or
    	// fewer entries gives no rows.
    	for(int i=2; i<UnitArray.length; i++){
    		FirstLInearLayout = new LinearLayout(getActivity());				
    		FirstLInearLayout.setId(6);
	 	    FirstLInearLayout.setOrientation(LinearLayout.HORIZONTAL);
	 	    myLInearLayout =  rootView.findViewById(R.id.linearLayout1);
	     	LinearLayout.LayoutParams paramsExample3 = new LinearLayout.LayoutParams(
	 	             LinearLayout.LayoutParams.FILL_PARENT,
	 	             LinearLayout.LayoutParams.WRAP_CONTENT);
	     	myLInearLayout.setOrientation(LinearLayout.VERTICAL);
	     	myImage = new ImageView( getActivity().getApplicationContext());	
	     	LinearLayout.LayoutParams paramsExample5 = new LinearLayout.LayoutParams(
		             LinearLayout.LayoutParams.WRAP_CONTENT,
		             LinearLayout.LayoutParams.WRAP_CONTENT);  
	     	myImage.setLayoutParams(paramsExample5);  
	     	// These sizes, and the width of 180 below, are raw pixels, because layout params take
	     	// pixels.
	     	myImage.getLayoutParams().height = 40;
	     	myImage.getLayoutParams().width = 40;
	     	myImage.setImageResource(R.drawable.starflower);
	     	myImage.setId(7);
	     	myImage.setPadding(15, 5, 5, 5);
		    
	     	String StripedString = UnitArray[i];
			// Splits on a literal bar, and each entry needs text after its first bar.
			// "Term|Meaning" gives ["Term","Meaning"], but "Term|" or "Term" gives one element,
			// because split drops trailing empty strings, and mSplits[1] then throws
			// ArrayIndexOutOfBoundsException. Text after a second bar is ignored.
			String[] mSplits = StripedString.toString().split("\\|");   			
	 	    
	    	LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
             LinearLayout.LayoutParams.WRAP_CONTENT,
             LinearLayout.LayoutParams.WRAP_CONTENT);
	        TV_Name = new TextView(getActivity());				        	
	    	// Both halves are parsed as HTML, so markup in the array text is rendered rather than
	    	// shown.
	    	TV_Name.setText(Html.fromHtml(mSplits[0]));
	    	TV_Name.setId(3);
	    	TV_Name.setLayoutParams(params1);
	    	TV_Name.setTextSize(18);
	    	TV_Name.setTypeface(zawgyiFont);
	    	// The name column has a fixed 180-pixel width with centred text, so values line up
	    	// across rows. The value fills the rest of the row.
	    	TV_Name.getLayoutParams().width = 180;
	    	TV_Name.setGravity(Gravity.CENTER);
	    	
	    	
	        firstValue = new TextView(getActivity());				        	
	    	firstValue.setText(Html.fromHtml(mSplits[1]));
	    	firstValue.setId(5);
	    	firstValue.setLayoutParams(paramsExample3);
	    	firstValue.setTextSize(18);
			firstValue.setPadding(5, 0, 5, 5);
			firstValue.setTypeface(zawgyiFont);		    	
	    	
	    	LinearLayout.LayoutParams ItemsLInearLayout = new LinearLayout.LayoutParams(
		             LinearLayout.LayoutParams.FILL_PARENT,
		             LinearLayout.LayoutParams.WRAP_CONTENT);
	    	ItemsLInearLayout.bottomMargin = 30;
	    	// A bottom margin of 30 goes on every second row. Starting from false, the rows at i =
	    	// 3, 5, 7 get it. The flag is reset before the rows, so a later onCreateView on the
	    	// same fragment starts the alternation again.
	    	if(spacing_condition == false){
	    		spacing_condition = true;
	    	}else{
	    		FirstLInearLayout.setLayoutParams(ItemsLInearLayout);
	    		spacing_condition = false;
	    	}
	 		FirstLInearLayout.addView(TV_Name);
	 		FirstLInearLayout.addView(firstValue);
	 	    myLInearLayout.addView(FirstLInearLayout);
	 	    
    	}
    	
		return(rootView);
	}

}
