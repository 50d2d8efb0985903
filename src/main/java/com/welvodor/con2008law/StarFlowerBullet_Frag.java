/*
 * Shows a screen whose content comes from intent extras. onCreate resolves one layout name and
 * four array names into IDs kept in static fields, then adds a list fragment that reads them. Each
 * row, inflated from the resolved layout, shows one string of the first array, and tapping the
 * row's image plays the raw sound named by that image's tag. A single static MediaPlayer is shared
 * by all taps and released in onDestroy, and the static IDs are set in onCreate before the
 * fragment is added.
 */
package com.welvodor.con2008law;

import android.app.ListFragment;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Array;

public class StarFlowerBullet_Frag extends AppCompatActivity {
	/**
	 * Static so the nested click listener can replace it on each tap; holds no more than one
	 * player.
	 */
	private static MediaPlayer mMediaPlayer;
	/**
	 * Read by the static nested fragment, which has no activity fields of its own to use;
	 * getIdentifier gives 0 for a name it cannot find.
	 */
	static int resID_1, resID_2, resID_3, resID_4,resID_lay;		
	static String title;
	Array dataArr = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		String resName_lay = getIntent().getStringExtra("mykey_lay");
		String resName_1 = getIntent().getStringExtra("mykey1");
		String resName_2 = getIntent().getStringExtra("mykey2");
		String resName_3 = getIntent().getStringExtra("mykey3");
		String resName_4 = getIntent().getStringExtra("mykey4");
		title = getIntent().getStringExtra("mykey_title");
		
		resID_lay = getApplicationContext().getResources().getIdentifier(resName_lay, "layout", getApplicationContext().getPackageName());
		resID_1 = getApplicationContext().getResources().getIdentifier(resName_1, "array", getApplicationContext().getPackageName());
		resID_2 = getApplicationContext().getResources().getIdentifier(resName_2, "array", getApplicationContext().getPackageName());
		resID_3 = getApplicationContext().getResources().getIdentifier(resName_3, "array", getApplicationContext().getPackageName());
		resID_4 = getApplicationContext().getResources().getIdentifier(resName_4, "array", getApplicationContext().getPackageName());
		// After a configuration change the restored fragment already fills R.id.container, so a
		// fresh one is added only when it is empty.
		if (getFragmentManager().findFragmentById(R.id.container) == null) {
			ArrayListFragment2 frg = new ArrayListFragment2();
			getFragmentManager().beginTransaction().add(R.id.container, frg).commit();
		}		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the last player and clears the field so a later tap starts from nothing.
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

	public static class ArrayListFragment2 extends ListFragment {
		Context myContext;
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			getListView().setDivider(null);
			getListView().setDividerHeight(0);
			getActivity().setTitle(title);
			// One row per string of the first array; the look of each row comes from getView, not
			// from the layout passed here.
			setListAdapter(new MyArrayAdapter(getActivity(), R.id.textview1, android.R.layout.simple_list_item_1, getResources().getStringArray(resID_1)));		
		}

		private class MyArrayAdapter extends ArrayAdapter<String> {
			public MyArrayAdapter(Context context, int rid, int resource, String[] objects) {
				super(context, rid, resource, objects);
				// Stored on the fragment so the listener can resolve raw resources.
				myContext = context;
			}
			@Override
			public boolean areAllItemsEnabled() {
				return false;
			}

			/**
			 * Disabling every row turns off list clicks; sound plays only through the image
			 * listener.
			 */
			@Override
			public boolean isEnabled(int position) {
				return false;
			}
			@Override
			public View getView(final int position, View convertView,ViewGroup parent) {
				Typeface myTypeface = null;
				if (convertView == null) 
				{
					// Rows handed back for reuse keep their views; only a new row is inflated from
					// resID_lay.
					convertView = LayoutInflater.from(getContext()).inflate(resID_lay,null, false);
				}
				
				try
				{
					myTypeface = Typeface.createFromAsset(getActivity().getAssets(),"WININNWA.TTF");
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				// position is always within this array because the adapter was built from it.
				String[] resArray0 = getResources().getStringArray(resID_1);
				String[] resArray1 = getResources().getStringArray(resID_2);
				String[] resArray2 = getResources().getStringArray(resID_3);
				String[] resArray3 = getResources().getStringArray(resID_4);
				
				ImageView img_Audio = convertView.findViewById(R.id.imageView1);
				TextView txt_view;					
				txt_view = convertView.findViewById(R.id.textView1);
				txt_view.setTypeface(myTypeface);
				
				if (resArray0[position].equals("1")) {
				}

				txt_view.setText(resArray0[position]);	
				// Replacing the listener on each bind ties a reused row to its current position.
				img_Audio.setOnClickListener(new DynamicOnClickListener(position));
				return convertView;
			}
			
			public class DynamicOnClickListener implements View.OnClickListener {

				int position;
				public DynamicOnClickListener(int position) {
					this.position = position;
				}
				public int getPosition() {
					return position;
				}
				@Override
				public void onClick(View v) {
					// The clicked view is itself imageView1, and findViewById includes the view it
					// is called on.
					ImageView img_Audio = v.findViewById(R.id.imageView1);
					
					Toast.makeText(v.getContext(), "Please wait!", Toast.LENGTH_SHORT).show();
					int resID;
					// The tag names the sound file: "b2" as a tag resolves to R.raw.b2.
					resID = myContext.getResources().getIdentifier(img_Audio.getTag().toString(), "raw", myContext.getPackageName());
					// The player of an earlier tap is released before the next one takes the
					// static field that onDestroy releases.
					if (mMediaPlayer != null) {
						mMediaPlayer.release();
					}
					mMediaPlayer = MediaPlayer.create(v.getContext(), resID);					
					mMediaPlayer.start();
				}
			}
								
		}
	}
}
