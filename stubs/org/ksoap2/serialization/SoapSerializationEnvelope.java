/* Stand-in for kSOAP2 (not served by any registry here): a small SOAP 1.1 client over HttpURLConnection. */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Writes a SoapObject as a SOAP 1.1 request and reads the Body of the answer. */
public class SoapSerializationEnvelope extends SoapEnvelope {
    /** .NET style: the parameters are in the method's namespace. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The request document. */
    public String toXml() {
        SoapObject call = (SoapObject) bodyOut;
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\"><soap:Body>");
        String tag = dotNet ? call.name : "n0:" + call.name;
        sb.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
                .append(escape(call.namespace)).append("\">");
        for (PropertyInfo p : call.properties) {
            sb.append('<').append(p.name).append('>')
                    .append(p.value == null ? "" : escape(p.value.toString()))
                    .append("</").append(p.name).append('>');
        }
        return sb.append("</").append(tag).append("></soap:Body></soap:Envelope>").toString();
    }

    /** Keeps the first element of the answer's Body, or a SoapFault when it is a Fault. */
    public void parseBody(Element body) {
        Element first = firstElement(body);
        if (first != null && "Fault".equals(first.getLocalName())) {
            bodyIn = new SoapFault(childText(first, "faultcode"), childText(first, "faultstring"));
        } else {
            bodyIn = first;
        }
    }

    /** The text of the response's first child (the method's result), or a fault thrown. */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        Element response = (Element) bodyIn;
        if (response == null) {
            return null;
        }
        Element result = firstElement(response);
        return result != null ? result.getTextContent() : response.getTextContent();
    }

    private static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String childText(Element parent, String name) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && name.equals(n.getLocalName())) {
                return n.getTextContent();
            }
        }
        return "";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
