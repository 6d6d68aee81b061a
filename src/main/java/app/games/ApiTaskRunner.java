/*
 * Bundles several unrelated jobs behind three untyped fields, input, option and extra, whose types
 * depend on which method runs and, for accept, on mode. Built with a URL and parameter map (mode
 * 2), it builds a query URL and performs an HTTPS GET. As a Factory it resolves a context, event
 * store and scheduler config into a mode-7 runner whose scheduleUpload books one JobScheduler job
 * per transport context. As an OnCompleteListener it finishes games sign-in and replays queued
 * calls, and as a RemoteCall it starts a Nearby connection request or discovery chosen by mode;
 * each method casts the fields to what it needs, so a wrongly built instance fails with
 * ClassCastException.
 */
package app.games;

import android.accounts.Account;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.PersistableBundle;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.zzl;
import com.google.android.gms.games.zzn;
import com.google.android.gms.internal.ads.p6;
import com.google.android.gms.internal.games_v2.zzaf;
import com.google.android.gms.internal.games_v2.zzy;
import com.google.android.gms.internal.nearby.zzgm;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.zip.Adler32;

import javax.net.ssl.HttpsURLConnection;

import config.SchedulerConfigFactory;
import factory.Factory;
import gamesclient.GamesConfig;
import listeners.CompletionRelay;
import logging.Logging;
import mapping.PriorityMapping;
import nearby.ConnectionsApi;
import nearby.ConnectionsService;
import nearby.LifecycleListener;
import nearby.NearbyConnectionsClient;
import nearby.ResultCallbackStub;
import nearby.TaskResultCallback;
import persistence.EventStore;
import persistence.SQLiteEventStore;
import provider.Provider;
import scheduling.ConfigValue;
import scheduling.Flag;
import scheduling.SchedulerConfig;
import transport.TransportContext;
import transport.TransportContextImpl;

public final class ApiTaskRunner implements OnCompleteListener, RemoteCall, Factory {
    public final int mode;
    /**
     * Slots whose meaning is fixed by the reading method: fetchResponse expects a URL string, a
     * parameter HashMap and a header HashMap; scheduleUpload a Context, SQLiteEventStore and
     * SchedulerConfig; onComplete a GamesApiManager, TaskCompletionSource and the zzy client;
     * accept strings, byte arrays, listeners or DiscoveryOptions depending on mode.
     */
    public final Object input;
    public final Object option;
    public final Object extra;

    /**
     * Sets up an HTTP GET: mode 2, the base URL, the query parameters, and an empty header map
     * whose entries fetchResponse adds as request properties.
     */
    public ApiTaskRunner(String url, HashMap options) {
        this.mode = 2;
        this.input = url;
        this.option = options;
        this.extra = new HashMap();
    }

    /**
     * Joins params as key=value pairs separated by &, URL-encoding only the values as UTF-8 (a
     * space becomes +) and writing null values as empty; keys are appended raw. Order follows
     * HashMap iteration, so it is not fixed. The first entry is read before the loop, so params
     * must hold at least one entry.
     */
    public static String buildQueryUrl(String base, HashMap params) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        Iterator it = params.entrySet().iterator();
        Map.Entry first = (Map.Entry) it.next();
        builder.append((String) first.getKey());
        builder.append("=");
        builder.append(first.getValue() == null ? "" : URLEncoder.encode((String) first.getValue(), "UTF-8"));

        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            builder.append("&");
            builder.append((String) entry.getKey());
            builder.append("=");
            builder.append(entry.getValue() == null ? "" : URLEncoder.encode((String) entry.getValue(), "UTF-8"));
        }

        String query = builder.toString();
        if (query.isEmpty()) {
            return base;
        }
        if (base.contains("?")) {
            return base.concat(base.endsWith("&") ? query : "&".concat(query));
        }
        return androidx.activity.a_2.o(base, "?", query);
    }

    /**
     * Returns the status code and the whole body decoded as UTF-8, or a null body when no stream
     * comes back. Connect and read each time out after 10000 ms.
     */
    public AchievementCall fetchResponse() throws IOException {
        CrashlyticsWorkers.b();
        HttpsURLConnection connection = null;
        InputStream stream = null;
        int statusCode;
        String body = null;

        try {
            String url = buildQueryUrl((String) this.input, (HashMap) this.option);
            String debugMessage = "GET Request URL: ".concat(url);
            // Level 2 is Log.VERBOSE, so the full URL, including parameter values, is logged only
            // when verbose logging is on for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", debugMessage, null);
            }
            connection = (HttpsURLConnection) new URL(url).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.extra).entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }

            connection.connect();
            statusCode = connection.getResponseCode();
            // HttpsURLConnection throws an IOException here for error status codes, so those reach
            // the caller through the catch block rather than as a returned status.
            stream = connection.getInputStream();
            if (stream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                // Reads 8192-char chunks until read returns -1, appending only the numRead chars
                // actually filled in each pass.
                char[] buffer = new char[8192];
                StringBuilder str = new StringBuilder();
                int numRead;
                while ((numRead = reader.read(buffer)) != -1) {
                    str.append(buffer, 0, numRead);
                }
                body = str.toString();
            }
        } catch (Throwable th) {
            if (stream != null) {
                stream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw th;
        }
        if (stream != null) {
            stream.close();
        }
        connection.disconnect();
        return new AchievementCall(statusCode, body);
    }

    /**
     * Books one JobScheduler job per transport context. Unless allowReplace is true, a pending job
     * for the same context with an attempt number at or above attemptNumber blocks the new one;
     * otherwise the same job ID is scheduled again, which JobScheduler treats as replacing the
     * pending job.
     */
    public final void scheduleUpload(TransportContext uploadContext, int attemptNumber, boolean allowReplace) {
        Context context = (Context) this.input;
        ComponentName jobService = new ComponentName(context, JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");

        // The job ID is an Adler32 checksum over package name, backend name, priority as four
        // big-endian bytes, and extras when present, so one context always maps to the same ID.
        Adler32 checksum = new Adler32();
        checksum.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        checksum.update(((TransportContextImpl) uploadContext).backendName.getBytes(Charset.forName("UTF-8")));
        checksum.update(ByteBuffer.allocate(4).putInt(PriorityMapping.toInt(((TransportContextImpl) uploadContext).priority)).array());
        byte[] extras = ((TransportContextImpl) uploadContext).extras;
        if (extras != null) {
            checksum.update(extras);
        }

        // Adler32 yields an unsigned 32-bit value in a long; the int cast keeps the low 32 bits,
        // so 0x80000001 becomes -2147483647.
        int jobId = (int) checksum.getValue();
        if (!allowReplace) {
            boolean reschedule = true;
            // Example: a pending job with this ID at attempt 2 blocks calls for attempt 1 or 2 but
            // lets attempt 3 through. Only the first job with a matching ID decides.
            for (JobInfo job : jobScheduler.getAllPendingJobs()) {
                int scheduledAttempt = job.getExtras().getInt("attemptNumber");
                if (job.getId() == jobId) {
                    if (scheduledAttempt >= attemptNumber) {
                        reschedule = false;
                    } else {
                        reschedule = true;
                    }
                    break;
                }
            }
            if (!reschedule) {
                Logging.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", uploadContext);
                return;
            }
        }

        SQLiteEventStore dbHelper = (SQLiteEventStore) this.option;
        SQLiteDatabase db = dbHelper.getDatabase();
        TransportContextImpl transport = (TransportContextImpl) uploadContext;
        String[] args = {transport.backendName, String.valueOf(PriorityMapping.toInt(transport.priority))};
        // The stored next_request_ms for this backend and priority feeds the delay; it stays 0
        // when no row matches. The cursor is closed in finally even if reading throws.
        Cursor cursor = db.rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?", args);
        Long nextRequestMs = 0L;

        try {
            Cursor localCursor = cursor;
            if (localCursor.moveToNext()) {
                nextRequestMs = localCursor.getLong(0);
            }
        } finally {
            cursor.close();
        }

        JobInfo.Builder builder = new JobInfo.Builder(jobId, jobService);
        SchedulerConfig policy = (SchedulerConfig) this.extra;

        // The policy derives the minimum latency from priority, the stored next request time and
        // the attempt number.
        builder.setMinimumLatency(policy.getScheduleDelay(transport.priority, nextRequestMs, attemptNumber));
        Set flags = ((ConfigValue) policy.configValues.get(transport.priority)).flags;

        // Network type 2 is JobInfo.NETWORK_TYPE_UNMETERED and 1 is NETWORK_TYPE_ANY, so every job
        // needs some network.
        if (flags.contains(Flag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }
        if (flags.contains(Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (flags.contains(Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }

        // The bundle records attemptNumber, which the pending-job scan above reads back, plus the
        // backend name, priority and extras as Base64 (flag 0 is Base64.DEFAULT) identifying the
        // context.
        PersistableBundle metadata = new PersistableBundle();
        metadata.putInt("attemptNumber", attemptNumber);
        metadata.putString("backendName", transport.backendName);
        metadata.putInt("priority", PriorityMapping.toInt(transport.priority));
        if (transport.extras != null) {
            metadata.putString("extras", Base64.encodeToString(transport.extras, 0));
        }
        builder.setExtras(metadata);

        // The delay is computed a second time for the log; level 3 is Log.DEBUG.
        Object[] logArgs = {uploadContext, jobId, policy.getScheduleDelay(transport.priority, nextRequestMs, attemptNumber), nextRequestMs, attemptNumber};
        String tag = "TRuntime.".concat("JobInfoScheduler");
        if (Log.isLoggable(tag, 3)) {
            String message = String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", logArgs);
            Log.d(tag, message);
        }
        jobScheduler.schedule(builder.build());
    }

    /**
     * Resolves the three providers on each call and builds a mode-7 runner laid out as
     * scheduleUpload casts it; the store must be an SQLiteEventStore for that cast to succeed.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((Provider) this.input).get();
        EventStore dbHelper = (EventStore) ((Provider) this.option).get();
        SchedulerConfig policy = (SchedulerConfig) ((SchedulerConfigFactory) this.extra).get();
        return new ApiTaskRunner(7, context, dbHelper, policy);
    }

    /**
     * Each of three failure cases (task failed, status not successful, no game run token) calls
     * reportAuthFailure and returns; only when all pass is a games client built and the queued
     * calls replayed.
     */
    @Override
    public final void onComplete(Task task) {
        GamesApiManager manager = (GamesApiManager) this.input;
        TaskCompletionSource completionSource = (TaskCompletionSource) this.option;
        zzy achievementsClient = (zzy) this.extra;
        zzaf client = achievementsClient.b;
        // True when achievementsClient.b is null; its negation is the last argument of every
        // reportAuthFailure call below.
        boolean fallbackToSignInIntent = client == null;
        boolean isFailure;

        if (!task.isSuccessful()) {
            Exception cause = task.getException();
            GamesLogger.checkNotNull(cause);
            String logMessage = "Authentication task failed";
            String logTag = GamesLogger.formatTag("GamesApiManager");
            if (Log.isLoggable((String) GamesLogger.baseTag.value, 3)) {
                Log.d(logTag, logMessage, cause);
            }
            isFailure = !fallbackToSignInIntent;
            manager.reportAuthFailure(completionSource, achievementsClient.a, null, false, isFailure);
            return;
        }

        AuthTokenResult result = (AuthTokenResult) task.getResult();
        if (!result.status.isSuccess()) {
            GamesLogger.debug("GamesApiManager", "Failed to authenticate: ".concat(String.valueOf(result)));
            isFailure = !fallbackToSignInIntent;
            // Only this failure path forwards the status resolution and passes true as the fourth
            // argument.
            manager.reportAuthFailure(completionSource, achievementsClient.a, result.status.getResolution(), true, isFailure);
            return;
        }

        String token = result.gameRunToken;
        if (token == null) {
            GamesLogger.warn("GamesApiManager", "Unexpected state: game run token absent");
            isFailure = !fallbackToSignInIntent;
            manager.reportAuthFailure(completionSource, achievementsClient.a, null, false, isFailure);
            return;
        }

        GamesLogger.debug("GamesApiManager", "Successfully authenticated");
        com.google.android.gms.common.internal.i0.e("Must be called on the main thread.");
        zzl builder = zzn.zzb();
        builder.zzd(2101523);
        // Options use a fixed account named <<default account>> of type com.google with an empty
        // scope list, together with the run token.
        Account defaultAccount = new Account("<<default account>>", "com.google");
        Set emptyAccounts = new HashSet();
        String accountName = defaultAccount.name;
        String normalizedName = defaultAccount.name;
        com.google.android.gms.common.internal.i0.f(normalizedName);
        GoogleSignInAccount signInAccount = new GoogleSignInAccount(null, null, accountName, null, null, null, 0L, normalizedName, new ArrayList(emptyAccounts), null, null);
        builder.zzc(signInAccount);
        builder.zza(token);
        GamesConfig gamesOptions = GamesConfig.DEFAULT;
        p6 builderHelper = new p6();
        builderHelper.a = true;
        builderHelper.b = true;
        builderHelper.c = true;
        builder.zzb(new GamesConfig(builderHelper));

        zzn options = builder.zze();
        Application application = manager.application;
        Api apiOptions = Games.zze;
        GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
        GamesApiClient gamesApi = new GamesApiClient(application, apiOptions, options, settings);
        // The client is stored, the state set to AUTHENTICATED and the caller's task completed
        // before the replay loop starts.
        manager.gamesApi.set(gamesApi);
        manager.state.set(AuthState.AUTHENTICATED);
        completionSource.trySetResult(Boolean.TRUE);

        // Replay the calls that were queued while authentication was pending.
        Iterator iterator = manager.pendingCalls.iterator();
        while (iterator.hasNext()) {
            PendingCall tuple = (PendingCall) iterator.next();
            // Each pending call runs on the new client, and its outcome goes back to its entry
            // through a CompletionRelay on CallbackExecutor.INSTANCE; removing through the
            // iterator drops each entry once it is dispatched.
            GamesApiCall worker = (GamesApiCall) tuple.request.call;
            Task gamesTask = worker.execute(gamesApi);
            CompletionRelay adapter = new CompletionRelay(tuple, 7);
            gamesTask.addOnCompleteListener(CallbackExecutor.INSTANCE, adapter);
            iterator.remove();
        }
    }

    /**
     * Runs the Nearby call chosen by mode, completing taskSource through a TaskResultCallback.
     * Mode 3 requests a connection with a name string, mode 4 with raw endpoint-info bytes, and
     * any other mode starts discovery with the service ID, listener and DiscoveryOptions.
     */
    @Override
    public final void accept(Object proxy, Object taskSource) throws RemoteException {
        String nameOrServiceId;
        String endpointId;

        switch (this.mode) {
            case 3:
                nameOrServiceId = (String) this.input;
                endpointId = (String) this.option;
                ListenerHolder connectionListener = (ListenerHolder) this.extra;
                NearbyConnectionsClient connectClient = (NearbyConnectionsClient) proxy;
                TaskCompletionSource connectSource = (TaskCompletionSource) taskSource;
                connectClient.requestConnection(new TaskResultCallback(connectSource), nameOrServiceId, endpointId, connectionListener);
                break;
            case 4:
                byte[] endpointInfo = (byte[]) this.input;
                endpointId = (String) this.option;
                ListenerHolder rawConnectionListener = (ListenerHolder) this.extra;
                NearbyConnectionsClient rawConnectClient = (NearbyConnectionsClient) proxy;
                TaskCompletionSource rawConnectSource = (TaskCompletionSource) taskSource;
                TaskResultCallback rawConnectCallback = new TaskResultCallback(rawConnectSource);

                // getClass() only forces a NullPointerException when the client is null.
                rawConnectClient.getClass();
                // The same LifecycleListener is added to the client's lifecycleListeners and set
                // on the request, so the client tracks the instance it sends to the service.
                LifecycleListener lifecycleListener = new LifecycleListener(rawConnectionListener);
                rawConnectClient.lifecycleListeners.add(lifecycleListener);

                ConnectionsService connectionsService = (ConnectionsService) rawConnectClient.getService();
                zzgm request = new zzgm();
                request.a = new ResultCallbackStub(rawConnectCallback);
                request.h = endpointInfo;
                request.e = endpointId;
                request.g = lifecycleListener;
                connectionsService.sendConnectionRequest(request);
                break;
            default:
                nameOrServiceId = (String) this.input;
                ListenerHolder discoveryListener = (ListenerHolder) this.option;
                DiscoveryOptions options = (DiscoveryOptions) this.extra;
                NearbyConnectionsClient discoveryClient = (NearbyConnectionsClient) proxy;
                TaskCompletionSource discoverySource = (TaskCompletionSource) taskSource;
                TaskResultCallback discoveryCallback = new TaskResultCallback(discoverySource);
                discoveryClient.startDiscovery(discoveryCallback, nameOrServiceId, discoveryListener, options);
                break;
        }
    }

    /**
     * executor is not stored; mode is what accept switches on.
     */
    public ApiTaskRunner(ConnectionsApi executor, Serializable input, Object option, Object extra, int mode) {
        this.mode = mode;
        this.input = input;
        this.option = option;
        this.extra = extra;
    }

    /**
     * Plain constructor, used by get with mode 7; the fields must match what the target method
     * casts them to.
     */
    public ApiTaskRunner(int mode, Object input, Object option, Object extra) {
        this.mode = mode;
        this.input = input;
        this.option = option;
        this.extra = extra;
    }
}
