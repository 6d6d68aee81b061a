// Stand-in for Kotlin's Result.Failure under the name the code uses: a failed outcome holding its exception.
package results;

public final class FailureBox {
    public final Throwable exception;

    public FailureBox(Throwable exception) {
        this.exception = exception;
    }
}
