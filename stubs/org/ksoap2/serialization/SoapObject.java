/* Stand-in for kSOAP2 (not served by any registry here): a small SOAP 1.1 client over HttpURLConnection. */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/** A method call: its namespace, its name and its parameters in order. */
public class SoapObject {
    public final String namespace;
    public final String name;
    public final List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(PropertyInfo property) {
        properties.add(property);
        return this;
    }
}
