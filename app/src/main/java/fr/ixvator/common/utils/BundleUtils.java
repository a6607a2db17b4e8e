/*
 * Null-tolerant helpers for Android Bundles: a null bundle counts as empty and as holding no key,
 * and a string map can be copied into a new Bundle.
 */
package fr.ixvator.common.utils;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public final class BundleUtils {

    private BundleUtils() {
        throw new UnsupportedOperationException();
    }

    public static boolean contains(@Nullable final Bundle bundle, @Nullable final String key) {
        return bundle != null && bundle.containsKey(key);
    }

    public static boolean isEmpty(final Bundle bundle) {
        return bundle == null || bundle.isEmpty();
    }

    public static Bundle bundleOf(@NonNull final Map<String, String> map) {
        final Bundle bundle = new Bundle();
        // Each entry becomes a String extra under the same key, so a null map value is stored as a
        // null String.
        for (final String key : map.keySet()) {
            bundle.putString(key, map.get(key));
        }
        return bundle;
    }
}
