/*
 * Implements Feature while declaring no members of its own.
 */
package app.games;

import api.Feature;

public final class ApiMarker implements Feature {
}
