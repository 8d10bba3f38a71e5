/*
 * Builds a TLS socket factory whose trust manager hands each client and server chain check to the
 * platform's default X509TrustManager. getInstance lazily creates one shared instance, and
 * getSSLSocketFactory wraps it in a cached one-element array. allowAllSSL installs that factory
 * and a strict hostname verifier as process-wide HttpsURLConnection defaults.
 */
package com.evlario.old.certificate;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class HTTPSTrustManager implements X509TrustManager {

	private static TrustManager[] trustManagers;
	private static HTTPSTrustManager httpsTrustManager;
	private static final X509Certificate[] _AcceptedIssuers = new X509Certificate[] {};

	public void checkClientTrusted(X509Certificate[] x509CertificateArray, String s) throws CertificateException {
		getSystemTrustManager().checkClientTrusted(x509CertificateArray, s);
	}

	/**
	 * Throws CertificateException when the default manager rejects the chain, which fails the TLS
	 * handshake.
	 */
	public void checkServerTrusted(X509Certificate[] x509CertificateArray, String s) throws CertificateException {
		getSystemTrustManager().checkServerTrusted(x509CertificateArray, s);
	}

	// Certificate validation is delegated to the platform's default trust store.
	private static X509TrustManager getSystemTrustManager() throws CertificateException {
		// A fresh factory is built on every check; init with a null KeyStore loads the system
		// default trust store.
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init((KeyStore) null);
			// The first X509TrustManager the factory returns is used; if there is none, control
			// falls through to the exception below.
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					return (X509TrustManager) manager;
				}
			}
		} catch (NoSuchAlgorithmException | KeyStoreException e) {
			// Lookup failures are rethrown as the CertificateException that the check methods
			// declare.
			throw new CertificateException(e);
		}
		throw new CertificateException("No default X509TrustManager");
	}

	public boolean isClientTrusted(X509Certificate[] cert) {
		return true;
	}

	public boolean isServerTrusted(X509Certificate[] cert) {
		return true;
	}

	public X509Certificate[] getAcceptedIssuers() {
		return _AcceptedIssuers;
	}

	public static void allowAllSSL() {
		HttpsURLConnection.setDefaultHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
		HttpsURLConnection.setDefaultSSLSocketFactory(getSSLSocketFactory());
	}

	public static javax.net.ssl.SSLSocketFactory getSSLSocketFactory() {
		// The manager array is made once and reused, while each call below builds a new TLS
		// context around it.
		if (trustManagers == null) {
			trustManagers = new TrustManager[] { HTTPSTrustManager.getInstance() };
		}
	
		try {
			SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, trustManagers, new SecureRandom());
			return sc.getSocketFactory();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		}

		// Returns null if creating or initializing the context fails; the error is only printed.
		return null;
	}
	
	public static HTTPSTrustManager getInstance() {
		
		if (httpsTrustManager == null) {
			httpsTrustManager = new HTTPSTrustManager();
		}
		
		return httpsTrustManager;
	}
	
}
