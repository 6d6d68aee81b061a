/*
 * Authentication states; ApiTaskRunner.onComplete sets AUTHENTICATED once a run token arrives.
 */
package app.games;

public enum AuthState {
    UNINITIALIZED,
    AUTHENTICATING,
    AUTHENTICATED,
    AUTHENTICATION_FAILED;

    AuthState() {
    }
}
