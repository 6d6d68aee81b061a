// Stand-in for Play Games services' leaderboards API type (Google Play services, not served).
package com.google.android.gms.games.leaderboard;

public interface Leaderboards {
}
