/*
 * Requests one page of leaderboard scores. buildTask wraps a copy holding the same buffer, start
 * and page size in a read with method key 6706. accept sends transaction 5021 carrying a
 * ScoreCallbacks bound to the client and task, then the bundle from the buffer's zza().zza()
 * chain, then start and page size.
 */
package app.games;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import gamesclient.GamesServiceClient;
import gamesclient.GamesServiceProxy;
import gamesclient.ScoreCallbacks;

public final class LeaderboardScoreCall implements RemoteCall, GamesCall {
    public final Object buffer;
    /**
     * The View constructor leaves start and pageSize at 0; no range check is made before they are
     * sent.
     */
    public int start;
    public int pageSize;

    public LeaderboardScoreCall(View view) {
        this.buffer = view;
    }

    public LeaderboardScoreCall(LeaderboardScoreBuffer buffer, int start, int pageSize) {
        this.buffer = buffer;
        this.start = start;
        this.pageSize = pageSize;
    }

    @Override
    public final Task buildTask(GoogleApi api) {
        LeaderboardScoreBuffer leaderboardScoreBuffer = (LeaderboardScoreBuffer) this.buffer;
        int start = this.start;
        int pageSize = this.pageSize;
        return api.doRead(TaskApiCall.builder().run(new LeaderboardScoreCall(leaderboardScoreBuffer, start, pageSize)).setMethodKey(6706).build());
    }

    @Override
    public final void accept(Object client, Object source) throws DeadObjectException {
        LeaderboardScoreBuffer leaderboardScoreBuffer = (LeaderboardScoreBuffer) this.buffer;
        int start = this.start;
        int pageSize = this.pageSize;
        GamesServiceClient gamesClient = (GamesServiceClient) client;
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        try {
            n5_2 service = (GamesServiceProxy) gamesClient.getService();
            // Unlike the TaskCallbacks used by the other calls, ScoreCallbacks receives the client
            // as well as the task source.
            ScoreCallbacks callbacks = new ScoreCallbacks(gamesClient, taskSource);
            Bundle bundle = leaderboardScoreBuffer.zza().zza();
            Parcel parcel = service.l1();
            // Callbacks, bundle, start and page size form the layout the receiver reads in order,
            // so reordering would misread every field.
            ParcelHelper.writeBinder(parcel, callbacks);
            ParcelHelper.writeParcelable(parcel, bundle);
            parcel.writeInt(start);
            parcel.writeInt(pageSize);
            service.x1(5021, parcel);
        } catch (SecurityException e) {
            GamesStatusUtils.zzb(taskSource, e);
        }
    }
}
