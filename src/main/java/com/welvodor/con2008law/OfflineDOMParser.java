/*
 * Reads RSS-style XML from a stream into the RSSFeed held by the instance, and downloads a URL
 * into a file under the app's files directory. parseXml turns each item element into an RSSItem
 * from its title, description, image, link and pubDate children. The feed field is created once
 * per parser, so repeated parseXml calls on one instance append to the same feed. DownloadFromUrl
 * replaces any file named page_name with the response body.
 */
package com.welvodor.con2008law;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.jsoup.Jsoup;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class OfflineDOMParser {

    /**
     * Created with the parser and never reset, so it collects the items of every parseXml call on
     * this instance.
     */
    private RSSFeed _feed = new RSSFeed();

    public RSSFeed parseXml(InputStream url, Context context) {

        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            try {
                // External general and parameter entities are turned off where the parser supports
                // those features, so such entity references are not fetched; a parser without them
                // keeps its defaults.
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
                // parser does not support these features
            }

            DocumentBuilder builder = factory.newDocumentBuilder();
            InputSource is = new InputSource(url);

            Document doc = builder.parse(is);
            // normalize merges adjacent text nodes, so an element's text is usually a single first
            // child.
            doc.getDocumentElement().normalize();

            NodeList itemLst = doc.getElementsByTagName("item");

            int numItems = itemLst.getLength();

            // An item interrupted by an exception is not added, because addItem runs only after
            // its child loop ends.
            for (int i = 0; i < numItems; i++) {
                Node item = itemLst.item(i);
                RSSItem rssItem = new RSSItem();

                NodeList children = item.getChildNodes();

                int numChildren = children.getLength();
                // Visits each element child, whatever text nodes sit between them. An element
                // with no child has no value and is skipped.
                for (int j = 0; j < numChildren; j++) {
                    if (children.item(j).getNodeType() != Node.ELEMENT_NODE) {
                        continue;
                    }
                    String nodeName = children.item(j).getNodeName();

                    // nodes with value
                    Node firstChild = children.item(j).getFirstChild();
                    String nodeValue = firstChild == null ? null : firstChild.getNodeValue();

                    if (nodeValue != null) {

                        if ("title".equals(nodeName)) {
                            rssItem.setTitle(nodeValue);
                        } else if ("description".equals(nodeName)) {
                            rssItem.setDescription(nodeValue);

                            // getting image url from description
                            org.jsoup.nodes.Document html = Jsoup.parse(nodeValue);
                            // Gives the src of the first img that has one, or an empty string when
                            // the description has none. A later image element in the same item
                            // overwrites it, since children are handled in document order.
                            String imgUrl = html.select("img").attr("src");
                            rssItem.setImage(imgUrl);
                        } else if ("image".equals(nodeName)) {
                            rssItem.setImage(nodeValue);
                        } else if ("link".equals(nodeName)) {
                            rssItem.setLink(nodeValue);
                        } else if ("pubDate".equals(nodeName)) {
                            // replace +0000 from date
                            String date = nodeValue.replace(" +0000", "");

                            rssItem.setDate(date);
                        }
                    }

                }

                // RSS Item completed, adding to list
                _feed.addItem(rssItem);
            }

        } catch (Exception ex) {
            // parse errors return the items read so far
        }

        return _feed;
    }

    public void DownloadFromUrl(String DownloadUrl, String page_name, Context context) {

        try {
            File cacheFile = new File(context.getFilesDir() ,page_name);

            if (cacheFile.exists()) {

                // Any earlier file of that name is deleted first, so a failed download leaves
                // either no file or a partial one.
                cacheFile.delete();
            }

            URL url = new URL(DownloadUrl);

            // connect opens one connection, while the body is read through url.openStream, which
            // opens another.
            URLConnection ucon = url.openConnection();
            ucon.connect();
            ucon.getContentLength();

            // The three streams are closed in reverse order when the block ends, even on error.
            try (InputStream is = url.openStream();
                 BufferedInputStream inStream = new BufferedInputStream(is, 1024 * 8);
                 FileOutputStream outStream = new FileOutputStream(cacheFile.getPath())) {

            byte[] buff = new byte[1024];

            int len;
            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            while ((len = inStream.read(buff)) != -1) {
                outStream.write(buff, 0, len);

            }
            outStream.flush();
            }

            } catch (final Exception e) {
            // Failures are swallowed, so the caller gets no exception and no other signal.
            e.getMessage();
        }

    }
}
