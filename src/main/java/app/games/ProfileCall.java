/*
 * Carries a string key and a boolean flag through the same two-step pattern. buildTask turns kind
 * 1 into a write with runner kind 0 and method key 6699, and kind 2 into a read with runner kind 3
 * and key 6702. Any other kind, including the 6 set by the two-argument constructor, becomes a
 * read with runner kind 5 and key 6711. accept then writes a TaskCallbacks binder, the key and the
 * flag as 0 or 1, and sends the transaction the runner kind selects.
 */
package app.games;

import android.os.DeadObjectException;
import android.os.Parcel;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import gamesclient.GamesServiceClient;
import gamesclient.GamesServiceProxy;
import gamesclient.TaskCallbacks;

public final class ProfileCall implements RemoteCall, GamesCall {
    public final int kind;
    public final boolean flag;
    public final String key;

    public ProfileCall(int kind, String key, boolean flag) {
        this.kind = kind;
        this.key = key;
        this.flag = flag;
    }

    /**
     * Fixes kind 6, which buildTask sends down the default read path.
     */
    public ProfileCall(boolean flag, String key) {
        this.kind = 6;
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final Task buildTask(GoogleApi api) {
        switch (this.kind) {
            case 1:
                return api.doWrite(TaskApiCall.builder().run(new ProfileCall(0, this.key, this.flag)).setMethodKey(6699).build());
            case 2:
                return api.doRead(TaskApiCall.builder().run(new ProfileCall(3, this.key, this.flag)).setMethodKey(6702).build());
            default:
                return api.doRead(TaskApiCall.builder().run(new ProfileCall(5, this.key, this.flag)).setMethodKey(6711).build());
        }
    }

    /**
     * Runner kinds differ only in callback type and transaction code: 0 uses type 11 and 27003, 3
     * uses 12 and 6504, and anything else uses 3 and 13006.
     */
    @Override
    public final void accept(Object client, Object source) throws DeadObjectException {
        int kind = this.kind;
        int flag = this.flag ? 1 : 0;
        String key = this.key;
        GamesServiceClient gamesClient = (GamesServiceClient) client;
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        switch (kind) {
            // Unlike the other branches, kind 0 catches no SecurityException, so it reaches the
            // caller of accept.
            case 0: {
                n5_2 service = (GamesServiceProxy) gamesClient.getService();
                TaskCallbacks callbacks = new TaskCallbacks(taskSource, 11);
                Parcel parcel = service.l1();
                int helperState = ParcelHelper.state;
                // The callback is written directly with writeStrongBinder rather than through
                // ParcelHelper.writeBinder; the order callbacks, key, flag must match what the
                // receiver reads.
                parcel.writeStrongBinder(callbacks);
                parcel.writeString(key);
                parcel.writeInt(flag);
                service.x1(27003, parcel);
                return;
            }
            case 3: {
                try {
                    n5_2 service = (GamesServiceProxy) gamesClient.getService();
                    TaskCallbacks callbacks = new TaskCallbacks(taskSource, 12);
                    Parcel parcel = service.l1();
                    int helperState = ParcelHelper.state;
                    parcel.writeStrongBinder(callbacks);
                    parcel.writeString(key);
                    parcel.writeInt(flag);
                    service.x1(6504, parcel);
                } catch (SecurityException e) {
                    GamesStatusUtils.zzb(taskSource, e);
                }
                return;
            }
            default: {
                try {
                    n5_2 service = (GamesServiceProxy) gamesClient.getService();
                    TaskCallbacks callbacks = new TaskCallbacks(taskSource, 3);
                    Parcel parcel = service.l1();
                    int helperState = ParcelHelper.state;
                    parcel.writeStrongBinder(callbacks);
                    parcel.writeString(key);
                    parcel.writeInt(flag);
                    service.x1(13006, parcel);
                } catch (SecurityException e) {
                    GamesStatusUtils.zzb(taskSource, e);
                }
                return;
            }
        }
    }
}
