/*
 * Accepts a certificate chain if the platform's default trust manager accepts it. When a custom
 * key store was supplied and the default check fails, a trust manager built from that store
 * decides instead. Both delegates come from createTrustManager using the factory's default
 * algorithm. The accepted-issuer list joins both delegates' issuers.
 */
package ssl.trust;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks certificates against the default trust store first and falls back to an optional custom key store.
 **/

public class CompositeTrustManager implements X509TrustManager {

    private X509TrustManager defaultTrustManager;

    /**
     * Stays null with the no-argument constructor, which disables the fallback in all three
     * overrides.
     */
    private X509TrustManager customTrustManager = null;

    public CompositeTrustManager(KeyStore trustedStore) throws NoSuchAlgorithmException, KeyStoreException {
        defaultTrustManager = createTrustManager(null);
        customTrustManager = createTrustManager(trustedStore);
    }

    public CompositeTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        defaultTrustManager = createTrustManager(null);
    }

    /**
     * A null store makes the factory use its default trust source; a real store makes it trust
     * only that store's entries. The first X509TrustManager found is returned, and a
     * KeyStoreException is thrown if there is none.
     */
    public final X509TrustManager createTrustManager(final KeyStore trustedStore) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) trustedStore);
        for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new KeyStoreException("Unable to create trustmanager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Only a CertificateException from the default check leads to the custom check. If the
        // custom check also fails, its exception replaces the original one.
        try {
            defaultTrustManager.checkClientTrusted(chain, authType);
        } catch (CertificateException ce) {
            if (customTrustManager == null) {
                throw ce;
            }
            customTrustManager.checkClientTrusted(chain, authType);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Same fallback order as for client chains.
        try {
            defaultTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException ce) {
            if (customTrustManager == null) {
                throw ce;
            }
            customTrustManager.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        if (customTrustManager == null) {
            return defaultTrustManager.getAcceptedIssuers();
        }
        // Example: 3 default issuers and 2 custom ones give an array of 5, with defaults at 0 to 2
        // and custom ones at 3 to 4. Duplicates are kept.
        X509Certificate[] defaultIssuers = defaultTrustManager.getAcceptedIssuers();
        X509Certificate[] customIssuers = customTrustManager.getAcceptedIssuers();
        X509Certificate[] chainIssuers = new X509Certificate[defaultIssuers.length + customIssuers.length];
        System.arraycopy(defaultIssuers, 0, chainIssuers, 0, defaultIssuers.length);
        System.arraycopy(customIssuers, 0, chainIssuers, defaultIssuers.length, customIssuers.length);
        return chainIssuers;
    }
}
