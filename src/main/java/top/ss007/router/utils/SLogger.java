/*
 * Static wrapper over android.util.Log in which every method writes only while logging is enabled,
 * and logging starts disabled.
 */
package top.ss007.router.utils;

import android.util.Log;

public class SLogger {

    /**
     * Global flag shared by all callers, false until showLog(true) is called.
     */
    private static boolean isEnableLog = false;

    public static void showLog(boolean isShowLog) {
        isEnableLog = isShowLog;
    }

    public static void debug(String tag, String msg) {
        if (isEnableLog) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (isEnableLog) {
            Log.i(tag, msg);
        }
    }

    public static void warning(String tag, String msg) {
        if (isEnableLog) {
            Log.w(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (isEnableLog) {
            Log.e(tag, msg);
        }
    }

    /**
     * Same gate as the two-argument error, but it also passes the throwable so its stack trace is
     * logged.
     */
    public static void error(String tag, String msg, Throwable throwable) {
        if (isEnableLog) {
            Log.e(tag, msg, throwable);
        }
    }
}
