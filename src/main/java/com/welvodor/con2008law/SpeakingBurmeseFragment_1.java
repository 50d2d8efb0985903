/*
 * Sets the title to "Greetings" and tries to load a font asset while creating the view.
 */
package com.welvodor.con2008law;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sets the activity title; it has no view of its own.
 */
public class SpeakingBurmeseFragment_1 extends Fragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		getActivity().setTitle("Greetings");
		
		
		try
		{
			// A missing or unreadable font asset is caught and logged, so view creation goes on.
			Typeface.createFromAsset(getActivity().getAssets(),"WININNWA.TTF");
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return super.onCreateView(inflater, container, savedInstanceState);
		
	}
}
