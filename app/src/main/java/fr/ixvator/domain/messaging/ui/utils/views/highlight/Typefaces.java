/*
 * Loads typefaces from app assets and caches each one by asset path in a static map, so repeat
 * calls with a path get the same Typeface object.
 */
package fr.ixvator.domain.messaging.ui.utils.views.highlight;

import android.content.Context;
import android.graphics.Typeface;

import fr.ixvator.logger.LBCLogger;

import java.util.Hashtable;
import java.util.Map;

public final class Typefaces {
    private static final Map<String, Typeface> sFontCache = new Hashtable<>();

    /**
     * Static class for Helper to get typefaces.
     */
    private Typefaces() {
    }

    /**
     * Get a Typeface from the assets, cached by its asset path.
     */
    public static Typeface get(Context c, String assetPath) {
        // Locking makes the check and the put one step, so concurrent first calls load a given
        // path only once.
        synchronized (sFontCache) {
            if (!sFontCache.containsKey(assetPath)) {
                try {
                    sFontCache.put(assetPath, Typeface.createFromAsset(c.getAssets(), assetPath));
                } catch (RuntimeException e) {
                    LBCLogger.getLBCLogger().e("Could not get typeface '" + assetPath + "' because " + e.getMessage());
                    // Failures are not cached, so the next call with this path tries to load it
                    // again.
                    return null;
                }
            }
            return sFontCache.get(assetPath);
        }
    }
}
