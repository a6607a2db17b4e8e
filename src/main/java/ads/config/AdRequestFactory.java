/*
 * Builds a default DfpCrFacebookMediationConfigurationModel for the home page. It uses the
 * mediation display type, false for the flag, unknown orientation, empty strings, nulls, an empty
 * list and map, a pair of empty strings, and the all-categories id as text.
 */
package ads.config;

import kotlin.collections.EmptyList;
import app.collections.EmptyMap;
import core.Pair2;
import fr.ixvator.core.categories.CategoryId;

public abstract class AdRequestFactory {
    public static DfpCrFacebookMediationConfigurationModel createDefaultAdRequest() {
        return new DfpCrFacebookMediationConfigurationModel(PageType.PAGE_HOME, DisplayAdType.DFP_CR_FACEBOOK_MEDIATION, false, "", null, null, null, null, EmptyList.INSTANCE, Orientation.UNKNOWN, "", "", "", "", new Pair2("", ""), CategoryId.All.INSTANCE.toString(), "", EmptyMap.INSTANCE);
    }
}
