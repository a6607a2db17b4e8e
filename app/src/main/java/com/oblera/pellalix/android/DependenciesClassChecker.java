package com.oblera.pellalix.android;

import android.util.Log;

import com.oblera.pellalix.android.tracking.PellalixEventTracker;

public class DependenciesClassChecker {

    public static final String TAG = DependenciesClassChecker.class.getSimpleName();

    public static final String TRACKING_PACKAGE = "com.oblera.pellalix.android";

    public static final String TRACKING_CLASSPATH = TRACKING_PACKAGE + "." + "SPTPellalixEventTracker";

    /**
     * Returns true only when the class exists and implements PellalixEventTracker; a class of that
     * name that does not implement it yields false.
     */
    public static boolean isSPTPellalixEventTrackerPresent() {

        try {
            return PellalixEventTracker.class.isAssignableFrom(Class.forName(TRACKING_CLASSPATH));
        } catch (ClassNotFoundException e) {
            Log.i(TAG, "SPTPellalixEventTracker not found in the classpath");
        }

        return false;
    }

}
