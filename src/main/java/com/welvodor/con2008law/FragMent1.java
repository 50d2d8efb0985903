/*
 * Shows a fixed list of eight strings, repeats included, as one-line rows in a ListView built in
 * code.
 */
package com.welvodor.con2008law;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class FragMent1 extends Fragment {
	private String[] arry = {"Jordan", "Casey", "Fragment", "Example", "Jordan", "Casey", "Fragment", "Example"};
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView LV = new ListView(getActivity());
		// A raw ArrayAdapter filled one item at a time; simple_list_item_1 puts each string in its
		// single TextView.
		ArrayAdapter aruuAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1);
		for(String str : arry){
			aruuAdapter.add(str);
		}
		LV.setAdapter(aruuAdapter);
		return LV;
	}

}
