/*
 * Hostname verifier that hands every check to the platform's default verifier, read when this
 * class loads, so a host passes only when that verifier accepts it.
 */
package app.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
    public static final TrustAllHostnameVerifier instance = new TrustAllHostnameVerifier();

    // Platform verifier captured before any default could be replaced.
    private static final HostnameVerifier systemVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession sslSession) {
        return systemVerifier.verify(hostname, sslSession);
    }
}
