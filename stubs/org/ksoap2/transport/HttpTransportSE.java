/* Stand-in for kSOAP2 (not served by any registry here): a small SOAP 1.1 client over HttpURLConnection. */
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

/** Posts an envelope to url and reads the answer into it. */
public class HttpTransportSE {
    private final String url;
    /** Kept for callers that set it; this client keeps no dumps. */
    public boolean debug;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        SoapSerializationEnvelope soap = (SoapSerializationEnvelope) envelope;
        byte[] request = soap.toXml().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
        try (OutputStream os = connection.getOutputStream()) {
            os.write(request);
        }
        int status = connection.getResponseCode();
        // A SOAP 1.1 Fault comes with status 500, so its body is read as well.
        try (InputStream is = status >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
            if (is == null) {
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document doc = factory.newDocumentBuilder().parse(is);
            NodeList bodies = doc.getElementsByTagNameNS(SoapEnvelope.ENV, "Body");
            if (bodies.getLength() == 0) {
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            soap.parseBody((org.w3c.dom.Element) bodies.item(0));
        } catch (org.xml.sax.SAXException | javax.xml.parsers.ParserConfigurationException e) {
            throw new IOException("HTTP request failed, HTTP status: " + status, e);
        } finally {
            connection.disconnect();
        }
    }
}
