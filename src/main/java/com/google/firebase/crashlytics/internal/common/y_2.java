/*
 * Groups static helpers and several callback implementations. Each static helper builds a message
 * from its arguments and throws a specific exception type, so it never returns normally. The int
 * given at construction is read only by the event check, which uses it to choose between two
 * outside checks; the other callbacks ignore it. The task continuation handles the outcome of
 * enqueuing a crash report: on success it logs the session id and deletes the report file, on
 * failure it logs the task's exception, and it returns whether enqueuing worked.
 */
package com.google.firebase.crashlytics.internal.common;

import android.app.GameManager;
import android.os.Build;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.mbridge.msdk.config.component.log.LogCpt;
import com.mbridge.msdk.playercommon.exoplayer2.ParserException;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import errors.FailureException;
import logging.CrashLogger;
import provider.ValueProvider;

import java.io.File;
import java.io.IOException;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class y_2 implements Continuation, com.mbridge.msdk.tracker.f, ActivityResultCallback, ValueProvider {
    // Selects which of the shared callback behaviours this instance performs.
    public final int a;

    public y_2(int id) {
        a = id;
    }

    public static GameManager b(Object value) {
        return (GameManager) value;
    }

    public static String c() {
        return Build.SOC_MODEL;
    }

    public static void d() {
        throw new UnsupportedOperationException();
    }

    public static void e(int character, int index) {
        // The code is cast to char, so 65 and index 3 give "Failed writing A at index 3".
        String message = "Failed writing " + (char) character + " at index " + index;
        throw new ArrayIndexOutOfBoundsException(message);
    }

    public static void f(int subfield, Object value) {
        String message = "Source subfield " + subfield + " is present but null: " + value;
        throw new IllegalStateException(message);
    }

    public static void g(int value, String prefix) throws ParserException {
        // The value follows the prefix with no separator, so prefix "bad size " and 7 give "bad
        // size 7".
        String message = new StringBuilder(prefix).append(value).toString();
        throw new ParserException(message);
    }

    public static void h(long value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void i(Object value, String prefix) throws SSLPeerUnverifiedException {
        throw new SSLPeerUnverifiedException(new StringBuilder(prefix).append(value).toString());
    }

    public static void j(Object value, StringBuilder builder) {
        // The value is appended to the caller's own builder, so that builder is changed before the
        // exception is thrown.
        builder.append(value);
        String message = builder.toString();
        throw new RuntimeException(message);
    }

    public static void k(String message) throws ParserException {
        throw new ParserException(message);
    }

    public static void l(String prefix, Object first, Object second, Object third, Object fourth) {
        // The four values are appended in order with no separators, so any spacing must already be
        // in the prefix or the values.
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void m(String prefix, Object value, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message, cause);
    }

    public static void n(String format, Object[] args) {
        // A format that does not fit its arguments makes String.format throw
        // IllegalFormatException, a subclass of IllegalArgumentException, before this line is
        // reached.
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    public static void o(StringBuilder builder, int value) {
        builder.append(value);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void p(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static void q() {
        throw new IllegalStateException();
    }

    public static void r(int value, String prefix) throws IOException {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IOException(message);
    }

    public static void s(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void t(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }

    public static void u(String format, Object[] args) {
        // A bad format throws IllegalFormatException from String.format instead of the
        // ArrayIndexOutOfBoundsException below.
        String message = String.format(format, args);
        throw new ArrayIndexOutOfBoundsException(message);
    }

    public static void v(StringBuilder builder, int value) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void w() {
        throw new FailureException((byte) 0, 2);
    }

    public static void x(String message) {
        throw new RuntimeException(message);
    }

    @Override
    public boolean a(com.mbridge.msdk.tracker.e event) {
        // Only id 11 takes the first check; every other id, 0 included, falls to the default
        // check.
        switch (a) {
            case 11:
                return com.mbridge.msdk.config.component.common.metrics.a_2.b(event);
            default:
                return LogCpt.h(event);
        }
    }

    @Override
    public Object get() {
        // Returns the same constant string whatever id the instance holds.
        return "https://sdk-api.apptracer.ru";
    }

    @Override
    public void onActivityResult(Object result) {
        // A result that is not an ActivityResult fails here with ClassCastException.
        FullScreenWebViewDisplay.g((ActivityResult) result);
    }

    @Override
    public Object then(Task task) {
        boolean enqueued;
        // The result is read only after this check, because getResult on a failed task throws
        // instead of returning a value.
        if (task.isSuccessful()) {
            CrashlyticsReportWithSessionId result = (CrashlyticsReportWithSessionId) task.getResult();
            String message = "Crashlytics report successfully enqueued to DataTransport: " + result.sessionId;
            CrashLogger logger = CrashLogger.INSTANCE;
            logger.debug(message);
            File reportFile = result.reportFile;
            // The file is deleted only once the report has been enqueued, so a report that failed
            // to enqueue keeps its file.
            boolean delete = reportFile.delete();
            // Enqueuing counts as successful even when the delete fails; a failed delete is only
            // logged as a warning.
            enqueued = true;
            if (delete) {
                logger.debug("Deleted report file: " + reportFile.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
        } else {
            // The failure path logs through Android's Log with the task's exception, not through
            // the shared logger.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                    task.getException());
            enqueued = false;
        }
        // The boolean is boxed to a Boolean and becomes the result of the continued task.
        return enqueued;
    }

    public y_2(Object owner, int id) {
        a = id;
    }
}
