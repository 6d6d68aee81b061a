/*
 * Implements Stats while declaring no members of its own.
 */
package app.games;

import com.google.android.gms.games.stats.Stats;

public final class StatsClient implements Stats {
}
