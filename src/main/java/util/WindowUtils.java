/*
 * Window set-up for the ad screens: immersive fullscreen system UI on and off, and the window
 * layout.
 */
package util;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class WindowUtils {
    /**
     * One mask serves both ways, so exitFullscreen clears exactly the bits enterFullscreen sets
     * and leaves other flags alone.
     */
    private static final int FULLSCREEN_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    public static void enterFullscreen(Window window) {
        // A null window makes each method do nothing.
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // ORs the mask into the current flags, keeping any that are already set.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | FULLSCREEN_FLAGS);
    }

    public static void exitFullscreen(Window window) {
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~FULLSCREEN_FLAGS);
    }

    public static void applyLayout(Window window) {
        if (window == null) {
            return;
        }
        // Stretches the window to fill its parent in both directions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
