/*
 * Builds a vertical column of buttons in code and sets it as the whole screen. onCreate adds the
 * first four buttons, and button B's clicks call onClick, which adds four more.
 */
package com.welvodor.con2008law;

import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class TestingDynamicLayout extends AppCompatActivity implements View.OnClickListener 
{
	PrefaceFragment fram0;
	FragmentTransaction fragMentTra=null;
	LinearLayout layout;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);        
		// The screen has no XML layout; this LinearLayout is the entire content view.
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
		addAButton();
	}
	/**
	 * Adds four buttons sharing one wrap-content params object to the screen's column; only button
	 * B gets this activity as its click listener.
	 */
	private void addAButton() 
	{
		Button a =new Button(this); 
		Button b =new Button(this);
		
		Button c =new Button(this); 
		Button d =new Button(this);
		
		ViewGroup.LayoutParams lp=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		a.setText("Button A");
		b.setText("Button B");
		
		a.setTextColor(Color.BLACK);
		b.setTextColor(Color.BLACK);
		
		a.setLayoutParams(lp);
		b.setLayoutParams(lp);
		
		b.setOnClickListener(this);
		
		c.setText("Button C");
		d.setText("Button D");
		
		c.setTextColor(Color.BLUE);
		d.setTextColor(Color.BLUE);
		
		c.setLayoutParams(lp);
		d.setLayoutParams(lp);
		
		layout.addView(a);
		layout.addView(b);
		layout.addView(c);
		layout.addView(d);
	}
	@Override
	public void onClick(View view) {
		// Each tap on any B button appends four more buttons, so the column grows by four per
		// click: 4 at start, 8 after one tap.
		addAButton();
	}	
}
