/*
 * Prepares inputs for AppNexus display ads: a screen resolution class, placement names built from
 * a PubRequest and its categories, banner heights, location keywords, a configured native ad
 * request, and the interstitial sizes that fit the screen. Category labels and keyword values pass
 * through cleanPlacementName or cleanForCustomKeyword, so after accent removal they hold only
 * ASCII letters, digits and underscores. createNativeAdRequest builds on getFormattedLocation, and
 * getInterstitialAllowedSizes filters a resource list of sizes against the screen measured in dp.
 */
package fr.ixvator.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;

import com.appnexus.opensdk.AdSize;
import com.appnexus.opensdk.NativeAdRequest;

import fr.ixvator.R;
import fr.ixvator.entities.Category;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.pub.PubRequest;
import fr.ixvator.entities.search.SearchCriteria;
import fr.ixvator.entities.search.SimpleSearchCriteria;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Useful AppNexus functions for display ads purposes
 */

public final class AppNexusUtils {

    private static final String LOG_TAG = AppNexusUtils.class.getCanonicalName();

    private AppNexusUtils() {
        throw new UnsupportedOperationException();
    }


    // Check if the user's phone resolution is HD or LD
    public static String getTrueResolutionValue(final Context context, final Display display) {
        // getSize fills point with the display size in pixels, and only the width is compared. A
        // portrait screen needs a width of 720 to be HD and a landscape one needs 1280, so a
        // 1280x720 landscape screen is HD and a 1024-wide one is LD. Any other orientation value
        // gives LD.
        final Point point = new Point();
        display.getSize(point);

        final int width = point.x;
        final int orientation = context.getResources().getConfiguration().orientation;

        return ((Configuration.ORIENTATION_PORTRAIT == orientation && width >= 720) ||
                (Configuration.ORIENTATION_LANDSCAPE == orientation && width >= 1280)) ?
                "HD" :
                "LD";
    }

    /**
     * Builds the placement name as prefix-device-category block-pub type
     */
    public static String getPlacementName(final PubRequest pubRequest, final Category parentCat) {
        StringBuilder placementName = new StringBuilder();
        String adFormat;

        // Tablet requests use the ata format and phone requests use apa.
        if (pubRequest.isTablet()) {
            adFormat = "ata";
        } else {
            adFormat = "apa";
        }

        // Interstitials always use the homepage block, whatever their category; a request with no
        // category uses divers-toutes_categories.
        if ("Interstitiel".equals(pubRequest.getPubType())) {
            placementName.append("homepage");
        } else if (pubRequest.getCategory() != null) {
            placementName.append(getFormattedCategoryBlock(pubRequest.getCategory(), parentCat));
        } else {
            placementName.append("divers-toutes_categories");
        }

        // The final name joins prefix, format, block and pub type with hyphens. A phone request
        // with pub type Banner, parent category Auto and category Voiture Sport gives
        // FR-Ixvator-apa-auto-voiture_sport-Banner, provided accent removal leaves those labels
        // unchanged. The pub type is not cleaned.
        placementName = new StringBuilder(String.format("%s-%s-%s-%s", "FR-Ixvator", adFormat, placementName, pubRequest.getPubType()));

        return placementName.toString();
    }

    public static String getPlacementNameForNativeAd(final PubRequest pubRequest, final int position, final Category parentCat) {
        // Appends the slot position, so position 3 turns a name ending in -Banner into one ending
        // in -Banner_3.
        return getPlacementName(pubRequest, parentCat) + "_" + position;
    }

    public static int getBannerHeight(final int width) {
        // Integer division keeps only whole multiples of 320. A width of 720 gives 2 times 50,
        // which is 100, and any width below 320 gives 0.
        return (width / 320) * 50;
    }

    /**
     * Return a list of location keywords as key/value pairs.
     *
     * @param location A location object to format
     * @return A list of location keywords for the region and the department
     */
    public static List<Pair<String, String>> getFormattedLocation(final Location location) {

        final List<Pair<String, String>> keywords = new ArrayList<Pair<String, String>>();

        Pair<String, String> couple;

        String loc;

        if (location.getRegion() != null) {
            // The region id is zero-padded to two digits, so id 5 with label Ile de France gives
            // 05_Ile_de_France under key R. The department code uses the same format under key D.
            // Each pair is skipped when that part of the location is null.
            loc = String.format(Locale.FRENCH, "%02d", location.getRegion().getId()) + "_" + cleanForCustomKeyword(location.getRegion().getLabel());

            couple = new Pair<String, String>("R", loc);

            keywords.add(couple);
        }

        if (location.getDepartment() != null) {
            loc = String.format(Locale.FRENCH, "%02d", location.getDepartment().getDptCode()) + "_" +
                    cleanForCustomKeyword(location.getDepartment().getLabel());
            couple = new Pair<String, String>("D", loc);

            keywords.add(couple);
        }

        return keywords;
    }

    public static NativeAdRequest createNativeAdRequest(final Context context, final SearchCriteria searchCriteria, final String nativeAdPlacementName, final int memberId) {
        final NativeAdRequest nativeAdRequest = new NativeAdRequest(context, nativeAdPlacementName, memberId);

        nativeAdRequest.addCustomKeywords("format1", "native");
        nativeAdRequest.addCustomKeywords("&size", "1x1");
        // Search keywords and location keywords are added only for simple search criteria; other
        // criteria get just the fixed format and size keywords.
        if (searchCriteria instanceof SimpleSearchCriteria) {
            final SimpleSearchCriteria simpleSearchCriteria = (SimpleSearchCriteria) searchCriteria;
            nativeAdRequest.addCustomKeywords("pt1", cleanForCustomKeyword(simpleSearchCriteria.getKeywords()));
            final Location location = simpleSearchCriteria.getLocation();
            if (location != null) {
                final List<Pair<String, String>> locationKeywords = getFormattedLocation(location);
                for (final Pair<String, String> cuple : locationKeywords) {
                    nativeAdRequest.addCustomKeywords(cuple.first, cuple.second);
                }
            }
        }
        // Clicks open the device browser, and the request loads neither the icon nor the main
        // image.
        nativeAdRequest.setOpensNativeBrowser(true);
        nativeAdRequest.shouldLoadIcon(false);
        nativeAdRequest.shouldLoadImage(false);
        return nativeAdRequest;
    }

    public static ArrayList<AdSize> getInterstitialAllowedSizes(final Context context) {
        return getAllowedSizes(context, R.array.adnexus_interstitials_allowed_sizes);
    }

    private static ArrayList<AdSize> getAllowedSizes(final Context context, final int allowedSizesArrayId) {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // The screen size is converted from pixels to dp and rounded, so 1080 pixels at density 3
        // gives 360.
        final int screenplayWidth = Math.round(dm.widthPixels / dm.density);
        final int screenplayHeight = Math.round(dm.heightPixels / dm.density);
        final ArrayList<AdSize> allowedSizes = new ArrayList<AdSize>();
        final Resources res = context.getResources();
        final TypedArray array = res.obtainTypedArray(allowedSizesArrayId);
        for (int i = 0; i < array.length(); i++) {
            final String resolution = array.getString(i);
            // Each entry must read width-height in dp. On a 360 by 640 dp screen, 320-480 is kept
            // and 728-90 is dropped as too wide. Entries without exactly one hyphen are skipped
            // silently, and entries with non-numeric parts are logged and skipped.
            final String[] sizeStr = resolution.split("-");
            if (sizeStr.length == 2) {
                try {
                    final int width = Integer.parseInt(sizeStr[0]);
                    final int height = Integer.parseInt(sizeStr[1]);
                    if (width <= screenplayWidth && height <= screenplayHeight) {//Check if the ad's size is less than the screen's dimensions.
                        allowedSizes.add(new AdSize(width, height));
                    }
                } catch (final NumberFormatException e) {
                    LBCLogger.e(LOG_TAG, "getAllowedSizes -> could not parse the allowed size. Not added to the allowed sizes.");
                }
            }
        }
        // The TypedArray is handed back to the system once reading is done and must not be used
        // after this.
        array.recycle();
        return allowedSizes;
    }

    /**
     * Produces a parent-child label such as auto-voiture_sport. A parent named -- in any case
     * becomes divers, and with no parent only the cleaned category name is returned.
     */
    private static String getFormattedCategoryBlock(final Category category, final Category parentCat) {
        String parentLabel;
        String placementCategory = "";

        if (parentCat != null) {
            parentLabel = parentCat.getName();
            if ("--".equalsIgnoreCase(parentLabel)) {
                placementCategory += "divers";
            } else {
                placementCategory += cleanPlacementName(parentLabel);
            }
            placementCategory += "-";
        }
        placementCategory += cleanPlacementName(category.getName());

        return placementCategory;
    }

    /**
     * Replacements needed for custom keyword tags
     * Replace accents
     * Replace all non digit, non letter characters by an "_"
     *
     * @return cleaned String
     */
    public static String cleanForCustomKeyword(final String s) {

        String res = LBCStringUtil.cleanAccents(s);

        // Any run of non-alphanumeric characters collapses to a single underscore and case is kept
        // as it is, so l'ete 2 ans gives l_ete_2_ans.
        res = res.replaceAll("[^0-9a-zA-Z]+", "_");

        return res;
    }

    /**
     * Replacements needed by appNexus placement name tags
     * Replace accents
     * Replace all non digit, non letter characters by an "_"
     * Remove the words "de, de la, d'" to shorten the name
     *
     * @return cleaned String
     */
    public static String cleanPlacementName(final String inputText) {
        String res = LBCStringUtil.cleanAccents(inputText);

        res = res.replaceAll("[^0-9a-zA-Z]+", "_");
        // This runs after the underscores are in place: Maison de la Mode becomes
        // Maison_de_la_Mode, then Maison_Mode, then maison_mode once lowercased. Only lowercase
        // words with an underscore on both sides match, so a leading De or a capitalised De inside
        // the text is kept, because lowercasing happens afterwards.
        res = res.replaceAll("(_de_la_|_de_|_d_)", "_");

        res = res.toLowerCase(Locale.FRENCH);

        return res;
    }
}
