/*
 * Answers host name checks by forwarding each one to the verifier that HttpsURLConnection held as
 * its default when this class was initialized.
 */
package com.evlario.old.certificate;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class HostSSLVerifier implements HostnameVerifier {

	/**
	 * This is read once at class initialization. A default installed later, such as the strict
	 * verifier set by allowAllSSL, is picked up only if that call ran first.
	 */
	private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

	private static List<String> TRUSTED_HOST_ARRAY = new ArrayList<String>();

	static {
		TRUSTED_HOST_ARRAY.add("host01.example");
		TRUSTED_HOST_ARRAY.add("host02.example");
		TRUSTED_HOST_ARRAY.add("host03.example");
		TRUSTED_HOST_ARRAY.add("host04.example");
		TRUSTED_HOST_ARRAY.add("host05.example");
		TRUSTED_HOST_ARRAY.add("host06.example");
		TRUSTED_HOST_ARRAY.add("host07.example");
		TRUSTED_HOST_ARRAY.add("host08.example");
		TRUSTED_HOST_ARRAY.add("host09.example");
		TRUSTED_HOST_ARRAY.add("host10.example");
		TRUSTED_HOST_ARRAY.add("host11.example");
		TRUSTED_HOST_ARRAY.add("host12.example");
	}

	// Host names are checked by the platform's default verifier; the list above is not consulted.
	@Override
	public boolean verify(String hostname, SSLSession session){
		return PLATFORM_VERIFIER.verify(hostname, session);
	}

}
