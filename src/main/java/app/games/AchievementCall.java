/*
 * Carries a key and an integer amount through a two-step call. buildTask picks a write or read
 * path from kind and wraps a fresh copy, with a different kind, as the RemoteCall. accept on that
 * copy then does the work against a GamesServiceClient. Kinds 0 and 1 end in service transactions
 * 5025 and 7003. Kind 5 ends in local summing of increments in the client's shared
 * EventIncrementBuffer. Any other kind, including the 8 set by the two-argument constructor, ends
 * in executeRequest.
 */
package app.games;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import gamesclient.EventIncrementBuffer;
import gamesclient.GamesServiceClient;
import gamesclient.GamesServiceProxy;
import gamesclient.TaskCallbacks;
import runner.DispatchRunnable;
import util.EventBufferHolder;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class AchievementCall implements GamesCall, RemoteCall {
    public final int kind;
    public final int amount;
    public final String key;

    public AchievementCall(String key, int amount, int kind) {
        this.kind = kind;
        this.key = key;
        this.amount = amount;
    }

    /**
     * Fixes kind at 8, which buildTask routes to the default read with method key 6716, and whose
     * runner reaches executeRequest.
     */
    public AchievementCall(int amount, String key) {
        this.kind = 8;
        this.amount = amount;
        this.key = key;
    }

    @Override
    public final Task buildTask(GoogleApi api) {
        switch (this.kind) {
            case 0:
                return api.doWrite(TaskApiCall.builder().run(new AchievementCall(this.key, this.amount, 2)).setMethodKey(6696).build());
            case 1:
                return api.doWrite(TaskApiCall.builder().run(new AchievementCall(this.key, this.amount, 3)).setMethodKey(6697).build());
            case 5:
                return api.doWrite(TaskApiCall.builder().run(new AchievementCall(this.key, this.amount, 4)).setMethodKey(6729).build());
            default:
                return api.doRead(TaskApiCall.builder().run(new AchievementCall(this.key, this.amount, 7)).setMethodKey(6716).build());
        }
    }

    /**
     * Casts client to GamesServiceClient and source to TaskCompletionSource; kinds 2 and 3 differ
     * only in transaction code, and kind 4 makes no service call at all.
     */
    @Override
    public final void accept(Object client, Object source) throws DeadObjectException {
        switch (this.kind) {
            case 2: {
                String key = this.key;
                int amount = this.amount;
                GamesServiceClient gamesClient = (GamesServiceClient) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) source;
                // Without a task source, callbacks stays null and is passed as null to
                // ParcelHelper.writeBinder.
                TaskCallbacks callbacks = taskSource == null ? null : new TaskCallbacks(taskSource, 5);
                try {
                    n5_2 service = (GamesServiceProxy) gamesClient.getService();
                    e3_2 popupInfo = gamesClient.popupManager.popupInfo;
                    IBinder windowToken = (IBinder) popupInfo.g;
                    Bundle bundle = popupInfo.a();
                    Parcel parcel = service.l1();
                    // A Parcel is read back in write order, so callbacks, key, amount, window
                    // token and bundle must keep this sequence.
                    ParcelHelper.writeBinder(parcel, callbacks);
                    parcel.writeString(key);
                    parcel.writeInt(amount);
                    parcel.writeStrongBinder(windowToken);
                    ParcelHelper.writeParcelable(parcel, bundle);
                    service.x1(5025, parcel);
                } catch (SecurityException e) {
                    GamesStatusUtils.zzb(taskSource, e);
                }
                return;
            }
            case 3: {
                String key = this.key;
                int amount = this.amount;
                GamesServiceClient gamesClient = (GamesServiceClient) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) source;
                TaskCallbacks callbacks = taskSource == null ? null : new TaskCallbacks(taskSource, 5);
                try {
                    n5_2 service = (GamesServiceProxy) gamesClient.getService();
                    e3_2 popupInfo = gamesClient.popupManager.popupInfo;
                    IBinder windowToken = (IBinder) popupInfo.g;
                    Bundle bundle = popupInfo.a();
                    Parcel parcel = service.l1();
                    ParcelHelper.writeBinder(parcel, callbacks);
                    parcel.writeString(key);
                    parcel.writeInt(amount);
                    parcel.writeStrongBinder(windowToken);
                    ParcelHelper.writeParcelable(parcel, bundle);
                    // Same parcel layout as kind 2; only transaction code 7003 differs.
                    service.x1(7003, parcel);
                } catch (SecurityException e) {
                    GamesStatusUtils.zzb(taskSource, e);
                }
                return;
            }
            case 4: {
                String key = this.key;
                int amount = this.amount;
                GamesServiceClient gamesClient = (GamesServiceClient) client;
                // The holder hangs off the client, so every kind-4 call on that client adds to the
                // same buffer once one is installed.
                EventBufferHolder holder = gamesClient.eventBuffer;
                EventIncrementBuffer buffer = (EventIncrementBuffer) ((AtomicReference) holder.reference).get();
                // Create the shared buffer lazily; if another thread sets it first, use that one.
                created:
                {
                    if (buffer == null) {
                        buffer = new EventIncrementBuffer((GamesServiceClient) holder.owner);
                        AtomicReference reference = (AtomicReference) holder.reference;
                        do {
                            if (reference.compareAndSet(null, buffer)) {
                                break created;
                            }
                        } while (reference.get() == null || reference.get() == null);
                        // Reached only after compareAndSet lost, so this reads the buffer another
                        // thread installed, and the locally built one is dropped.
                        buffer = (EventIncrementBuffer) ((AtomicReference) holder.reference).get();
                    }
                }
                // Increments are summed per key and flushed once after a delay.
                synchronized (buffer.lock) {
                    // Only a call that finds flushScheduled false posts the delayed
                    // DispatchRunnable; while the flag stays true, calls only add to totals, e.g.
                    // +3 then +4 on one key within the 1000 ms leaves 7 pending.
                    if (!buffer.flushScheduled) {
                        buffer.flushScheduled = true;
                        buffer.handler.postDelayed(new DispatchRunnable(buffer, 16), 1000L);
                    }
                    AtomicInteger total = (AtomicInteger) buffer.pendingIncrements.get(key);
                    if (total == null) {
                        total = new AtomicInteger();
                        buffer.pendingIncrements.put(key, total);
                    }
                    // Totals wrap on int overflow, and negative amounts are added as given.
                    total.addAndGet(amount);
                }
                return;
            }
            // Kind 7 and any kind without its own case pass key, amount and the task source to
            // executeRequest with fixed flags true and false.
            default: {
                String key = this.key;
                int amount = this.amount;
                ((GamesServiceClient) client).executeRequest((TaskCompletionSource) source, key, amount, true, false);
                return;
            }
        }
    }
}
