/*
 * Commits a metadata change together with the current contents of an open snapshot through the
 * games service. execute schedules a fresh copy as a write TaskApiCall under method key 6722.
 * accept checks that the snapshot is open, assigns the cache directory to any cover image, reads
 * the contents, and sends callback, snapshot ID, change and contents in call 12007. The task
 * completes through a TaskBinderCallback of kind 8, or through GamesStatusUtils.zzb on a
 * SecurityException.
 */
package app.games;

import android.os.DeadObjectException;
import android.os.Parcel;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;

import errors.Failures;
import gamesclient.GamesClientImpl;
import gamesclient.GamesService;
import gamesclient.TaskBinderCallback;

public final class SnapshotMetadataWriter implements GamesApiCall, RemoteCall {
    public final Snapshot snapshot;
    public final SnapshotMetadataChange change;

    public SnapshotMetadataWriter(Snapshot snapshot, SnapshotMetadataChange change) {
        this.snapshot = snapshot;
        this.change = change;
    }

    @Override
    public Task execute(GoogleApi googleApi) {
        return googleApi.doWrite(TaskApiCall.builder().run(new SnapshotMetadataWriter(this.snapshot, this.change)).setMethodKey(6722).build());
    }

    @Override
    public void accept(Object proxy, Object taskSource) throws DeadObjectException {
        com.google.android.gms.common.internal.g_2 gamesClient = (GamesClientImpl) proxy;
        TaskCompletionSource<Void> source = (TaskCompletionSource) taskSource;
        // getClass() only forces a NullPointerException when the client is null.
        gamesClient.getClass();

        Snapshot snapshot = this.snapshot;
        SnapshotContents contents = snapshot.getSnapshotContents();
        com.google.android.gms.common.internal.i0.k("Snapshot already closed", !contents.isClosed());

        SnapshotMetadataChange metadataChange = this.change;
        BitmapTeleporter coverImage = metadataChange.zza();
        // Only a change with a cover image needs a directory; when the context has no cache
        // directory the failure is reported and accept returns before any service call, leaving
        // source untouched.
        if (coverImage != null) {
            File cacheDir = gamesClient.getContext().getCacheDir();
            if (cacheDir == null) {
                Failures.report("Cannot set null temp directory");
                return;
            }
            coverImage.f = cacheDir;
        }

        Contents driveContents = contents.zza();
        contents.zzb();

        try {
            n5_2 service = (GamesService) gamesClient.getService();
            TaskBinderCallback callback = new TaskBinderCallback(source, 8);
            String snapshotId = snapshot.getMetadata().getSnapshotId();
            // The change must be a SnapshotMetadataChangeEntity, or the cast throws a
            // ClassCastException that escapes, since only SecurityException is caught.
            SnapshotMetadataChangeEntity changeEntity = (SnapshotMetadataChangeEntity) metadataChange;

            Parcel parcel = service.l1();
            int i = ParcelUtils.initMarker;
            // Writes are positional: binder, snapshot ID, change entity, then contents.
            parcel.writeStrongBinder(callback);
            parcel.writeString(snapshotId);
            ParcelUtils.writeParcelable(parcel, changeEntity);
            ParcelUtils.writeParcelable(parcel, driveContents);
            service.x1(12007, parcel);
        } catch (SecurityException e) {
            GamesStatusUtils.zzb(source, e);
        }
    }
}
