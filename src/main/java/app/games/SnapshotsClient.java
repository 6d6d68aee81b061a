/*
 * Implements Snapshots while declaring no members of its own.
 */
package app.games;

import com.google.android.gms.games.snapshot.Snapshots;

public final class SnapshotsClient implements Snapshots {
}
