/*
 * Implements Leaderboards while declaring no members of its own.
 */
package app.games;

import com.google.android.gms.games.leaderboard.Leaderboards;

public final class LeaderboardsClient implements Leaderboards {
}
