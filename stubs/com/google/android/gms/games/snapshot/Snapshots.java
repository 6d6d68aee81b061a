// Stand-in for Play Games services' saved games (snapshots) API type (Google Play services, not served).
package com.google.android.gms.games.snapshot;

public interface Snapshots {
}
