/*
 * Declares three save-mode constants, with ordinals 0 to 2 in declaration order.
 */
package app.games;

public enum SnapshotSaveMode {
    AUTOMATIC,
    AUTOMATIC_PENDING_EXPLICIT,
    EXPLICIT;

    SnapshotSaveMode() {
    }
}
