// Stand-in for Google Play services' Api (not served): only the optional-options marker the games options implement.
package com.google.android.gms.common.api;

public final class Api {
    public interface ApiOptions {
        interface Optional extends ApiOptions {
        }
    }
}
