/*
 * Holds the account name handed to the games client and bases equality on it alone: names that are
 * equal, or both null, make equal options, and hashCode mixes the constant 9 with that name so
 * equal options hash alike.
 */
package app.games;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;
import java.util.Objects;

public final class GamesOptions implements Api.ApiOptions.Optional {

    public final String accountName;

    public GamesOptions(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GamesOptions)) {
            return false;
        }
        if (!Objects.equals(this.accountName, ((GamesOptions) obj).accountName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{9, this.accountName});
    }
}
