/*
 * Fourteen preset player queries are shared static instances that differ only by kind. buildTask,
 * called on a preset such as achievementsIntent (kind 0), builds a read whose RemoteCall is
 * another preset, for example playerIntent (kind 1). accept on that preset calls the service,
 * reads the reply parcel in place, and sets the task result to an Intent, a String, an int or the
 * cached current player.
 */
package app.games;

import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import gamesclient.GamesServiceClient;
import gamesclient.GamesServiceProxy;

public final class PlayerCall implements GamesCall, RemoteCall {
    public static final PlayerCall playerIntent;
    public static final PlayerCall achievementsIntent;
    public static final PlayerCall playerId;
    public static final PlayerCall snapshotIntent;
    public static final PlayerCall leaderboardIntent;
    public static final PlayerCall playerIntentAlt;
    public static final PlayerCall scoreValue;
    public static final PlayerCall achievementCount;
    /**
     * Selects a branch in both switches; the static block assigns 0 through 13, and a kind without
     * its own case falls to that switch's default.
     */
    public final int kind;
    public static final PlayerCall gamesIntent;
    public static final PlayerCall requestIntent;
    public static final PlayerCall rankValue;
    public static final PlayerCall eventsCount;
    public static final PlayerCall currentPlayer;
    public static final PlayerCall signInIntent;

    public PlayerCall(int kind) {
        this.kind = kind;
    }

    /**
     * Maps builder kind to runner preset and method key: 0 to playerIntent and 6692, 2 to
     * leaderboardIntent and 6700, 4 to currentPlayer and 6710, 5 to playerId and 6709, 6 to
     * playerIntentAlt and 6714, 10 to rankValue and 6718, and anything else, such as 11, to
     * scoreValue and 6717.
     */
    @Override
    public final Task buildTask(GoogleApi api) {
        switch (this.kind) {
            case 0:
                return api.doRead(TaskApiCall.builder().run(playerIntent).setMethodKey(6692).build());
            case 2:
                return api.doRead(TaskApiCall.builder().run(leaderboardIntent).setMethodKey(6700).build());
            case 4:
                return api.doRead(TaskApiCall.builder().run(currentPlayer).setMethodKey(6710).build());
            case 5:
                return api.doRead(TaskApiCall.builder().run(playerId).setMethodKey(6709).build());
            case 6:
                return api.doRead(TaskApiCall.builder().run(playerIntentAlt).setMethodKey(6714).build());
            case 10:
                return api.doRead(TaskApiCall.builder().run(rankValue).setMethodKey(6718).build());
            default:
                return api.doRead(TaskApiCall.builder().run(scoreValue).setMethodKey(6717).build());
        }
    }

    /**
     * Only kind 1 catches SecurityException and hands it to GamesStatusUtils.zzb; the other
     * branches let every exception reach the caller of accept.
     */
    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        switch (this.kind) {
            case 1: {
                GamesServiceClient gamesClient = (GamesServiceClient) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) source;
                try {
                    n5_2 service = (GamesServiceProxy) gamesClient.getService();
                    Parcel parcel = service.w1(9005, service.l1());
                    Intent intent = (Intent) ParcelHelper.readParcelable(parcel, Intent.CREATOR);
                    // Recycled only after the Intent is read out, since a recycled Parcel goes
                    // back to the pool and must not be read again.
                    parcel.recycle();
                    taskSource.setResult(intent);
                } catch (SecurityException e) {
                    GamesStatusUtils.zzb(taskSource, e);
                }
                return;
            }
            case 3: {
                GamesServiceClient gamesClient = (GamesServiceClient) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) source;
                n5_2 service = (GamesServiceProxy) gamesClient.getService();
                // Transaction 9003 also replies with an Intent, but here nothing is caught.
                Parcel parcel = service.w1(9003, service.l1());
                Intent intent = (Intent) ParcelHelper.readParcelable(parcel, Intent.CREATOR);
                parcel.recycle();
                taskSource.setResult(intent);
                return;
            }
            case 7: {
                GamesServiceClient gamesClient = (GamesServiceClient) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) source;
                gamesClient.checkConnected();
                // The signed-in player is loaded once and cached on the client.
                synchronized (gamesClient) {
                    // Holding the client lock means concurrent first calls query transaction 5013
                    // only once; if the reply has no rows, currentPlayer stays null, the task gets
                    // null, and the next call queries again.
                    if (gamesClient.currentPlayer == null) {
                        n5_2 service = (GamesServiceProxy) gamesClient.getService();
                        Parcel parcel = service.w1(5013, service.l1());
                        DataHolder holder = (DataHolder) ParcelHelper.readParcelable(parcel, DataHolder.CREATOR);
                        parcel.recycle();
                        PlayerBuffer buffer = new PlayerBuffer(holder);
                        try {
                            if (buffer.getCount() > 0) {
                                Player player = buffer.get(0);
                                // Only row 0 is kept, as a PlayerEntity built before the buffer is
                                // released.
                                gamesClient.currentPlayer = new PlayerEntity(player);
                            }
                        } finally {
                            // Released in finally so the buffer is freed even if reading row 0
                            // throws.
                            buffer.release();
                        }
                    }
                }
                // Read from the cached field after the lock is dropped, so it is null when no
                // player row came back.
                taskSource.setResult(gamesClient.currentPlayer);
                return;
            }
            case 8: {
                GamesServiceClient gamesClient = (GamesServiceClient) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) source;
                n5_2 service = (GamesServiceProxy) gamesClient.getService();
                Parcel parcel = service.w1(5012, service.l1());
                // Transaction 5012 replies with one String, read before the parcel is recycled.
                String value = parcel.readString();
                parcel.recycle();
                taskSource.setResult(value);
                return;
            }
            case 9: {
                GamesServiceClient gamesClient = (GamesServiceClient) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) source;
                n5_2 service = (GamesServiceProxy) gamesClient.getService();
                Parcel parcel = service.w1(9010, service.l1());
                Intent intent = (Intent) ParcelHelper.readParcelable(parcel, Intent.CREATOR);
                parcel.recycle();
                taskSource.setResult(intent);
                return;
            }
            case 12: {
                GamesServiceClient gamesClient = (GamesServiceClient) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) source;
                n5_2 service = (GamesServiceProxy) gamesClient.getService();
                Parcel parcel = service.w1(12036, service.l1());
                // Transactions 12036 here and 12035 below each reply with a single int, boxed into
                // the task result.
                int value = parcel.readInt();
                parcel.recycle();
                taskSource.setResult(value);
                return;
            }
            // Kind 13 and every kind without its own case, such as 0, 2, 4, 5, 6, 10 and 11, land
            // here and read an int from 12035.
            default: {
                GamesServiceClient gamesClient = (GamesServiceClient) client;
                TaskCompletionSource taskSource = (TaskCompletionSource) source;
                n5_2 service = (GamesServiceProxy) gamesClient.getService();
                Parcel parcel = service.w1(12035, service.l1());
                int value = parcel.readInt();
                parcel.recycle();
                taskSource.setResult(value);
                return;
            }
        }
    }

    static {
        // These numbers are what both switches match on, so renumbering a preset changes which
        // transaction a public method triggers.
        achievementsIntent = new PlayerCall(0);
        playerIntent = new PlayerCall(1);
        gamesIntent = new PlayerCall(2);
        leaderboardIntent = new PlayerCall(3);
        requestIntent = new PlayerCall(4);
        signInIntent = new PlayerCall(5);
        snapshotIntent = new PlayerCall(6);
        currentPlayer = new PlayerCall(7);
        playerId = new PlayerCall(8);
        playerIntentAlt = new PlayerCall(9);
        eventsCount = new PlayerCall(10);
        achievementCount = new PlayerCall(11);
        rankValue = new PlayerCall(12);
        scoreValue = new PlayerCall(13);
    }
}
