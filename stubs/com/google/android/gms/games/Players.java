// Stand-in for Play Games services' players API type (Google Play services, not served).
package com.google.android.gms.games;

public interface Players {
}
