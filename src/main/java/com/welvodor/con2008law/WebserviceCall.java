/*
 * Calls a SOAP 1.1 method through ksoap2 and returns its response as text. getConvertedWeight
 * builds a request for the named method in the fixed namespace with one "Value" property, and
 * SetEnvelope then wraps it in a .NET-style envelope with an HTTP transport. The request, envelope
 * and transport are instance fields, so SetEnvelope must run after request is set, and calls on
 * one instance share them.
 */
package com.welvodor.con2008law;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebserviceCall {
	
	
	
	WebserviceCall()
	{}
	
	String namespace = "http://sms-gateway.example/";

	private String url = "http://api.example/service.asmx";
	String SOAP_ACTION ="http://sms-gateway.example/ProcessData2";
	SoapObject request=null;
	SoapObject objMessages =null;
	SoapSerializationEnvelope envelope;
	HttpTransportSE androidHttpTransport ;
	/**
	 * Failures here are only printed, so the envelope and transport may keep earlier values or
	 * stay null.
	 */
	protected  void SetEnvelope()
	{
	    try{
	    
	    	envelope= new SoapSerializationEnvelope(SoapEnvelope.VER11);  
	    	envelope.dotNet=true;
	    	envelope.setOutputSoapObject(request);
	    	 androidHttpTransport = new HttpTransportSE(url);
	    	 androidHttpTransport.debug = true;

	    }
	    catch(Exception e)
	    {
	    System.out.println("Soap Exception---->>>"+e.toString());
	    }

	}
    
     /**
      * Returns the response's toString, or the toString of any exception raised while building or
      * sending the request, so the result is a string in every case.
      */
     public  String getConvertedWeight(String WebserviceName, String BurmeseWeight ){
           
    String temp=null;
    try{
         // The SOAP action is rebuilt on each call as the namespace followed by the method name.
         SOAP_ACTION=namespace+WebserviceName;
         request=new SoapObject(namespace,WebserviceName);
         PropertyInfo obj_pi = new PropertyInfo();
         obj_pi.setName("Value");
         obj_pi.setValue(BurmeseWeight);
         // The value is marked as a string before it is added to the request.
         obj_pi.setType(android.R.string.class);
         request.addProperty(obj_pi);
         SetEnvelope();

           try {

        	  androidHttpTransport .call(SOAP_ACTION, envelope);
        	  Object responses = envelope.getResponse();
        	  temp=responses.toString();

           } catch (Exception e) {
        	  temp=e.toString();
        }

     }
     catch(Exception ef)
     {
          temp=ef.toString();
     }
   return temp;
}

}
