// Stand-in for the ByteDance SDK's logging switch (not served): off unless the app turns it on.
package com.bytedance.appevent.log;

public final class LogConfig {
    public static boolean enabled;
}
