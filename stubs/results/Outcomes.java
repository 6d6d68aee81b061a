// Stand-in for Kotlin's Result.exceptionOrNull under the name the code uses.
package results;

public final class Outcomes {

    // The exception of a failed outcome, or null for any other value.
    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof FailureBox ? ((FailureBox) outcome).exception : null;
    }
}
