/*
 * Acts as a multi-purpose holder: four untyped slots, first to fourth, are read differently
 * according to kind, which is fixed at construction. Kind 8 keeps an AES/GCM key in the Android
 * keystore, so startup must run before encrypt or decrypt return anything but null. Kind 7
 * persists a Bundle as JSON in shared preferences and caches it in third. The int-built default
 * kind tracks shown records with a lock, a main-thread Handler, a current record and a pending
 * record. Other kinds build components from providers, issue Nearby remote calls, or handle
 * consent responses whose queued write and clear actions reach d.
 */
package storage;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.i0;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.ads.g22;
import com.google.android.gms.internal.ads.h40;
import com.google.android.gms.internal.consent_sdk.a_2;
import com.google.android.gms.internal.consent_sdk.c0_2;
import com.google.android.gms.internal.consent_sdk.d3_2;
import com.google.android.gms.internal.consent_sdk.e;
import com.google.android.gms.internal.consent_sdk.e0_2;
import com.google.android.gms.internal.consent_sdk.g0_2;
import com.google.android.gms.internal.consent_sdk.g_2;
import com.google.android.gms.internal.consent_sdk.h_2;
import com.google.android.gms.internal.consent_sdk.k0;
import com.google.android.gms.internal.consent_sdk.l0;
import com.google.android.gms.internal.consent_sdk.o7;
import com.google.android.gms.internal.consent_sdk.p7_2;
import com.google.android.gms.internal.consent_sdk.p_2;
import com.google.android.gms.internal.consent_sdk.q_2;
import com.google.android.gms.internal.consent_sdk.r1_2;
import com.google.android.gms.internal.consent_sdk.r_2;
import com.google.android.gms.internal.consent_sdk.v;
import com.google.android.gms.internal.consent_sdk.v0_2;
import com.google.android.gms.internal.consent_sdk.x3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.nearby.zzgm;
import com.google.android.gms.internal.nearby.zzgu;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.EncryptionHelper;
import analytics.FeatureFlags;
import analytics.Logger;
import analytics.PreferenceStore;
import analytics.ServiceContext;
import analytics.StateHolder;

import backend.BackendRegistry;

import components.ComponentHolder;
import components.LazyProvider;
import components.ValueProvider;

import inject.InstanceProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import logging.DebugLog;

import nearby.ClientOptions;
import nearby.ConnectionService;
import nearby.ListenerRegistration;
import nearby.ParcelWriter;
import nearby.ResultAdapter;
import nearby.ResultCallbackStub;
import nearby.ServiceClient;
import nearby.ServiceProxy;
import nearby.TaskCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import persistence.EventStore;

import runtime.ExecutionContext;

import scheduling.WorkScheduler;

import sessions.ConfigHolder;
import sessions.SessionComponent;

import settings.SettingsSource;

import transport.InstanceSource;

import watchdog.PropertyReceiver;

import wrappers.PackageInfoSource;

public final class DataStorage implements p7_2, k0, ValueProvider, RemoteCall, InstanceSource {

    /**
     * Set on the first getInstance call to a kind 0 instance, which takes the default constructor
     * branch and so gets a lock and a timeout Handler.
     */
    public static DataStorage instance;
    /**
     * Untyped slots whose contents depend on kind. Each method casts them to the type its kind
     * expects, so a slot read under the wrong kind throws ClassCastException.
     */
    public Object first, second, third, fourth;
    /**
     * Selects the branch taken in the constructor, startup, get, accept and zzb. It is final, so
     * an instance never changes role.
     */
    public final int kind;

    /**
     * Creates an instance of the given kind: kind 8 prepares the key generation spec,
     * other kinds create the lock and the main-thread timeout handler.
     */
    public DataStorage(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.first = null;
                DebugLog.log("%s : create specs", "KeyGeneratorSpecCreator");
                // The key may both encrypt and decrypt. Randomized encryption is turned off so
                // that encrypt can pass its own IV to the cipher.
                int purposes = KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT;
                // Only the spec is built here. The key itself is generated or loaded in startup
                // under the same alias.
                this.fourth = new KeyGenParameterSpec.Builder("dtx_ignite_service_storage", purposes)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setRandomizedEncryptionRequired(false).build();
                break;
            default:
                // This object is the lock that pause and resume synchronize on.
                this.first = new Object();
                // Timeout messages posted by scheduleTimeout are delivered on the main thread to a
                // TimeoutCallback given this instance.
                this.second = new Handler(Looper.getMainLooper(), new TimeoutCallback(this));
                break;
        }
    }

    /**
     * Gets instance.
     *
     * @return the instance
     */
    public static DataStorage getInstance() {
        if (instance == null) {
            instance = new DataStorage(0);
        }
        return instance;

    }

    /**
     * Encrypts the text with AES/GCM and a fresh 12 byte IV.
     *
     * @param data the data
     * @return the Base64 IV and the Base64 cipher text, or null when not initialized
     * @throws IOException                        the io exception
     * @throws InvalidAlgorithmParameterException the invalid algorithm parameter exception
     * @throws InvalidKeyException                the invalid key exception
     * @throws NoSuchAlgorithmException           the no such algorithm exception
     * @throws NoSuchPaddingException             the no such padding exception
     */
    public Pair encrypt(String data) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException {
        // second is set only by startup, alongside the key, so null here means the key was never
        // loaded and the method returns null instead of encrypting.
        if ((EncryptionHelper) second != null) {
            SecretKey key = (SecretKey) first;
            // A new 12-byte IV is drawn on every call and returned with the cipher text, because
            // decrypt needs the same IV to rebuild the GCMParameterSpec.
            byte[] iv = new SecureRandom().generateSeed(12);
            Cipher encryptionCipher = Cipher.getInstance("AES/GCM/NoPadding");
            // 128 is the GCM tag length in bits, and decrypt must use the same value.
            encryptionCipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(
                    128, iv));
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(
                    outputStream, encryptionCipher);
            cipherOutputStream.write(data.getBytes("UTF-8"));
            // Closing the stream finishes the cipher, which writes the last bytes and the GCM tag.
            // Reading outputStream before this would leave them out.
            cipherOutputStream.close();
            byte[] encryptedBytes = outputStream.toByteArray();
            outputStream.close();
            // Base64.DEFAULT may insert line breaks; decrypt decodes with the same flag.
            String encryptedText = Base64.encodeToString(encryptedBytes,
                    Base64.DEFAULT);
            // The pair is (Base64 IV, Base64 cipher text). A caller must Base64-decode the first
            // value back to bytes before passing it to decrypt, which takes raw IV bytes.
            return new Pair<>(
                    Base64.encodeToString(iv, Base64.DEFAULT),
                    encryptedText);
        }
        return null;
    }

    /**
     * Decrypts Base64 AES/GCM cipher text.
     *
     * @param encryptedData the encrypted data
     * @param iv            the iv
     * @return the string, or null when not initialized
     * @throws IOException                        the io exception
     * @throws InvalidAlgorithmParameterException the invalid algorithm parameter exception
     * @throws InvalidKeyException                the invalid key exception
     * @throws NoSuchAlgorithmException           the no such algorithm exception
     * @throws NoSuchPaddingException             the no such padding exception
     */
    public String decrypt(String encryptedData, byte[] iv)
            throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException {

        // third is filled by startup together with the key, so null means the key was never loaded
        // and the method returns null.
        if ((StateHolder) third != null) {
            SecretKey key = (SecretKey) first;
            Cipher decryptionCipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The tag length must match the 128 bits used by encrypt. iv must be the raw 12 bytes,
            // not the Base64 string that encrypt returned.
            decryptionCipher.init(Cipher.DECRYPT_MODE, key,
                    new GCMParameterSpec(128, iv));
            byte[] encryptedBytes = Base64.decode(encryptedData,
                    Base64.DEFAULT);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(
                    encryptedBytes);
            CipherInputStream cipherInputStream = new CipherInputStream(
                    inputStream, decryptionCipher);
            // Plain bytes are read one at a time into a list because the output length isn't known
            // in advance.
            ArrayList<Byte> values = new ArrayList<>();
            int nextByte;
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte) nextByte);
            }
            // Unboxes the list into a byte array for the UTF-8 decode.
            byte[] bytes = new byte[values.size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = values.get(i);
            }
            return new String(bytes, "UTF-8");
        }
        return null;
    }


    /**
     * Kind 8 loads or generates the keystore key; other kinds register the property receiver.
     */
    public void startup() {
        switch (this.kind) {
            case 8:
                DebugLog.log("%s : init", "EncryptionManager");
                KeyStore keyStore;
                try {
                    keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // AndroidKeyStore takes no load parameters, so null is passed to initialize
                    // it.
                    keyStore.load(null);
                    // The key is generated only when the alias is absent. Later runs reuse the
                    // stored key, so data encrypted earlier stays readable.
                    if (!keyStore.containsAlias("dtx_ignite_service_storage")) {
                        KeyGenerator keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                        keyGen.init((KeyGenParameterSpec) this.fourth);
                        keyGen.generateKey();
                    }
                    Key key = keyStore.getKey("dtx_ignite_service_storage", null);
                    // Only a SecretKey fills first, second and third. Otherwise they stay unset,
                    // and encrypt and decrypt keep returning null.
                    if (key instanceof SecretKey) {
                        this.first = (SecretKey) key;
                        this.second = new EncryptionHelper(6);
                        this.third = new StateHolder(6);
                    }
                } catch (Throwable th) {
                    // Any keystore or generator failure, checked or not, is rethrown unchanged
                    // without a throws clause.
                    throw rethrowUnchecked(th);
                }
                return;
            default:
                DebugLog.log("%s : start", "OneDTPropertyWatchdog");
                // In this branch, second is expected to hold a Context and first a
                // PropertyReceiver, as set through the five-argument constructor.
                Context appContext = (Context) this.second;
                if (appContext != null) {
                    PropertyReceiver propertyReceiver = (PropertyReceiver) this.first;
                    // The receiver's registered flag keeps repeated startup calls from registering
                    // it twice.
                    if (propertyReceiver != null && !propertyReceiver.registered) {
                        IntentFilter intentFilter = new IntentFilter(
                                "com.dt.ignite.service.action.PROPERTY_CHANGED");
                        // The flag argument exists from API 33. RECEIVER_NOT_EXPORTED keeps other
                        // apps from delivering this broadcast to the receiver.
                        if (Build.VERSION.SDK_INT >= 33) {
                            appContext.registerReceiver(
                                    (PropertyReceiver) this.first,
                                    intentFilter, Context.RECEIVER_NOT_EXPORTED);
                        } else {
                            appContext.registerReceiver(
                                    (PropertyReceiver) this.first, intentFilter);
                        }
                        ((PropertyReceiver) this.first).registered = true;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Handles the write and clear actions and returns true for both, or false for any other action
     * name. first must hold the Application. Keys written successfully are added to the c set of
     * the object in second.
     */
    @Override
    public boolean d(String action, JSONObject args) {
        h_2 configurationImpl = (h_2) this.second;
        Application application = (Application) this.first;
        switch (action) {
            case "write":
                // A new storage object is made on every call, so its editor map and its collected
                // integer values never carry over between calls.
                g0_2 storage = new g0_2(application);
                HashMap editors = storage.c;
                HashMap bools = storage.a;
                Iterator<String> keyIterator = args.keys();
                while (keyIterator.hasNext()) {
                    String genericKey = keyIterator.next();
                    // opt returns the raw JSON value, so the type checks below decide which
                    // SharedPreferences setter is used.
                    Object value = args.opt(genericKey);
                    Log.d("UserMessagingPlatform", "Writing to storage: [" + genericKey + "] " + value);
                    Context context = storage.b;
                    // The returned pair's a is used as the preferences file name and its b as the
                    // key inside that file. A null result sends the key to the failure log.
                    p_2 spec = l0.a(context, genericKey);
                    if (spec != null) {
                        String specificKey = (String) spec.b;
                        String pref = (String) spec.a;
                        // One editor is cached per preferences file, so all writes to the same
                        // file are committed together after the loop.
                        if (!editors.containsKey(pref)) {
                            editors.put(pref, context.getSharedPreferences(pref, 0).edit());
                        }
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) editors.get(pref);
                        if (value instanceof Integer) {
                            editor.putInt(specificKey, (Integer) value);
                            // Integer values whose key is in g0_2.d are also collected into bools,
                            // for the Firebase consent update below.
                            if (g0_2.d.contains(specificKey)) {
                                bools.put(specificKey, (Integer) value);
                            }
                            configurationImpl.c.add(genericKey);
                            continue;
                        } else if (value instanceof Long) {
                            editor.putLong(specificKey, (Long) value);
                            configurationImpl.c.add(genericKey);
                            continue;
                        } else if (value instanceof Double) {
                            // Doubles are narrowed to float because SharedPreferences has no
                            // double setter. For example, 0.1 is stored as the nearest float.
                            editor.putFloat(specificKey, ((Double) value).floatValue());
                            configurationImpl.c.add(genericKey);
                            continue;
                        } else if (value instanceof Float) {
                            editor.putFloat(specificKey, (Float) value);
                            configurationImpl.c.add(genericKey);
                            continue;
                        } else if (value instanceof Boolean) {
                            editor.putBoolean(specificKey, (Boolean) value);
                            configurationImpl.c.add(genericKey);
                            continue;
                        } else if (value instanceof String) {
                            editor.putString(specificKey, (String) value);
                            configurationImpl.c.add(genericKey);
                            continue;
                        }
                    }
                    // Reached for unmapped keys and for values of any other type, such as nested
                    // objects, arrays or JSON null. Nothing is written for these.
                    Log.d("UserMessagingPlatform", "Failed writing key: " + genericKey);
                }
                // The written-keys set lives on the object in second, so it grows across calls. It
                // is saved under written_values before the editors commit.
                configurationImpl.b.edit().putStringSet("written_values", configurationImpl.c).commit();
                // Commit all editors.
                for (SharedPreferences.Editor editor : (Collection<SharedPreferences.Editor>) editors.values()) {
                    editor.commit();
                }

                // The Firebase update runs only when more than one integer was collected, for
                // example IABTCF_gdprApplies plus one purpose status. With zero or one entry, the
                // method returns at once.
                if (bools.size() > 1) {
                    x3_2 consentSdkAnalytics = (x3_2) this.third;
                    e firebaseState = consentSdkAnalytics.a;
                    AtomicReference initialized = firebaseState.g;
                    AtomicReference metadata = firebaseState.f;
                    AtomicReference consentTypeValueOf = firebaseState.e;
                    AtomicReference consentStatusValueOf = firebaseState.d;
                    AtomicReference setConsentMethod = firebaseState.c;
                    AtomicReference analyticsInstance = firebaseState.b;
                    // Resolve the Firebase Analytics consent API by reflection once.
                    boolean firebaseAvailable;
                    // The lookup result is cached in initialized, so after the first attempt,
                    // whether it succeeded or failed, it is never retried.
                    if (initialized.get() != null) {
                        firebaseAvailable = (Boolean) initialized.get();
                    } else {
                        Context appContext = firebaseState.a;
                        if (appContext != null) {
                            try {
                                // If any reflective lookup fails, Firebase is marked unavailable,
                                // and later calls skip the update.
                                analyticsInstance.set(FirebaseAnalytics.class.getDeclaredMethod("getInstance", Context.class)
                                        .invoke(null, appContext));
                                setConsentMethod.set(FirebaseAnalytics.class.getDeclaredMethod("setConsent", Map.class));
                                FirebaseAnalytics.ConsentStatus status = FirebaseAnalytics.ConsentStatus.GRANTED;
                                FirebaseAnalytics.ConsentType type = FirebaseAnalytics.ConsentType.AD_STORAGE;
                                Method statusValueOf = FirebaseAnalytics.ConsentStatus.class
                                        .getDeclaredMethod("valueOf", String.class);
                                Method typeValueOf = FirebaseAnalytics.ConsentType.class
                                        .getDeclaredMethod("valueOf", String.class);
                                consentStatusValueOf.set(statusValueOf);
                                consentTypeValueOf.set(typeValueOf);
                                initialized.set(Boolean.TRUE);
                                firebaseAvailable = true;
                            } catch (Exception ex) {
                                Log.w("UserMessagingPlatform", "No Firebase class found. ", ex);
                                initialized.set(Boolean.FALSE);
                                firebaseAvailable = false;
                            }
                        } else {
                            initialized.set(Boolean.FALSE);
                            firebaseAvailable = false;
                        }
                    }
                    if (firebaseAvailable) {
                        Context context = consentSdkAnalytics.b;
                        // Manifest metadata is read with the GET_META_DATA flag (128) and cached.
                        // If reading fails it stays null and is tried again on the next update.
                        if (metadata.get() == null) {
                            try {
                                metadata.set(PackageInfoSource.of(context)
                                        .applicationInfo(128, context.getPackageName()).metaData);
                            } catch (PackageManager.NameNotFoundException | NullPointerException ex) {
                                Log.w("UserMessagingPlatform", "Failed to get metadata. ", ex);
                            }
                        }
                        // gdprApplies is used only by the eu_consent_policy fallback and may be
                        // null.
                        Integer gdprApplies = (Integer) bools.get("IABTCF_gdprApplies");
                        HashMap consentMap = new HashMap<>();
                        for (String purposeKey : (Set<String>) bools.keySet()) {
                            if (purposeKey.equals("IABTCF_gdprApplies")) {
                                continue;
                            }
                            String metadataKey;
                            String consentType;
                            // Each of the four purpose keys maps to a Firebase consent type and to
                            // the manifest key holding its default. Any other collected key is
                            // skipped.
                            switch (purposeKey) {
                                case "UMP_CoMoAdPersonalizationPurposeConsentStatus":
                                    metadataKey = "google_analytics_default_allow_ad_personalization_signals";
                                    consentType = "AD_PERSONALIZATION";
                                    break;
                                case "UMP_CoMoAnalyticsStoragePurposeConsentStatus":
                                    metadataKey = "google_analytics_default_allow_analytics_storage";
                                    consentType = "ANALYTICS_STORAGE";
                                    break;
                                case "UMP_CoMoAdStoragePurposeConsentStatus":
                                    metadataKey = "google_analytics_default_allow_ad_storage";
                                    consentType = "AD_STORAGE";
                                    break;
                                case "UMP_CoMoAdUserDataPurposeConsentStatus":
                                    metadataKey = "google_analytics_default_allow_ad_user_data";
                                    consentType = "AD_USER_DATA";
                                    break;
                                default:
                                    continue;
                            }
                            int consentStatus = (Integer) bools.get(purposeKey);
                            // Statuses -1 and 4 leave the consent type out of the update.
                            if (consentStatus == -1 || consentStatus == 4) {
                                continue;
                            }
                            // Example: UMP_CoMoAdStoragePurposeConsentStatus = 1 maps AD_STORAGE
                            // to GRANTED; a value of 2 would map it to DENIED.
                            if (consentStatus == 1) {
                                consentMap.put(consentType, "GRANTED");
                            } else if (consentStatus == 2) {
                                consentMap.put(consentType, "DENIED");
                            } else if (consentStatus == 5) {
                                // Fall back to the default declared in the manifest metadata.
                                Object defaultValue = null;
                                if (metadata.get() != null) {
                                    Object raw = ((Bundle) metadata.get()).get(metadataKey);
                                    // Only Boolean or String metadata counts as a default. Any
                                    // other type is treated as absent.
                                    if (raw instanceof Boolean || raw instanceof String) {
                                        defaultValue = raw;
                                    }
                                }
                                if (defaultValue == null) {
                                    Log.w("UserMessagingPlatform", "No default metadata");
                                } else if (defaultValue instanceof Boolean) {
                                    consentMap.put(consentType, ((Boolean) defaultValue) ? "GRANTED" : "DENIED");
                                } else if (defaultValue instanceof String && defaultValue.equals("eu_consent_policy")
                                        && (consentType.equals("AD_PERSONALIZATION")
                                        || consentType.equals("AD_USER_DATA")) && gdprApplies != null) {
                                    // eu_consent_policy applies only to AD_PERSONALIZATION and
                                    // AD_USER_DATA. A gdprApplies of 1 gives DENIED and any other
                                    // value gives GRANTED. A null gdprApplies falls through to the
                                    // warning.
                                    consentMap.put(consentType, gdprApplies.intValue() == 1 ? "DENIED" : "GRANTED");
                                } else {
                                    Log.w("UserMessagingPlatform",
                                            "Failed to get the default eu_consent_policy value.");
                                }
                            } else {
                                // Any other status is only logged, and the type stays out of the
                                // map.
                                androidx.privacysandbox.ads.adservices.topics.a_2.u(consentStatus,
                                        "Invalid CoMo consent status: ", "UserMessagingPlatform");
                            }
                        }
                        Log.d("UserMessagingPlatform", "Update Firebase: ".concat(consentMap.toString()));
                        HashMap firebaseConsent = new HashMap<>();
                        // Names are turned into Firebase enums through the cached valueOf methods.
                        // A name that fails to convert is skipped, and the others still go
                        // through.
                        Iterator typeIterator = consentMap.keySet().iterator();
                        while (typeIterator.hasNext()) {
                            String typeName = (String) typeIterator.next();
                            try {
                                Enum typeEnum = (Enum) ((Method) consentTypeValueOf.get())
                                        .invoke(null, new Object[]{typeName});
                                Method statusValueOf = (Method) consentStatusValueOf.get();
                                firebaseConsent.put(typeEnum,
                                        (Enum) statusValueOf.invoke(null, new Object[]{consentMap.get(typeName)}));
                            } catch (Exception ex) {
                                Log.w("UserMessagingPlatform", "Failed to invoke the Firebase static method.", ex);
                            }
                        }
                        // setConsent is called only with a non-empty map, so when every status was
                        // skipped there is no Firebase call.
                        if (setConsentMethod.get() != null && !firebaseConsent.isEmpty()) {
                            try {
                                ((Method) setConsentMethod.get()).invoke(analyticsInstance.get(), firebaseConsent);
                            } catch (Exception ex) {
                                Log.w("UserMessagingPlatform", "Failed to invoke Firebase method. ", ex);
                            }
                        }
                    }
                    bools.clear();
                    // Returns true whether or not Firebase was updated.
                    return true;
                }
                return true;
            case "clear":
                // clear expects a keys array. A missing or empty array is logged but still
                // reported as handled.
                JSONArray keysToClear = args.optJSONArray("keys");
                if (keysToClear == null || keysToClear.length() == 0) {
                    Log.d("UserMessagingPlatform", "Action[clear]: wrong args." + args.toString());
                    return true;
                }

                HashSet<String> validKeys = new HashSet<>();
                final int length = keysToClear.length();
                for (int k = 0; k < length; ++k) {
                    String key = keysToClear.optString(k);
                    // Empty keys are skipped, and duplicates collapse in the set.
                    if (TextUtils.isEmpty(key)) {
                        Log.d("UserMessagingPlatform", "Action[clear]: empty key at index: " + k);
                        continue;
                    }
                    validKeys.add(key);
                }
                // l0.e receives only the filtered keys. It is still called with an empty set when
                // every entry was empty.
                l0.e(application, validKeys);
                return true;
        }

        // Any other action name is reported as not handled.
        return false;
    }


    /**
     * Cancels the record's timeout and posts the dismiss message for it.
     *
     * @param record the record
     * @param event  the dismiss event
     * @return whether the record's callback was still present
     */
    public boolean sendMessage(ShowRecord record, int event) {
        ShowCallback callback = (ShowCallback) record.callback.get();
        // With a null callback nothing is posted and false is returned. Otherwise the record's
        // pending timeout is removed first, so it cannot fire after the dismiss message.
        if (callback != null) {
            ((Handler) this.second).removeCallbacksAndMessages(record);
            Handler handler = ShowController.handler;
            // Dismissal goes to ShowController.handler as what 1 with the event in arg1, while
            // processNext uses what 0 to show.
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.target));
            return true;
        }
        return false;
    }

    /**
     * Returns whether the provided callback belongs to the current record.
     *
     * @param callback the callback
     * @return the boolean
     */
    public boolean isCurrent(ShowCallback callback) {
        ShowRecord current = (ShowRecord) this.third;
        // The match is by identity, so only the very same callback object counts as current.
        return current != null && callback != null && ((ShowRecord) this.third).callback.get() == callback;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 9:
                return new SessionComponent(
                        (FirebaseApp) ((ComponentHolder) this.first).app,
                        (SettingsSource) ((LazyProvider) this.second).get(),
                        (ExecutionContext) ((LazyProvider) this.third).get(),
                        (ConfigHolder) ((LazyProvider) this.fourth).get()
                );
            default:
                return new DataStorage(
                        (Executor) ((InstanceProvider) this.first).get(),
                        (BackendRegistry) ((InstanceProvider) this.second).get(),
                        (WorkScheduler) ((WorkScheduler) this.third).get(),
                        (EventStore) ((InstanceProvider) this.fourth).get(),
                        16);
        }
    }


    /**
     * Schedules the timeout message for the given record.
     * <p>
     * A duration of -2 is never timed out, -1 uses the short delay and other
     * non-positive durations the long delay.
     *
     * @param record the record
     */
    public void scheduleTimeout(ShowRecord record) {
        Handler handler = ((Handler) this.second);
        int duration = record.duration;
        if (duration == -2) {
            return;
        }
        // Worked example: -1 becomes 1500 ms, 0 or -3 becomes 2750 ms, and 4000 stays 4000 ms.
        if (duration <= 0) {
            if (duration == -1) {
                duration = 1500;
            } else {
                duration = 2750;
            }
        }
        // Earlier messages for this record are removed first, so a resume or a repeated call
        // restarts the countdown instead of stacking timeouts.
        handler.removeCallbacksAndMessages(record);
        // Message what 0, carrying the record, is the timeout and reaches TimeoutCallback on the
        // main thread after duration milliseconds.
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), duration);
    }

    /**
     * Pause.
     *
     * @param callback the callback
     */
    public void pause(ShowCallback callback) {
        // Takes the lock in first, shared with resume, so pause and resume don't interleave on the
        // paused flag.
        synchronized (this.first) {
            if (isCurrent(callback)) {
                ShowRecord current = (ShowRecord) this.third;
                if (!current.paused) {
                    // Removing the record's messages cancels its timeout. The remaining time is
                    // not kept, so resume starts a full new delay.
                    current.paused = true;
                    ((Handler) this.second).removeCallbacksAndMessages(current);
                }
            }
        }
    }

    /**
     * Resume.
     *
     * @param callback the callback
     */
    public void resume(ShowCallback callback) {
        synchronized (this.first) {
            if (isCurrent(callback)) {
                ShowRecord current = (ShowRecord) this.third;
                if (current.paused) {
                    current.paused = false;
                    // Restarts the whole timeout from record.duration.
                    scheduleTimeout(current);
                }
            }
        }
    }

    /**
     * Show next.
     */
    public void processNext() {
        // Promotes the pending record in fourth to current in third and always empties fourth. If
        // the new record's callback is gone, third is cleared again and nothing is shown.
        ShowRecord next = (ShowRecord) this.fourth;
        if (next != null) {
            this.third = next;
            this.fourth = null;
            ShowCallback callback = (ShowCallback) next.callback.get();
            if (callback != null) {
                // Inform interested parties.
                Handler handler = ShowController.handler;
                // Message what 0 tells ShowController.handler to show the callback's target.
                handler.sendMessage(handler.obtainMessage(0, callback.target));
            } else {
                this.third = null;
            }
        }
    }

    @Override
    public void accept(Object object, Object object2) throws RemoteException {
        switch (this.kind) {
            case 12:
                String str = (String) this.first;
                String str2 = (String) this.second;
                ListenerHolder listenerHolder = (ListenerHolder) this.third;
                ConnectionOptions connectionOptions = (ConnectionOptions) this.fourth;
                ServiceClient client = (ServiceClient) object;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) object2;
                TaskCallback callback = new TaskCallback(taskCompletionSource);
                // getClass() on the client throws NullPointerException here if no client was
                // passed.
                client.getClass();
                ListenerRegistration registration = new ListenerRegistration(listenerHolder);
                // The registration is added to client.listeners before the request goes out, so
                // the client holds it for the life of the request.
                client.listeners.add(registration);
                ConnectionService connectionService = (ConnectionService) client.getService();
                zzgm request = new zzgm();
                request.a = new ResultAdapter(callback);
                request.d = str;
                request.e = str2;
                request.g = registration;
                request.i = connectionOptions;
                connectionService.requestConnection(request);
                break;
            case 13:
                byte[] bytes = (byte[]) this.first;
                String str3 = (String) this.second;
                ListenerHolder listenerHolder2 = (ListenerHolder) this.third;
                ConnectionOptions connectionOptions2 = (ConnectionOptions) this.fourth;
                ServiceClient client2 = (ServiceClient) object;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) object2;
                TaskCallback callback2 = new TaskCallback(taskCompletionSource2);
                client2.getClass();
                ListenerRegistration registration2 = new ListenerRegistration(listenerHolder2);
                client2.listeners.add(registration2);
                ConnectionService connectionService2 = (ConnectionService) client2.getService();
                zzgm request2 = new zzgm();
                request2.a = new ResultAdapter(callback2);
                // Uses the same request type as kind 12, but the bytes go into h where kind 12
                // puts its String into d.
                request2.h = bytes;
                request2.e = str3;
                request2.g = registration2;
                request2.i = connectionOptions2;
                connectionService2.requestConnection(request2);
                break;
            case 14:
                byte[] bytes2 = (byte[]) this.first;
                String str4 = (String) this.second;
                ListenerHolder listenerHolder3 = (ListenerHolder) this.third;
                AdvertisingOptions advertisingOptions = (AdvertisingOptions) this.fourth;
                ServiceClient client3 = (ServiceClient) object;
                TaskCompletionSource taskCompletionSource3 = (TaskCompletionSource) object2;
                TaskCallback callback3 = new TaskCallback(taskCompletionSource3);
                client3.getClass();
                ListenerRegistration registration3 = new ListenerRegistration(listenerHolder3);
                client3.listeners.add(registration3);
                ServiceProxy serviceProxy = (ConnectionService) client3.getService();
                zzgu advertiseRequest = new zzgu();
                advertiseRequest.a = new ResultCallbackStub(callback3);
                advertiseRequest.h = bytes2;
                advertiseRequest.d = str4;
                advertiseRequest.f = advertisingOptions;
                advertiseRequest.g = registration3;
                // Kind 14 writes the request parcel itself and sends transaction code 2001 through
                // the proxy, instead of calling a ConnectionService method.
                Parcel parcel = serviceProxy.zza();
                ParcelWriter.writeParcelable(parcel, advertiseRequest);
                serviceProxy.zzp(2001, parcel);
                break;
            default:
                String str11 = (String) this.first;
                String str12 = (String) this.second;
                ListenerHolder listenerHolder4 = (ListenerHolder) this.third;
                AdvertisingOptions advertisingOptions2 = (AdvertisingOptions) this.fourth;
                ServiceClient client4 = (ServiceClient) object;
                TaskCompletionSource taskCompletionSource4 = (TaskCompletionSource) object2;
                // The default kind passes all four slots to the client's own startAdvertising.
                client4.startAdvertising(new TaskCallback(taskCompletionSource4), str11, str12, listenerHolder4, advertisingOptions2);
                break;
        }
    }

    @Override
    public Executor zza() {
        // Returns the executor kept in fourth.
        return (Executor) this.fourth;
    }

    @Override
    public Object zzb() {
        // Kind 2 builds a kind 6 instance through createComponent, and other kinds build a d3_2
        // from the four providers. Every call produces a new object.
        switch (this.kind) {
            case 2:
                return createComponent();
            default:
                return new d3_2(
                        (h_2) ((o7) this.first).zzb(),
                        ((h40) this.second).zzb(),
                        (q_2) ((o7) this.third).zzb(),
                        (e0_2) ((o7) this.fourth).zzb());
        }
    }

    /**
     * Builds a kind 6 instance from the provided components.
     *
     * @return the new instance
     */
    public DataStorage createComponent() {
        v0_2 scheduler = (v0_2) ((o7) this.first).zzb();
        DataStorage listener = ((g_2) this.second).zzb();
        h_2 configuration = (h_2) ((o7) this.third).zzb();
        e0_2 identity = (e0_2) ((o7) this.fourth).zzb();
        // The kind 6 instance holds the scheduler in first, the listener in second, the h_2 in
        // third and the e0_2 in fourth, which is the layout handleResponse reads.
        return new DataStorage(scheduler, listener, configuration, identity, 6);
    }

    /**
     * Used by the Nearby kinds: first holds the endpoint name or bytes, second a String, third the
     * listener and fourth the options that accept reads.
     */
    public DataStorage(ClientOptions i, Serializable serializable, String str, ListenerHolder listenerHolder, AbstractSafeParcelable parcelable, int i2) {
        this.kind = i2;
        this.first = serializable;
        this.second = str;
        this.third = listenerHolder;
        this.fourth = parcelable;
    }

    /**
     * General form used by the providers: the four values go into the slots unchanged, and i sets
     * the kind.
     */
    public DataStorage(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Kind 7 keeps the preference key in first, an empty default Bundle in second and the store in
     * fourth. third, the cache, starts null, so the first loadBundle reads from preferences.
     */
    public DataStorage(PreferenceStore preferenceStore, String str) {
        this.kind = 7;
        this.fourth = preferenceStore;
        i0.f(str);
        this.first = str;
        this.second = new Bundle();
    }

    public DataStorage(int kind, boolean flag) {
        // Only the kind is set, and all four slots start null.
        this.kind = kind;
    }

    /**
     * Loads the {@link Bundle} stored under the key, caching it in memory.
     * <p>
     * Falls back to the default bundle when nothing could be loaded.
     *
     * @return a copy of the bundle
     */
    public Bundle loadBundle() {
        PreferenceStore preferenceStore = (PreferenceStore) this.fourth;
        // Once third is set, later calls skip preferences entirely. saveBundle keeps the cache
        // current.
        if (((Bundle) this.third) == null) {
            String str = (String) this.first;
            SharedPreferences prefs = preferenceStore.getPreferences();
            ServiceContext serviceContext = preferenceStore.context;
            String string = prefs.getString(str, null);
            if (string != null) {
                Logger logger;
                try {
                    Bundle bundle = new Bundle();
                    // The stored form is a JSON array of objects with n (name), t (type tag) and v
                    // (value as text), as written by saveBundle. For example, an entry with n a, t
                    // l and v 5 puts the long 5 under a.
                    JSONArray jSONArray = new JSONArray(string);
                    for (int i = 0; i < jSONArray.length(); i++) {
                        // Each entry is parsed under its own try, so one bad entry is dropped and
                        // the rest still load.
                        try {
                            JSONObject jSONObject = jSONArray.getJSONObject(i);
                            String name = jSONObject.getString("n");
                            String type = jSONObject.getString("t");
                            switch (type) {
                                case "d":
                                    bundle.putDouble(name, Double.parseDouble(jSONObject.getString("v")));
                                    break;
                                case "l":
                                    bundle.putLong(name, Long.parseLong(jSONObject.getString("v")));
                                    break;
                                case "s":
                                    bundle.putString(name, jSONObject.getString("v"));
                                    break;
                                case "ia":
                                    g4_2.a();
                                    // Array entries are read only while BUNDLE_ARRAY_VALUES is
                                    // enabled; otherwise they are skipped without a log.
                                    if (serviceContext.config.isEnabled(null, FeatureFlags.BUNDLE_ARRAY_VALUES)) {
                                        // The text is Arrays.toString output such as [1, 2, 3],
                                        // which also parses as a JSON array. optInt turns elements
                                        // that can't be parsed into 0.
                                        JSONArray values = new JSONArray(jSONObject.getString("v"));
                                        int length = values.length();
                                        int[] ints = new int[length];
                                        for (int k = 0; k < length; k++) {
                                            ints[k] = values.optInt(k);
                                        }
                                        bundle.putIntArray(name, ints);
                                    }
                                    break;
                                case "la":
                                    g4_2.a();
                                    if (serviceContext.config.isEnabled(null, FeatureFlags.BUNDLE_ARRAY_VALUES)) {
                                        JSONArray values = new JSONArray(jSONObject.getString("v"));
                                        int length = values.length();
                                        long[] longs = new long[length];
                                        for (int k = 0; k < length; k++) {
                                            longs[k] = values.optLong(k);
                                        }
                                        bundle.putLongArray(name, longs);
                                    }
                                    break;
                                // Unknown type tags are logged, and the entry is skipped.
                                default:
                                    logger = serviceContext.logger;
                                    ServiceContext.checkInitialized(logger);
                                    logger.error.logValue(type, "Unrecognized persisted bundle type. Type");
                                    break;
                            }
                        } catch (JSONException | NumberFormatException e) {
                            logger = serviceContext.logger;
                            ServiceContext.checkInitialized(logger);
                            logger.error.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    this.third = bundle;
                } catch (JSONException e) {
                    logger = serviceContext.logger;
                    ServiceContext.checkInitialized(logger);
                    logger.error.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // Falls back to the empty bundle in second when nothing was stored or the array failed
            // to parse. That bundle is then cached, so later calls return it too.
            if (((Bundle) this.third) == null) {
                this.third = (Bundle) this.second;
            }
        }
        Bundle bundle2 = (Bundle) this.third;
        i0.i(bundle2);
        // Returns a new Bundle built from the cache, so adding or removing keys on the result
        // doesn't change the cache.
        return new Bundle(bundle2);

    }

    /**
     * Maps a g22 response to an a_2 made of a status code, the privacy-options requirement and
     * optional form info. Along the way it saves the misconfiguration flag, the string in h and
     * the stored_info set, and it queues each storage action for the listener in second. Any
     * exception is rethrown unchecked.
     */
    public a_2 handleResponse(g22 response) {
        try {
            h_2 d = (h_2) this.third;
            e0_2 identity = (e0_2) this.fourth;
            final int i = response.a;
            boolean z = i == 8;
            // The flag is written before validation, so it is saved even when the response is
            // rejected below.
            d.b.edit().putBoolean("is_pub_misconfigured", z).commit();
            int i2 = i - 1;
            // A zero value reaches throw null, which raises a NullPointerException.
            if (i == 0) {
                throw null;
            }
            int i3 = 3;
            // Worked mapping: an a of 2, 3 or 4 gives code 3, 5 gives 2, and 6 gives 1. A value of
            // 7 throws r1_2 with code 1, and 8 throws code 3, each with the text from e. A value
            // of 1, or any value above 8, throws code 1.
            switch (i2) {
                case 1:
                case 2:
                case 3:
                    break;
                case 4:
                    i3 = 2;
                    break;
                case 5:
                    i3 = 1;
                    break;
                case 6:
                    throw new r1_2(1, "Invalid response from server: ".concat(String.valueOf((String) response.e)));
                case 7:
                    throw new r1_2(3, "Publisher misconfiguration: ".concat(String.valueOf((String) response.e)));
                default:
                    throw new r1_2(1, "Invalid response from server.");
            }
            int requirement = response.b;
            if (requirement == 0) {
                throw null;
            }
            ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus;
            // A b of 2 means REQUIRED and 3 means NOT_REQUIRED. A value of 1, or any other value,
            // is rejected.
            switch (requirement - 1) {
                case 1:
                    privacyOptionsRequirementStatus = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
                    break;
                case 2:
                    privacyOptionsRequirementStatus = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
                    break;
                default:
                    throw new r1_2(1, "Invalid response from server.");
            }
            r_2 formInfo = null;
            String str = (String) response.c;
            // Form info exists only when c is present, and it pairs d with c.
            if (str != null) {
                formInfo = new r_2((String) response.d, str);
            }
            final String str2 = (String) response.h;
            // The string from h is stored in identity.a even when it is null.
            identity.a.set(str2);
            d.b.edit().putStringSet("stored_info", new HashSet((List) response.f_2)).commit();
            // Storage actions run only after the response has passed validation. Type 2 becomes
            // write, type 3 becomes clear, type 1 is ignored, and any other value throws.
            for (c0_2 storageAction : (List<c0_2>) response.g) {
                int actionType = storageAction.b;
                if (actionType == 0) {
                    throw null;
                }
                String actionName;
                switch (actionType - 1) {
                    case 0:
                        actionName = null;
                        break;
                    case 1:
                        actionName = "write";
                        break;
                    case 2:
                        actionName = "clear";
                        break;
                    default:
                        throw new RuntimeException(null, null);
                }
                if (actionName != null) {
                    v0_2 scheduler = (v0_2) this.first;
                    String actionArgs = storageAction.a;
                    k0[] listeners = {(DataStorage) this.second};
                    scheduler.getClass();
                    v task = new v(0, actionName, actionArgs, listeners);
                    // The action name, its argument string and the listener from second go into a
                    // v task, which is executed on scheduler.a.
                    scheduler.a.execute(task);
                }
            }
            return new a_2(i3, privacyOptionsRequirementStatus, formInfo);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public void saveBundle(Bundle bundle) {
        PreferenceStore preferenceStore = (PreferenceStore) this.fourth;
        // The input is copied first, so later changes by the caller don't reach the cache. A null
        // bundle is treated as empty.
        Bundle bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
        SharedPreferences prefs = preferenceStore.getPreferences();
        ServiceContext serviceContext = preferenceStore.context;
        SharedPreferences.Editor edit = prefs.edit();
        if (bundle2.size() == 0) {
            // An empty bundle removes the stored entry instead of writing an empty array.
            edit.remove((String) this.first);
        } else {
            JSONArray jSONArray = new JSONArray();
            for (String str2 : bundle2.keySet()) {
                Object obj = bundle2.get(str2);
                // Null values are dropped without a log.
                if (obj != null) {
                    Logger logger;
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("n", str2);
                        g4_2.a();
                        // With BUNDLE_ARRAY_VALUES on, int and long arrays are also kept, as tags
                        // ia and la. With it off, only String, Long and Double values survive, and
                        // arrays are logged and skipped.
                        if (serviceContext.config.isEnabled(null, FeatureFlags.BUNDLE_ARRAY_VALUES)) {
                            if (obj instanceof String) {
                                jSONObject.put("v", obj.toString());
                                jSONObject.put("t", "s");
                            } else if (obj instanceof Long) {
                                jSONObject.put("v", obj.toString());
                                jSONObject.put("t", "l");
                            } else if (obj instanceof int[]) {
                                // Arrays.toString gives text such as [1, 2], which loadBundle
                                // parses back as a JSON array.
                                jSONObject.put("v", Arrays.toString((int[]) obj));
                                jSONObject.put("t", "ia");
                            } else if (obj instanceof long[]) {
                                jSONObject.put("v", Arrays.toString((long[]) obj));
                                jSONObject.put("t", "la");
                            } else if (obj instanceof Double) {
                                jSONObject.put("v", obj.toString());
                                jSONObject.put("t", "d");
                            } else {
                                // Other types, such as Integer or Boolean, are logged and not
                                // saved.
                                logger = serviceContext.logger;
                                ServiceContext.checkInitialized(logger);
                                logger.error.logValue(obj.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                continue;
                            }
                        } else {
                            jSONObject.put("v", obj.toString());
                            if (obj instanceof String) {
                                jSONObject.put("t", "s");
                            } else if (obj instanceof Long) {
                                jSONObject.put("t", "l");
                            } else if (obj instanceof Double) {
                                jSONObject.put("t", "d");
                            } else {
                                logger = serviceContext.logger;
                                ServiceContext.checkInitialized(logger);
                                logger.error.logValue(obj.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                continue;
                            }
                        }
                        jSONArray.put(jSONObject);
                    } catch (JSONException e) {
                        logger = serviceContext.logger;
                        ServiceContext.checkInitialized(logger);
                        logger.error.logValue(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            // All entries that survived are stored as one JSON string under the key in first.
            edit.putString((String) this.first, jSONArray.toString());
        }
        // apply writes to disk asynchronously, but the cache is replaced right after, so
        // loadBundle sees the new values at once.
        edit.apply();
        // The cache holds the whole copy, including values skipped above, so this instance still
        // returns them even though preferences don't hold them.
        this.third = bundle2;
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable is thrown as it is. The
        // declared RuntimeException return type lets callers write throw rethrowUnchecked(th) to
        // end a code path.
        throw (T) thrown;
    }
}
