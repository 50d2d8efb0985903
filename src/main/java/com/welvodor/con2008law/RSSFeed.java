/*
 * Holds RSSItem objects in the order they are added, in a Vector-backed list, with a separate
 * count that addItem increases and getItemCount returns.
 */
package com.welvodor.con2008law;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

public class RSSFeed implements Serializable {
    private static final long serialVersionUID = 1;
    private List<RSSItem> _itemlist;
    /**
     * Matches the list size only because addItem is the sole place that changes either one.
     */
    private int _itemcount = 0;
    RSSFeed() {
        _itemlist = new Vector<RSSItem>(0);
    }

    void addItem(RSSItem item)
    {
        _itemlist.add(item);
        _itemcount++;
    }

    public RSSItem getItem(int location)
    {
        // Positions run from zero; an out-of-range index makes Vector throw
        // ArrayIndexOutOfBoundsException.
        return _itemlist.get(location);
    }

    public int getItemCount() {
        return _itemcount;
    }
}
