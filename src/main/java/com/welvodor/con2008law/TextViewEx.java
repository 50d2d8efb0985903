package com.welvodor.con2008law;

import android.content.Context;
import android.widget.TextView;

/** The text view of the fill-in-the-blank sheet. */
public class TextViewEx extends TextView {

	public TextViewEx(Context context) {
		super(context);
	}
}
