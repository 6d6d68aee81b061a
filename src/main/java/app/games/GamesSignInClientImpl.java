/*
 * Bridges the sign-in API to AuthManager and a CallDispatcher. isAuthenticated passes the
 * manager's games API and its current pending sign-in source to a static check. signIn wraps the
 * same manager in a fresh dispatcher on every call. requestServerSideAccess becomes a ProfileCall
 * of kind 1.
 */
package app.games;

import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GamesSignInClientImpl implements GamesSignInClient {
    public final AuthManager authHelper;
    public final CallDispatcher client;

    public GamesSignInClientImpl(AuthManager authManager, CallDispatcher client) {
        this.authHelper = authManager;
        this.client = client;
    }

    @Override
    public final Task isAuthenticated() {
        final AuthManager manager = this.authHelper;
        return AuthManager.isAuthenticated(manager.gamesApi, (TaskCompletionSource) manager.pendingSignIn.get());
    }

    @Override
    public final Task requestServerSideAccess(String serverClientId, boolean forceRefreshToken) {
        // Kind 1 yields a write that sends the client id, plus the refresh flag as 1 or 0, in
        // transaction 27003.
        return this.client.dispatch(new ProfileCall(1, serverClientId, forceRefreshToken));
    }

    @Override
    public final Task signIn() {
        return AuthManager.signIn(new CallDispatcher(this.authHelper, 2));
    }
}
