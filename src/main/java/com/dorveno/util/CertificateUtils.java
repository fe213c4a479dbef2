package com.dorveno.util;

import org.strongswan.android.logic.StrongSwanApplication;
import org.strongswan.android.logic.TrustedCertificateManager;
import org.strongswan.android.security.TrustedCertificateEntry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The VPN's local certificate store: one file per certificate in the app's files folder, under an
 * alias made from the certificate's SHA-1 fingerprint, so a certificate stored twice is one entry.
 */
public final class CertificateUtils {
    private static final String ALIAS_PREFIX = "local:";

    private CertificateUtils() {
    }

    private static File storeDir() {
        File dir = new File(StrongSwanApplication.getContext().getFilesDir(), "certificates");
        dir.mkdirs();
        return dir;
    }

    /** The stored certificates of the source, ordered by alias; each entry's subject as RFC 2253 gives it. */
    public static List<TrustedCertificateEntry> listCertificates(TrustedCertificateManager.TrustedCertificateSource source) {
        List<TrustedCertificateEntry> entries = new ArrayList<>();
        File dir = storeDir();
        String[] names = dir.list();
        Arrays.sort(names);
        for (String name : names) {
            try (InputStream in = new FileInputStream(new File(dir, name))) {
                X509Certificate certificate = parseCertificate(in);
                entries.add(new TrustedCertificateEntry(ALIAS_PREFIX + name, certificate.getSubjectX500Principal().getName()));
            } catch (IOException e) {
                throw new IllegalStateException("Unreadable certificate " + name, e);
            }
        }
        return entries;
    }

    /** Deletes the certificate stored under the alias. */
    public static void deleteCertificate(String alias) {
        new File(storeDir(), alias.substring(ALIAS_PREFIX.length())).delete();
    }

    /** Reads one X.509 certificate (PEM or DER). */
    public static X509Certificate parseCertificate(InputStream in) {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Not an X.509 certificate", e);
        }
    }

    /** Stores the certificate under its alias. */
    public static void storeCertificate(X509Certificate certificate) {
        try {
            byte[] encoded = certificate.getEncoded();
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(encoded)) {
                name.append(String.format("%02x", b));
            }
            try (FileOutputStream out = new FileOutputStream(new File(storeDir(), name.toString()))) {
                out.write(encoded);
            }
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("Certificate not stored", e);
        }
    }
}
