/*
 * Builds the games API client by casting the untyped options argument to GamesOptions. It passes
 * the options to a new GamesApiClient together with the context, looper, settings and both
 * connection listeners. Options of any other type fail that cast.
 */
package app.games;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public final class ClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.i_2 settings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        final GamesOptions options = (GamesOptions) obj;
        return new GamesApiClient(context, looper, settings, options, connectionCallbacks, onConnectionFailedListener);
    }
}
