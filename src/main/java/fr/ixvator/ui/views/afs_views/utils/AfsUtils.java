/*
 * Static helpers that configure the search ad view and the dynamic-height request used by the
 * search ad layouts. createSearchAdView returns a view with its ad unit id and the SEARCH size.
 * createDynamicSearchAdRequestBuilder returns a builder preset with channel, fonts, line heights,
 * disabled extensions and colours, and leaves number and query for the caller to replace before
 * each load. Colour resources are turned into #RRGGBB strings by the private helper.
 */
package fr.ixvator.ui.views.afs_views.utils;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest;
import com.google.android.gms.ads.search.SearchAdView;

import fr.ixvator.R;

public class AfsUtils {

    private AfsUtils() {
        // Throwing here blocks instantiation even through reflection, since the class has only
        // static methods.
        throw new UnsupportedOperationException();
    }

    public static SearchAdView createSearchAdView(Context context) {
        // Create a search view
        SearchAdView searchAdView = new SearchAdView(context);
        searchAdView.setAdUnitId("YOUR_AD_UNIT_ID");
        searchAdView.setAdSize(AdSize.SEARCH);
        return searchAdView;
    }

    public static DynamicHeightSearchAdRequest.Builder createDynamicSearchAdRequestBuilder(Context context, int colorBackground) {
        // Creates a request for a dynamic height search ad.
        DynamicHeightSearchAdRequest.Builder searchAdRequestBuilder = new DynamicHeightSearchAdRequest.Builder();
        searchAdRequestBuilder.setChannel("device_android");

        // Toggles whether the request should be marked as a test request.
        searchAdRequestBuilder.setAdTest(false);
        // One ad by default; AbstractAFSLayout.loadAFS overwrites this with the requested count.
        searchAdRequestBuilder.setNumber(1);

        searchAdRequestBuilder.setAdvancedOptionValue("csa_fontFamily", "arial")
        .setAdvancedOptionValue("csa_fontFamilyAttribution", "arial");

        searchAdRequestBuilder.setIsTitleBold(true);
        Resources resources = context.getResources();
        // The description size is read once and reused for the domain link, so the two sizes
        // always match.
        int fontDescription = resources.getInteger(R.integer.afs_font_size_description);
        searchAdRequestBuilder.setFontSizeDomainLink(fontDescription)
                .setFontSizeAttribution(resources.getInteger(R.integer.afs_font_size_attribution))
                .setFontSizeTitle(resources.getInteger(R.integer.afs_font_size_title))
                .setFontSizeDescription(fontDescription);

        searchAdRequestBuilder.setAttributionSpacingBelow(resources.getInteger(R.integer.afs_attribut_spacing_below));
        searchAdRequestBuilder.setAdvancedOptionValue("csa_domainLinkAboveDescription", "false");

        searchAdRequestBuilder.setAdvancedOptionValue("csa_reviewExtension", "false");
        searchAdRequestBuilder.setAdvancedOptionValue("csa_callouts", "false");

        // Advanced options take string values, so the integer resource is converted once and
        // shared by title, description and domain link.
        String lineHeight = Integer.toString(resources.getInteger(R.integer.afs_line_height));
        searchAdRequestBuilder.setAdvancedOptionValue("csa_lineHeightTitle", lineHeight)
                .setAdvancedOptionValue("csa_lineHeightDescription", lineHeight)
                .setAdvancedOptionValue("csa_lineHeightDomainLink", lineHeight)
        ;

        searchAdRequestBuilder.setIsTitleUnderlined(true);
        searchAdRequestBuilder.setIsSiteLinksEnabled(false)
                .setIsSellerRatingsEnabled(false)
                .setLongerHeadlines(false)
                .setIsClickToCallEnabled(false)
                .setIsLocationEnabled(false)
                .setIsPlusOnesEnabled(false)
                .setDetailedAttribution(false)
        ;

        // Resource colours go through getHexStringColorFromResource. The background colour comes
        // from the caller's resource id, so each layout chooses its own; the card layout passes
        // afs_card_view_background_transparent.
        searchAdRequestBuilder
                .setColorAttribution(getHexStringColorFromResource(context, R.color.green_LBC))
                .setColorAttribution("#000000")
                .setColorTitleLink("#336699")
                .setColorDomainLink(getHexStringColorFromResource(context, R.color.afs_card_view_background_color))
                .setColorBackground(getHexStringColorFromResource(context, colorBackground))
                .setColorText(getHexStringColorFromResource(context, R.color.afs_card_view_color_text));

        return searchAdRequestBuilder;
    }

    /**
     * The mask drops alpha. For a colour 0xFF00A0B0 the masked value is 0x00A0B0, and OR with
     * 0x1000000 gives 0x100A0B0. Its hex string "100a0b0" loses the first digit, which leaves
     * "#00a0b0".
     */
    private static String getHexStringColorFromResource(Context context, int colorId) {
        StringBuilder stringBuilder = new StringBuilder();
        // the extra top bit keeps leading zeros so the result always has six hex digits
        stringBuilder.append("#").append(Integer.toHexString(0x1000000 | (ContextCompat.getColor(context, colorId) & 0x00FFFFFF)).substring(1));
        return stringBuilder.toString();
    }
}
