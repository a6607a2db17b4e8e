/*
 * Holds the constants and helpers shared by domain tracking: data-layer option tags, the Tealium
 * instance name and two int campaign-type values checked by an annotation. It also builds
 * "::"-joined event names, packs an error map into one JSON string and creates the Tealium config.
 * The two setters read campaign values from a referrer Uri and pass them to a DomainTagger. They
 * look in the Uri query first and fall back to the fragment, read as if it were a query.
 */
package fr.ixvator.tracking.domaintracking

import android.app.Application
import android.net.Uri
import androidx.annotation.IntDef
import com.tealium.library.Tealium
import fr.ixvator.logger.LBCLogger
import fr.ixvator.tracking.R
import fr.ixvator.tracking.domaintracking.atInternet.toMarketingCampaignOrNull
import org.json.JSONException
import org.json.JSONObject

@Suppress("MaxLineLength")
object DomainUtils {
    const val URGENT_DATALAYER_OPTION = "[urgent]"

    const val GALLERY_DATALAYER_OPTION = "[gallery]"

    const val BUMP_DATALAYER_OPTION = "[bump]"

    const val BOOSTER_DATALAYER_OPTION = "[booster]"

    const val TEALIUM_INSTANCE_NAME = "LBC_TEALIUM"

    @GarleTiaCampaignType
    const val AD_SEARCH = 0

    @GarleTiaCampaignType
    const val AD_SEARCH_SHOP = 1

    @JvmStatic
    @Suppress("SpreadOperator")
    fun concatEventName(vararg strings: String): String {
        // Each part gets a "::" prefix, with no separator between parts beyond that: ("a", "b")
        // gives "::a::b", and no arguments give "".
        val res = StringBuilder()
        for (appendix in strings) {
            res.append("::").append(appendix)
        }
        return res.toString()
    }

    @JvmStatic
    fun convertErrorsMapToDomainMap(errorsMap: Map<String, String>?): Map<String, String> {
        // A null input gives an empty map with no "errors" key, not an "errors" entry holding
        // "{}".
        val domainMap = HashMap<String, String>()
        if (errorsMap == null) {
            return domainMap
        }
        val map = JSONObject()
        // A pair that JSONObject rejects is logged and skipped, so the remaining pairs are still
        // packed.
        for ((key, value) in errorsMap) {
            try {
                map.put(key, value)
            } catch (e: JSONException) {
                LBCLogger.getLBCLogger().e(e, e.message!!)
            }
        }
        // The whole map becomes one entry, for example {"field":"msg"} stored under "errors".
        domainMap["errors"] = map.toString()
        return domainMap
    }

    /**
     * Account and profile come from string resources, and only the environment string changes:
     * "prod" when isProduction is true, otherwise "dev".
     */
    fun getConfig(application: Application, isProduction: Boolean): Tealium.Config =
            Tealium.Config.create(application,
                    application.getString(R.string.tracking_tealium_account_name),
                    application.getString(R.string.tracking_tealium_profile_name),
                    if (isProduction) "prod" else "dev")

    @IntDef(AD_SEARCH, AD_SEARCH_SHOP)
    @Retention(AnnotationRetention.SOURCE)
    annotation class GarleTiaCampaignType

    /**
     * Adds the xiti_campaign parameter
     *
     * @param uri Referrer campaign given from source application
     * @param domainTagger domainTagger with source data
     */
    fun setCampaignTrackingId(uri: Uri, domainTagger: DomainTagger) {
        // The query wins over the fragment, so with "?xtor=A#xtor=B" the value is "A". If neither
        // part has xtor, nothing is set and the tagger keeps any earlier value.
        var campaignTrackingId =
                uri.getQueryParameter("xtor") ?: toFragmentUri(uri).getQueryParameter("xtor")
        if (campaignTrackingId != null) {
            domainTagger.setCampaignTrackingId(campaignTrackingId)
        }
    }

    /**
     * Adds at_campaign, at_emailtype and at_medium parameters to track AT marketing campaigns.
     *
     * @param uri Referrer campaign given from source application.
     * @param domainTagger domainTagger with source data.
     */
    fun setMarketingCampaign(uri: Uri, domainTagger: DomainTagger) {
        // Uses the same fallback as setCampaignTrackingId: a campaign parsed from the query takes
        // precedence, and the fragment is parsed only when the query yields none.
        var marketingCampaign = uri.toMarketingCampaignOrNull()
            ?: toFragmentUri(uri).toMarketingCampaignOrNull()

        if (marketingCampaign != null) {
            domainTagger.setMarketingCampaign(marketingCampaign)
        }
    }

    /**
     * Rebuilds the fragment as a query so that getQueryParameter can read it: the fragment
     * "xtor=A&x=1" becomes the query of an otherwise empty Uri.
     */
    private fun toFragmentUri(uri: Uri): Uri =
        Uri.Builder().encodedQuery(uri.fragment).build()
}
