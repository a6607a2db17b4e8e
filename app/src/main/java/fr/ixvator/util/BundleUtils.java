package fr.ixvator.util;

import android.os.Bundle;

public final class BundleUtils {

    private BundleUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Check if an object is contains inside a bundle
     * @param bundle The bundle that contain or not the key
     * @param key The key of the object we are looking for
     * @return true if the object exists, false otherwise
     */
    public static boolean contains (final Bundle bundle, final String key) {
        // A null bundle counts as not containing the key.
        if (bundle != null && bundle.containsKey(key)) {
            return true;
        }
        return false;
    }

}
