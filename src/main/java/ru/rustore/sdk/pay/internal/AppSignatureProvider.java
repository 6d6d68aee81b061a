/*
 * Collects the app's signing certificates from the package manager and turns each one into a
 * string holding its SHA-256 digest, one list entry per certificate. On Android 9 (API 28) and
 * later it reads SigningInfo. On older releases it reads the legacy signatures array. Any
 * exception raised on the way, checked or not, reaches the caller unchanged through sneakyThrow.
 */
package ru.rustore.sdk.pay.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.security.MessageDigest;
import java.util.ArrayList;

public final class AppSignatureProvider {

    /**
     * Supplies both the package manager, taken from the application context, and the package name
     * whose certificates are read.
     */
    public final Context context;

    public AppSignatureProvider(SdkDependencies dependencies, Context context) {
        this.context = context;
    }

    // Returns the SHA-256 digest of every signing certificate of the app.
    public final ArrayList getSignatureHashes() {
        try {
            Signature[] signatures;

            // GET_SIGNING_CERTIFICATES and SigningInfo only exist from API 28. Earlier releases
            // take the else branch with GET_SIGNATURES.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = packageInfo.signingInfo;

                // A missing SigningInfo gives an empty array, so the method returns an empty list
                // rather than failing on a null.
                if (signingInfo == null) {
                    signatures = new Signature[0];
                } else {
                    // An APK with several signers yields the current content signers. A single
                    // signer yields its rotation history, which can hold more than one
                    // certificate, so the list may have several hashes even then.
                    if (signingInfo.hasMultipleSigners()) {
                        signatures = signingInfo.getApkContentsSigners();
                    } else {
                        signatures = signingInfo.getSigningCertificateHistory();
                    }
                    signatures.getClass();
                }
            } else {
                Signature[] legacySignatures = context.getApplicationContext()
                        .getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                // A null legacy array is also mapped to an empty array, giving an empty result.
                if (legacySignatures == null) {
                    legacySignatures = new Signature[0];
                }
                signatures = legacySignatures;
            }

            ArrayList hashes = new ArrayList(signatures.length);

            for (Signature signature : signatures) {
                byte[] byteArray = signature.toByteArray();
                byteArray.getClass();
                // A fresh MessageDigest per certificate keeps each digest independent of the
                // previous ones.
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                messageDigest.update(byteArray);
                byte[] digest = messageDigest.digest();
                digest.getClass();
                // The separator, prefix and postfix are empty, and the limit of -1 means no
                // truncation, so "..." is never appended. Each byte is rendered by
                // ByteHexFormatter and the pieces are concatenated.
                hashes.add(kotlin.collections.ArraysKt.joinToString(digest, "", "", "", -1, "...", ByteHexFormatter.INSTANCE));
            }

            return hashes;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
