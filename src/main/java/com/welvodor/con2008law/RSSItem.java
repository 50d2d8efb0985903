/*
 * Serializable holder for one feed item's title, description, image, link and date, all kept as
 * strings. The setters are package-private for the parser, the getters public. A fixed
 * serialVersionUID keeps stored items readable.
 */
package com.welvodor.con2008law;

import java.io.Serializable;

/** One item of an RSS feed, as OfflineDOMParser reads it. */
public class RSSItem implements Serializable {
	private static final long serialVersionUID = 1;
	private String _title, _description, _image, _link, _date;

	void setTitle(String title) { _title = title; }
	void setDescription(String description) { _description = description; }
	void setImage(String image) { _image = image; }
	void setLink(String link) { _link = link; }
	void setDate(String date) { _date = date; }

	public String getTitle() { return _title; }
	public String getDescription() { return _description; }
	public String getImage() { return _image; }
	public String getLink() { return _link; }
	public String getDate() { return _date; }
}
