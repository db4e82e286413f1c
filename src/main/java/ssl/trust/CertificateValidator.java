/*
 * Keeps one TLS socket factory and X509 trust manager whose extra trust comes from a key store
 * saved in the app's files directory. The constructor reloads a saved store and passes it to
 * initSslContext, and persistKeyStore installs a new store and then writes it back. The store's
 * type name is kept in a second file, because KeyStore.getInstance needs the type before the store
 * bytes can be loaded. When nothing is loaded, the trust manager checks against the platform
 * defaults only and the socket factory stays the JVM default.
 */
package ssl.trust;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Holds the SSL socket factory and trust manager, backed by a key store persisted in the app's files.
 **/

public class CertificateValidator {

    /**
     * Created lazily by getInstance; the constructor is public, and instances built with it
     * directly are not stored here.
     */
    private static CertificateValidator singleton = null;
    private final File persistentKeyStoreFile;
    private final File persistentKeyStoreTypeFile;
    private SSLSocketFactory socketFactory;
    private X509TrustManager x509TrustManager;
    private final Context appContext;
    private static String TAG = "SSLContext";

    /**
     * Returns null only when no instance exists yet and the context is null; after the first
     * creation the argument is ignored. Being synchronized stops two first callers from creating
     * two instances.
     */
    public static synchronized CertificateValidator getInstance(final Context applicationContext) {
        if (singleton == null) {
            if (applicationContext == null) return null;
            singleton = new CertificateValidator(applicationContext);
        }
        return singleton;
    }

    public CertificateValidator(final Context applicationContext) {
        appContext = applicationContext;
        socketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();

        // mkdirs creates the shared subdirectory up front, so persistKeyStore can later open its
        // output streams without a missing-directory failure.
        File file = new File(appContext.getFilesDir() + "/theostorage/sslContextKeyStore.ks");
        file.getParentFile().mkdirs();
        persistentKeyStoreFile = file;

        file = new File(appContext.getFilesDir() + "/theostorage/sslContextKeyStoreType.ks");
        file.getParentFile().mkdirs();
        persistentKeyStoreTypeFile = file;

        // Either file existing starts a load. If only one exists, opening the other throws
        // FileNotFoundException, an IOException, and the defaults are kept.
        if (persistentKeyStoreTypeFile.exists() || persistentKeyStoreFile.exists()) {
            ObjectInputStream typeOis = null;
            FileInputStream fis = null;
            try {
                typeOis = new ObjectInputStream(new FileInputStream(persistentKeyStoreTypeFile));
                // Reads the string that persistKeyStore wrote with writeUTF.
                KeyStore ks = KeyStore.getInstance(typeOis.readUTF());
                fis = new FileInputStream(persistentKeyStoreFile);
                // A null password loads the store without an integrity check, matching the null
                // password used by store() when saving.
                ks.load(fis, null);
                initSslContext(ks);
            } catch (IOException e) {
                // an unreadable persisted key store is ignored silently
            } catch (KeyManagementException | KeyStoreException | CertificateException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            } finally {
                if (typeOis != null) {
                    try {
                        typeOis.close();
                    } catch (IOException e) {
                    }
                }
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
        try {
            // Only reached with a null trust manager when no saved store was applied. If this also
            // fails, the field stays null and getX509TrustManager returns null.
            if (x509TrustManager == null) x509TrustManager = new CompositeTrustManager();
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            Log.d(TAG, "Failed to initialise SSLContext");
        }
    }

    /**
     * Passes no key managers, so no client certificate is offered, and a null SecureRandom, so the
     * default source is used. Both fields are replaced, and later getter calls see the new trust
     * manager.
     */
    public final void initSslContext(final KeyStore ks) throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        x509TrustManager = new CompositeTrustManager(ks);
        TrustManager[] trustManagers = new TrustManager[]{x509TrustManager};
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trustManagers, null);
        socketFactory = sslContext.getSocketFactory();
    }

    public X509TrustManager getX509TrustManager() {
        return x509TrustManager;
    }

    public void persistKeyStore(final KeyStore trustStore) throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        ObjectOutputStream typeOs = null;
        FileOutputStream fos = null;
        // Runs before any file is opened, so its exceptions reach the caller with nothing written,
        // while a later write failure is only printed and the in-memory context stays updated.
        initSslContext(trustStore);
        try {
            fos = new FileOutputStream(persistentKeyStoreFile);
            trustStore.store(fos, null);
            typeOs = new ObjectOutputStream(new FileOutputStream(persistentKeyStoreTypeFile));
            typeOs.writeUTF(trustStore.getType());
            typeOs.close();
        } catch (KeyStoreException | NoSuchAlgorithmException | IOException | CertificateException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ioe) {
            }
            try {
                if (typeOs != null) {
                    typeOs.close();
                }
            } catch (IOException ioe) {
            }
        }
    }
}
