package com.welvodor.con2008law;

/** One row of the section drawer: its label and its bullet image. */
public class RowItem {

	private final String title;
	private final int imageId;

	public RowItem(String title, int imageId) {
		this.title = title;
		this.imageId = imageId;
	}

	public String getTitle() {
		return title;
	}

	public int getImageId() {
		return imageId;
	}
}
