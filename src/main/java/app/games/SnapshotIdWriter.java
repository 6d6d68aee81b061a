/*
 * Sends a snapshot ID to the games service and completes the task through a binder callback.
 * execute schedules a fresh copy as a write TaskApiCall under method key 6724. accept writes a
 * TaskBinderCallback of kind 9 and the ID into a parcel and makes call 12020. A SecurityException
 * is passed with the source to GamesStatusUtils.zzb instead of propagating.
 */
package app.games;

import android.os.DeadObjectException;
import android.os.Parcel;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import gamesclient.GamesClientImpl;
import gamesclient.GamesService;
import gamesclient.TaskBinderCallback;

public final class SnapshotIdWriter implements GamesApiCall, RemoteCall {
    public final SnapshotMetadata metadata;

    public SnapshotIdWriter(SnapshotMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public Task execute(GoogleApi googleApi) {
        return googleApi.doWrite(TaskApiCall.builder().run(new SnapshotIdWriter(this.metadata)).setMethodKey(6724).build());
    }

    @Override
    public void accept(Object proxy, Object taskSource) throws DeadObjectException {
        com.google.android.gms.common.internal.g_2 gamesClient = (GamesClientImpl) proxy;
        TaskCompletionSource<Void> source = (TaskCompletionSource) taskSource;
        String snapshotId = this.metadata.getSnapshotId();
        gamesClient.getClass();

        try {
            n5_2 service = (GamesService) gamesClient.getService();
            TaskBinderCallback callback = new TaskBinderCallback(source, 9);

            Parcel parcel = service.l1();
            int i = ParcelUtils.initMarker;
            // Parcel writes are positional: the callback binder comes first, then the ID, and the
            // order is part of the call's layout.
            parcel.writeStrongBinder(callback);
            parcel.writeString(snapshotId);
            service.x1(12020, parcel);
        } catch (SecurityException e) {
            GamesStatusUtils.zzb(source, e);
        }
    }
}
