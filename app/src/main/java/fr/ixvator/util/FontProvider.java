/*
 * Loads Typeface objects from the app's assets by a string id and keeps each loaded one in a
 * static map, so later requests for the same id reuse it. getFont looks in the map first. On a
 * miss it turns the id into an asset path through getFontPath and adds the result to the map only
 * when loading succeeds.
 */
package fr.ixvator.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class used to get the font in assets/fonts
 */
public final class FontProvider {

    private static final String TAG = FontProvider.class.getSimpleName();
    /**
     * Filled and read only inside getFont. That method is synchronized, so every map access
     * happens under the class lock.
     */
    private static Map<String, Typeface> sTypefaces = new HashMap<>(5);

    /**
     * Static-only class; the throw blocks creating an instance, even through reflection.
     */
    private FontProvider() {
        throw new UnsupportedOperationException();
    }

    /**
     * Get font from assets/fonts
     *
     * @param pContext    The context requesting the font
     * @param pFontTypeId The type id of the font needed (example "1")
     * @return the font
     */
    public static synchronized Typeface getFont(Context pContext, String pFontTypeId) {
        Typeface typefaceToReturn = null;
        // A null id skips both the lookup and the load, and null is returned.
        if (pFontTypeId != null) {
            if (sTypefaces.containsKey(pFontTypeId)) {
                typefaceToReturn = sTypefaces.get(pFontTypeId);
            } else {
                String path = getFontPath(pFontTypeId);
                try {
                    typefaceToReturn = Typeface.createFromAsset(pContext.getAssets(), path);
                    // This put is reached only when createFromAsset did not throw. A failed id is
                    // logged and left out of the map, so it is tried again on each call and null
                    // is returned each time.
                    sTypefaces.put(pFontTypeId, typefaceToReturn);
                } catch (Exception exception) {
                    // Font not found
                    LBCLogger.e(TAG, "Font not found : " + pFontTypeId );
                }

            }
        }
        return typefaceToReturn;
    }

    /**
     * Ids "0" to "4" each select one font file; any other id keeps path at its initial value.
     */
    private static String getFontPath(String pFontTypeId) {
        String path = "";
        if ("0".equalsIgnoreCase(pFontTypeId)) {
            path = "fonts/roboto_regular.ttf";
        } else if ("1".equalsIgnoreCase(pFontTypeId)) {
            path = "fonts/roboto_light.ttf";
        } else if ("2".equalsIgnoreCase(pFontTypeId)) {
            path = "fonts/roboto_light_italic.ttf";
        } else if ("3".equalsIgnoreCase(pFontTypeId)) {
            path = "fonts/roboto_bold.ttf";
        } else if ("4".equalsIgnoreCase(pFontTypeId)) {
            path = "fonts/roboto_medium.ttf";
        }
        return path;
    }
}
