/*
 * Implements Players while declaring no members of its own.
 */
package app.games;

import com.google.android.gms.games.Players;

public final class PlayersClient implements Players {
}
