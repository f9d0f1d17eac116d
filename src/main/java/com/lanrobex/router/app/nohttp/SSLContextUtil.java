package com.lanrobex.router.app.nohttp;

import java.security.GeneralSecurityException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * SSL settings of the HTTPS requests: the platform's trusted certificates and its host name check.
 */
public class SSLContextUtil {
    public static final HostnameVerifier HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    /**
     * null when no TLS context can be made; the request then keeps NoHttp's defaults.
     */
    public static SSLContext getDefaultSLLContext() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, null);
            return context;
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
