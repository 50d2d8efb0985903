/*
 * Stand-in for the registration SOAP service that WebserviceCall names (it can't be had here): a
 * SOAP 1.1 endpoint on this machine. Like a licence server that never grants, it answers every
 * "Register" call with REFUSED; any other method gets a SOAP Fault.
 */
package soapservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

public class RegistrationService {
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private final HttpServer server;

    /** Starts on port (0 for a free one) of the loopback address. */
    public RegistrationService(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        int status = 200;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element envelopeBody = (Element) factory.newDocumentBuilder().parse(exchange.getRequestBody())
                    .getElementsByTagNameNS(ENV, "Body").item(0);
            Node call = envelopeBody.getFirstChild();
            while (!(call instanceof Element)) {
                call = call.getNextSibling();
            }
            String method = call.getLocalName();
            if ("Register".equals(method)) {
                body = "<RegisterResponse xmlns=\"" + call.getNamespaceURI() + "\">"
                        + "<RegisterResult>REFUSED</RegisterResult></RegisterResponse>";
            } else {
                status = 500;
                body = fault("soap:Client", "Unknown method " + method);
            }
        } catch (Exception e) {
            status = 500;
            body = fault("soap:Client", "Bad request");
        }
        byte[] out = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV
                + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String fault(String code, String text) {
        return "<soap:Fault><faultcode>" + code + "</faultcode><faultstring>" + text
                + "</faultstring></soap:Fault>";
    }
}
