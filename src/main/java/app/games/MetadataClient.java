/*
 * Implements GamesMetadata while declaring no members of its own.
 */
package app.games;

import com.google.android.gms.games.GamesMetadata;

public final class MetadataClient implements GamesMetadata {
}
