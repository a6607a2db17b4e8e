/*
 * Splits the server parameter on "/" into site id, page id and format id, and builds an ad
 * placement from them plus the mediation request's keywords. The site id is also used to configure
 * the shared SDK configuration the first time, if it is not configured yet. Null is returned when
 * the numeric parts don't parse, or when the SDK is unconfigured and there is no site id of at
 * least 1.
 */
package com.smartadserver.android.library.mediation;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.smartadserver.android.coresdk.util.SCSConfiguration;
import com.smartadserver.android.library.model.SASAdPlacement;
import com.smartadserver.android.library.util.SASConfiguration;

import java.util.Set;

public class SASGMACustomEventBase {

    public static SASAdPlacement configureSDKAndGetAdPlacement(Context context, String serverParameter, MediationAdRequest mediationAdRequest) {
        // retrieve the ad placement parameters
        String[] adPlacementParametersArray = serverParameter.split("/");

        // retrieve site id
        String pageId = "";
        int formatId = -1;
        int siteId = -1;
        // With fewer than three segments the defaults stay (siteId -1, pageId "", formatId -1).
        // For example, "123/home/45" yields 123, "home" and 45.
        if (adPlacementParametersArray.length >= 3) {
            try {
                siteId = Integer.parseInt(adPlacementParametersArray[0].trim());
                pageId = adPlacementParametersArray[1].trim();
                formatId = Integer.parseInt(adPlacementParametersArray[2].trim());
            } catch (Exception ignored) {
                return null;
            }

        }

        if (!SASConfiguration.getSharedInstance().isConfigured()) {
            // The default -1 lands here too, so a short parameter fails only when the SDK still
            // needs configuring.
            if (siteId < 1)
                return null;

            try {
                // configure SDK
                SASConfiguration.getSharedInstance().configure(context, siteId);
            } catch (SCSConfiguration.ConfigurationException e) {
                e.printStackTrace();
                return null;
            }
        }

        // retrieve keywords
        String keywords = "";

        Set<String> keywordSet = mediationAdRequest.getKeywords();
        if (keywordSet != null){
            for (String keyword : keywordSet){
                // The separator is added only before the second and later keywords, so {a, b}
                // becomes "a;b". Their order follows the set's iteration order.
                if (keywords.length() > 0) {
                    keyword = ";".concat(keyword);
                }
                keywords = keywords.concat(keyword);
            }
        }
        return new SASAdPlacement(siteId, pageId, formatId, keywords);
    }

}
