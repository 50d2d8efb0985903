/*
 * A ScrollView that never claims touch streams from its children, since every path of
 * onInterceptTouchEvent returns false, so child views get the gestures. DOWN and CANCEL are still
 * passed to ScrollView's own touch handling. Events that reach it directly are always consumed
 * after the parent processes them.
 */
package com.welvodor.con2008law;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollview extends ScrollView {
	
	public VerticalScrollview(Context context) {
		super(context);
	}

	public VerticalScrollview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VerticalScrollview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// MOVE and UP return at once. The other actions are logged, and DOWN and CANCEL also go to
		// super.onTouchEvent before false is returned.
		int action = ev.getAction();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				Log.i("VerticalScrollview", "onInterceptTouchEvent: DOWN super false");
				super.onTouchEvent(ev);
				break;

			case MotionEvent.ACTION_MOVE:
				return false;

			case MotionEvent.ACTION_CANCEL:
				Log.i("VerticalScrollview", "onInterceptTouchEvent: CANCEL super false");
				super.onTouchEvent(ev);
				break;

			case MotionEvent.ACTION_UP:
				Log.i("VerticalScrollview", "onInterceptTouchEvent: UP super false");
				return false;

			default:
				Log.i("VerticalScrollview", "onInterceptTouchEvent: " + action);
				break;
		}

		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		super.onTouchEvent(ev);
		Log.i("VerticalScrollview", "onTouchEvent. action: " + ev.getAction());
		// Returning true keeps the rest of a gesture coming to this view once it has received one.
		return true;
	}
	

}
