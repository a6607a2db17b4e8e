package fr.ixvator.tracking.domain

import androidx.annotation.IntDef
import fr.ixvator.libraries.standardlibraryextensions.getQueryParameter
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.tracking.domain.entities.toMarketingCampaignOrNull
import java.net.URI

object DomainUtils {
    const val XITI_CAMPAIGN_PARAMETER = "xtor"
    const val BOOSTER_DATALAYER_OPTION = "[booster]"
    const val BUMP_DATALAYER_OPTION = "[bump]"
    const val GALLERY_DATALAYER_OPTION = "[gallery]"
    const val URGENT_DATALAYER_OPTION = "[urgent]"

    /**
     * Get campaign tracking id from the given {@link URI} and sets it in the Tagger.
     *
     * @param uri the uri to extract the campaign tracking id from.
     * @param domainTagger the tagger to set the campaign tracking id in.
     */
    fun setCampaignTrackingId(
        uri: URI,
        domainTagger: DomainTagger
    ) {
        // The query string is tried first and the fragment only when it has no xtor parameter, so
        // a query value wins over a fragment value.
        val campaignTrackingId: String? =
            uri.getQueryParameter(XITI_CAMPAIGN_PARAMETER) ?: uri.toFragmentUri().getQueryParameter(
                XITI_CAMPAIGN_PARAMETER
            )
        // When neither the query nor the fragment has the parameter, the tagger is left untouched
        // rather than cleared.
        if (campaignTrackingId != null) {
            domainTagger.setCampaignTrackingId(campaignTrackingId)
        }
    }

    /**
     * Extracts from url the credentials of the marketing campaign in which the item was reached
     * and processes it to set the marketing campaign via DomainTracker.
     */
    fun setMarketingCampaign(
        uri: URI,
        domainTracker: DomainTracker
    ) {
        // A null campaign leaves the tracker's current campaign as it is.
        getMarketingCampaign(uri)?.apply {
            domainTracker.setMarketingCampaign(this)
        }
    }

    /**
     * Extracts from url the credentials of the marketing campaign in which the item was reached
     */
    fun getMarketingCampaign(uri: URI): MarketingCampaign? {

        // Same order as the campaign id: the URI itself first, then its fragment read as a URI.
        return uri.toMarketingCampaignOrNull()
            ?: uri.toFragmentUri().toMarketingCampaignOrNull()
    }

    /**
     * Creates a new {@link URI} whose path is the fragment of this {@link URI}.
     *
     * @return a uri built from the fragment of this uri.
     */
    fun URI.toFragmentUri(): URI {
        // Passing the fragment as the scheme-specific part lets a fragment such as "a?xtor=1" be
        // parsed with its own query. A null fragment gives an empty URI, so lookups on it find
        // nothing.
        return URI(null, null, null, fragment, null)
    }

    /**
     * Restricts annotated Int parameters to AD_SEARCH or AD_SEARCH_SHOP, checked by lint only.
     */
    @IntDef(AD_SEARCH, AD_SEARCH_SHOP)
    @Retention(AnnotationRetention.SOURCE)
    annotation class GarleTiaCampaignType
    const val AD_SEARCH: Int = 0
    const val AD_SEARCH_SHOP: Int = 1
}
