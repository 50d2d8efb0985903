/* Stand-in for kSOAP2 (not served by any registry here): a small SOAP 1.1 client over HttpURLConnection. */
package org.ksoap2;

import java.io.IOException;

/** A SOAP Fault that the service answered; its message is the faultstring. */
public class SoapFault extends IOException {
    public final String faultcode;
    public final String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        super(faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }
}
