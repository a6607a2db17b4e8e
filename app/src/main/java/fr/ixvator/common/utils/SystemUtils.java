/*
 * Wraps Android system queries: whether an intent resolves to an activity, and a set of checks
 * that compare Build.VERSION.SDK_INT against fixed API levels so callers can branch on the running
 * platform.
 */
package fr.ixvator.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

public final class SystemUtils {

    private SystemUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Checks if the system can handle a given intent.
     */
    public static boolean systemCanHandleIntent(@NonNull Intent intent, @NonNull Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // resolveActivity returns null when no installed activity matches, so true means
        // startActivity had a target at the moment of the check.
        return intent.resolveActivity(packageManager) != null;
    }

    public static boolean hasJellyBeanMR1AndAbove() {
        // JELLY_BEAN_MR1 (API 17)
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean hasJellyBeanMR2AndAbove() {
        // JELLY_BEAN_MR2 (API 18)
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    public static boolean hasKitkatAndAbove() {
        // KITKAT (API 19)
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Unlike hasKitkatAndAbove, this is true only on API 19 and 20 and false on 21 and later.
     */
    public static boolean isRunningKitKat() {
        // KITKAT (API 19) && KITKAT_WATCH (API 20)
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH;
    }

    public static boolean isRunningMarshmallowOrAbove() {
        // Marshmallow (API 23)
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * This and isLollipopOrBelow differ only on API 21 itself, where this one is false and the
     * other is true.
     */
    public static boolean isBelowLollipop() {
        // Lollipop (API 21)
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isLollipopOrBelow() {
        // Lollipop (API 21)
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean hasNougatAndAbove() {
        // Nougat (API 24)
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean hasOreoAndAbove() {
        // Oreo (API 26)
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean hasNougatMR1AndAbove() {
        // NOUGAT_MR1 (API 25)
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }

    /**
     * The exact complement of isBelowLollipop: true from API 21 upward.
     */
    public static boolean hasLollipopAndAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
