/* Stand-in for kSOAP2 (not served by any registry here): a small SOAP 1.1 client over HttpURLConnection. */
package org.ksoap2.serialization;

/** One named parameter of a SOAP call. */
public class PropertyInfo {
    public String name;
    public Object value;
    public Object type;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setType(Object type) {
        this.type = type;
    }
}
