// Stand-in for Play Games services' game metadata API type (Google Play services, not served).
package com.google.android.gms.games;

public interface GamesMetadata {
}
