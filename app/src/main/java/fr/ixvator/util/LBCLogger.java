/*
 * Sends verbose, info, debug, warning and error messages to android.util.Log, but only while one
 * static flag is on. The flag stays off until setLogEnable(true) is called.
 */
package fr.ixvator.util;

import android.util.Log;

/**
 * LBC logger.
 */
public class LBCLogger {

    /**
     * False by default, so every method returns without logging until setLogEnable(true) runs.
     */
    private static boolean sIsLogEnable = false;

    private LBCLogger() {
        throw new UnsupportedOperationException();
    }

    public static void v(String pTag, String pMessageText) {
        if (sIsLogEnable) {
            Log.v(pTag, pMessageText);
        }
    }

    public static void i(String pTag, String pMessageText) {
        if (sIsLogEnable) {
            Log.i(pTag, pMessageText);
        }
    }

    public static void d(String pTag, String pMessageText) {
        if (sIsLogEnable) {
            Log.d(pTag, pMessageText);
        }
    }

    /**
     * The overloads that take a Throwable pass it on, so Log adds its stack trace to the message.
     */
    public static void d(String pTag, String pMessageText, Throwable pException) {
        if (sIsLogEnable) {
            Log.d(pTag, pMessageText, pException);
        }
    }

    public static void w(String pTag, String pMessageText) {
        if (sIsLogEnable) {
            Log.w(pTag, pMessageText);
        }
    }

    public static void e(String pTag, String pMessageText) {
        if (sIsLogEnable) {
            Log.e(pTag, pMessageText);
        }
    }

    public static void e(String pTag, String pMessageText, Throwable pException) {
        if (sIsLogEnable) {
            Log.e(pTag, pMessageText, pException);
        }
    }

    /**
     * The flag is static, so this changes logging for all later calls from every class.
     */
    public static void setLogEnable(boolean pIsLogEnable) {
        sIsLogEnable = pIsLogEnable;
    }
}
