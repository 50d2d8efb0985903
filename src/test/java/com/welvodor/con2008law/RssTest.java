/*
 * Checks how OfflineDOMParser reads an RSS 2.0 document into an RSSFeed and how it downloads a
 * page into the app's files folder. parse wraps item elements in a fixed channel, and parseRss
 * hands the UTF-8 bytes to parseXml together with the application context. The download test
 * serves the page from a local HTTP server and compares the saved file byte for byte.
 */
package com.welvodor.con2008law;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RssTest {

    /**
     * Wraps the given child elements in one item element, with the same indentation the sample
     * feeds use.
     */
    private static String item(String children) {
        return "  <item>\n" + children + "  </item>\n";
    }

    private static RSSFeed parse(String items) {
        return parseRss("<?xml version=\"1.0\"?>\n<rss version=\"2.0\">\n <channel>\n  <title>News</title>\n"
                + items + " </channel>\n</rss>\n");
    }

    private static RSSFeed parseRss(String rss) {
        return new OfflineDOMParser().parseXml(
                new ByteArrayInputStream(rss.getBytes(StandardCharsets.UTF_8)), RuntimeEnvironment.getApplication());
    }

    @Test
    public void itemsAreReadIntoTheFeed() {
        // The description carries escaped HTML; of its two img tags, only the first one's src is
        // expected to become the item's image.
        RSSFeed feed = parse(item("    <title>First</title>\n    <link>http://news.example/1</link>\n"
                + "    <description>&lt;p&gt;Text &lt;img src=\"http://news.example/a.png\"/&gt;&lt;img src=\"http://news.example/b.png\"/&gt;&lt;/p&gt;</description>\n"
                + "    <pubDate>Tue, 01 Dec 2026 10:00:00 +0000</pubDate>\n")
                + item("    <title>Second</title>\n    <image>http://news.example/c.png</image>\n"
                + "    <pubDate>Wed, 02 Dec 2026 10:00:00 +0630</pubDate>\n"));

        assertEquals(2, feed.getItemCount());
        RSSItem first = feed.getItem(0);
        assertEquals("First", first.getTitle());
        assertEquals("http://news.example/1", first.getLink());
        assertEquals("http://news.example/a.png", first.getImage());
        // A pubDate ending in +0000 comes back without that offset, while the +0630 one below is
        // kept in full.
        assertEquals("Tue, 01 Dec 2026 10:00:00", first.getDate());
        assertEquals("http://news.example/c.png", feed.getItem(1).getImage());
        assertEquals("Wed, 02 Dec 2026 10:00:00 +0630", feed.getItem(1).getDate());
    }

    @Test
    public void aFeedOnOneLineGivesTheSameItemsAsIndentedAndAnEmptyElementLosesNoItem() {
        String items = item("    <title>First</title>\n    <link>http://news.example/1</link>\n"
                + "    <description>&lt;img src=\"http://news.example/a.png\"/&gt;</description>\n"
                + "    <pubDate>Tue, 01 Dec 2026 10:00:00 +0000</pubDate>\n")
                + item("    <title>Second</title>\n") + item("    <title>Third</title>\n")
                + item("    <title></title>\n") + item("    <title>Fifth</title>\n");
        String rss = "<?xml version=\"1.0\"?>\n<rss version=\"2.0\">\n <channel>\n" + items + " </channel>\n</rss>\n";
        // The second copy removes all whitespace between tags, so the parser gets no whitespace
        // text nodes and must still find every child element; both copies must give the same five
        // items.
        for (RSSFeed feed : new RSSFeed[] {parseRss(rss), parseRss(rss.replaceAll(">\\s+<", "><"))}) {
            // The fourth item has an empty title element; the count of five and Fifth at index 4
            // show that it neither drops its item nor shifts the items after it.
            assertEquals(5, feed.getItemCount());
            RSSItem first = feed.getItem(0);
            assertEquals("First", first.getTitle());
            assertEquals("http://news.example/1", first.getLink());
            assertEquals("http://news.example/a.png", first.getImage());
            assertEquals("Tue, 01 Dec 2026 10:00:00", first.getDate());
            assertEquals("Third", feed.getItem(2).getTitle());
            assertEquals("Fifth", feed.getItem(4).getTitle());
        }
    }

    @Test
    public void pageIsSavedIntoTheFilesFolderReplacingAnOlderCopy() throws Exception {
        // Port 0 lets the system pick a free port, which getAddress().getPort() then reads back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page.html", exchange -> {
            byte[] page = "<html>new</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(page);
            }
        });
        server.start();
        try {
            Context app = RuntimeEnvironment.getApplication();
            File saved = new File(app.getFilesDir(), "page.html");
            // The old copy is longer than the new page, so any part of it left after an in-place
            // overwrite would make the contents differ.
            Files.write(saved.toPath(), "<html>old, and longer</html>".getBytes(StandardCharsets.UTF_8));

            new OfflineDOMParser().DownloadFromUrl(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/page.html", "page.html", app);
            assertEquals("<html>new</html>", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        } finally {
            // Stopping in finally releases the port even when the download or the assertion fails.
            server.stop(0);
        }
    }
}
