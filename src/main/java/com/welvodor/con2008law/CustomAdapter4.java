/*
 * Adapts a list of RowItem to a list view: getView inflates list_item only when no recycled row is
 * passed in, then fills that row's icon and title from the item at the position. Every title is
 * drawn in the typeface held in MyAudio.ZawGyiFont, so rows match the rest of the app's text.
 */
package com.welvodor.con2008law;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/** Shows the section drawer's rows in the list_item layout. */
public class CustomAdapter4 extends BaseAdapter {

	private final Context context;
	private final List<RowItem> rowItems;

	public CustomAdapter4(Context context, List<RowItem> rowItems) {
		this.context = context;
		this.rowItems = rowItems;
	}

	@Override
	public int getCount() {
		return rowItems.size();
	}

	@Override
	public Object getItem(int position) {
		return rowItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, since the row items have no key of their own.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is refilled rather than inflated again; passing parent with attachToRoot
		// false gives correct layout params and leaves adding the row to the list.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
		}
		RowItem item = rowItems.get(position);
		((ImageView) convertView.findViewById(R.id.icon)).setImageResource(item.getImageId());
		TextView title = convertView.findViewById(R.id.title);
		title.setText(item.getTitle());
		title.setTypeface(MyAudio.ZawGyiFont);
		return convertView;
	}
}
