/*
 * Loads events by id. buildTask wraps a copy of the reload flag and id array in a read with method
 * key 6728. accept first flushes the client's buffered event increments. It then sends transaction
 * 12031 with a TaskCallbacks of type 10, the flag as 0 or 1, and the ids.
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

public final class LoadByIdsCall implements RemoteCall, GamesCall {
    public final boolean forceReload;
    public final String[] ids;

    public LoadByIdsCall(boolean forceReload, String[] ids) {
        this.forceReload = forceReload;
        // The array reference is kept as passed, so changes the caller makes to it before the run
        // show up in what is sent.
        this.ids = ids;
    }

    @Override
    public final Task buildTask(GoogleApi api) {
        return api.doRead(TaskApiCall.builder().run(new LoadByIdsCall(this.forceReload, this.ids)).setMethodKey(6728).build());
    }

    @Override
    public final void accept(Object client, Object source) throws DeadObjectException {
        // The flag goes over as an int: true becomes 1, false 0.
        int forceReload = this.forceReload ? 1 : 0;
        String[] ids = this.ids;
        GamesServiceClient gamesClient = (GamesServiceClient) client;
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        // Pending event increments are sent before events are loaded.
        gamesClient.eventBuffer.flush();
        try {
            n5_2 service = (GamesServiceProxy) gamesClient.getService();
            TaskCallbacks callbacks = new TaskCallbacks(taskSource, 10);
            Parcel parcel = service.l1();
            ParcelHelper.writeBinder(parcel, callbacks);
            parcel.writeInt(forceReload);
            parcel.writeStringArray(ids);
            service.x1(12031, parcel);
        } catch (SecurityException e) {
            GamesStatusUtils.zzb(taskSource, e);
        }
    }
}
