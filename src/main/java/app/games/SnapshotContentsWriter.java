/*
 * Sends an open snapshot's contents to the games service without waiting for a reply. execute
 * schedules a fresh copy as a write TaskApiCall under method key 6723. accept, called with the
 * client and the task source, checks that the contents are still open, reads its Contents, makes
 * service call 12019 with them, and completes the task with null right after that call returns.
 */
package app.games;

import android.os.DeadObjectException;
import android.os.Parcel;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import gamesclient.GamesClientImpl;
import gamesclient.GamesService;

public final class SnapshotContentsWriter implements RemoteCall, GamesApiCall {
    public final Snapshot snapshot;

    public SnapshotContentsWriter(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public Task execute(GoogleApi googleApi) {
        return googleApi.doWrite(TaskApiCall.builder().run(new SnapshotContentsWriter(this.snapshot)).setMethodKey(6723).build());
    }

    @Override
    public void accept(Object proxy, Object taskSource) throws DeadObjectException {
        com.google.android.gms.common.internal.g_2 gamesClient = (GamesClientImpl) proxy;
        TaskCompletionSource<Void> source = (TaskCompletionSource) taskSource;

        SnapshotContents contents = this.snapshot.getSnapshotContents();
        com.google.android.gms.common.internal.i0.k("Snapshot already closed", !contents.isClosed());
        Contents driveContents = contents.zza();
        // The Contents are read through zza before zzb runs on the snapshot contents, and both
        // happen before the service call.
        contents.zzb();

        n5_2 service = (GamesService) gamesClient.getService();
        Parcel parcel = service.l1();
        ParcelUtils.writeParcelable(parcel, driveContents);
        service.x1(12019, parcel);
        // setResult, unlike trySetResult, throws if the source is already complete. No callback
        // binder is sent, so success here means only that the call was made.
        source.setResult(null);
    }
}
