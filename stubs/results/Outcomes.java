// Stand-in for Kotlin's Result.exceptionOrNull, which Java cannot call by its name, under the name the code uses.
package results;

import kotlin.Result;

public final class Outcomes {

    // The exception of a failed outcome, or null for any other value.
    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
    }
}
