/* Stand-in for kSOAP2 (not served by any registry here): a small SOAP 1.1 client over HttpURLConnection. */
package org.ksoap2;

/** A SOAP envelope: bodyOut is sent, bodyIn is what came back. */
public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;
    public Object bodyOut;
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
