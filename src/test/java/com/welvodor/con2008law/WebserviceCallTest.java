/*
 * Runs WebserviceCall against a SOAP endpoint started for each test on a free loopback port, and
 * the JVM's HTTP proxy properties route the request there; one test expects the Register answer,
 * the other a fault's text.
 */
package com.welvodor.con2008law;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import soapservice.RegistrationService;

@RunWith(RobolectricTestRunner.class)
public class WebserviceCallTest {

    private RegistrationService service;

    /** The service's fixed address is reached through a proxy on this machine. */
    @Before
    public void start() throws Exception {
        // Port 0 asks for a free port, and port() then reports the one that was bound.
        service = new RegistrationService(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(service.port()));
    }

    @After
    public void stop() {
        // Cleared so that later tests in this JVM are not routed to the stopped endpoint.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        service.stop();
    }

    @Test
    public void registerCallReturnsTheServicesAnswer() {
        assertEquals("REFUSED", new WebserviceCall().getConvertedWeight("Register", "3c:5a:b4:01:02:03"));
    }

    @Test
    public void faultIsReturnedAsItsErrorText() {
        String answer = new WebserviceCall().getConvertedWeight("Convert", "10");
        assertTrue(answer, answer.startsWith("org.ksoap2.SoapFault: Unknown method Convert"));
    }
}
