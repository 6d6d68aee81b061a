// Stand-in for Play Games services' player stats API type (Google Play services, not served).
package com.google.android.gms.games.stats;

public interface Stats {
}
