/*
 * Copies the outcome of a finished Task into the stored TaskCompletionSource in one of three ways
 * chosen by kind. Kind 0 turns a Boolean into AuthenticationResult.zza when the task succeeded
 * with true, and zzb otherwise. Kind 1 forwards the result or exception unchanged, and any other
 * kind builds the AuthTokenResult that ApiTaskRunner.onComplete inspects. Every path uses trySet
 * methods, so a source that is already complete stays as it is.
 */
package app.games;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.internal.games_v2.zzaa;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ResultForwarder implements OnCompleteListener {
    public final int kind;
    public final TaskCompletionSource source;

    public ResultForwarder(TaskCompletionSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void onComplete(Task task) {
        TaskCompletionSource adapted;
        boolean success;
        Exception exception;

        switch (this.kind) {
            case 0:
                adapted = this.source;
                boolean result = false;
                // A failed task or a false result both lead to zzb; only success with true leads
                // to zza.
                if (!task.isSuccessful() || !(Boolean) task.getResult()) {
                    success = false;
                } else {
                    success = true;
                }
                if (success) {
                    result = true;
                }

                if (result) {
                    adapted.trySetResult(AuthenticationResult.zza);
                } else {
                    adapted.trySetResult(AuthenticationResult.zzb);
                }
                break;
            case 1:
                adapted = this.source;
                if (task.isSuccessful()) {
                    adapted.trySetResult(task.getResult());
                } else {
                    exception = task.getException();
                    GamesLogger.checkNotNull(exception);
                    adapted.trySetException(exception);
                }
                break;
            default:
                adapted = this.source;
                if (task.isSuccessful()) {
                    zzaa playerResult = (zzaa) task.getResult();
                    String playerId = playerResult.a;
                    adapted.trySetResult(new AuthTokenResult(Status.RESULT_SUCCESS, playerId));
                } else {
                    exception = task.getException();
                    // An ApiException does not fail the task: it becomes an AuthTokenResult with
                    // the exception's unsuccessful status and a null second argument, which
                    // onComplete sends down the branch that forwards the status resolution. Any
                    // other exception fails the task as is.
                    if (!(exception instanceof ApiException)) {
                        GamesLogger.checkNotNull(exception);
                        adapted.trySetException(exception);
                    } else {
                        ApiException apiException = (ApiException) exception;
                        Status status = apiException.getStatus();
                        boolean isFailure = !status.isSuccess();
                        com.google.android.gms.common.internal.i0.b(isFailure);
                        adapted.trySetResult(new AuthTokenResult(status, (String) null));
                    }
                }
        }
    }
}
