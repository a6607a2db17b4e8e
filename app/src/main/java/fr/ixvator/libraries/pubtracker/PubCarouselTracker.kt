package fr.ixvator.libraries.pubtracker

import androidx.annotation.VisibleForTesting
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import javax.inject.Inject

class PubCarouselTracker @Inject constructor(private val domainTagger: DomainTagger) {

    /**
     * eventValue is fixed at construction and becomes the "action" entry of the tag.
     */
    sealed class Event(val eventValue: String) {
        object Interaction : Event("pub_scroll")
        /**
         * Positions are zero-based, so the label is one-based: position 0 gives "pub_load_1".
         */
        data class ItemDisplayed(val itemPosition: Int) : Event("pub_load_${itemPosition + 1}")
        /**
         * Same one-based rule as ItemDisplayed: position 2 gives "pub_click_3".
         */
        data class ItemClicked(val itemPosition: Int) : Event("pub_click_${itemPosition + 1}")
    }

    /**
     * Fire a tracking event for a carousel pub
     *
     * @param event naming convention defined in [Event]
     * @param campaignId campaignId
     * @param categoryId categoryId
     * @param subCategoryId subCategoryId
     * @param region array of regions
     */
    fun trackPubCarouselEvent(
        event: Event,
        campaignId: String?,
        categoryId: String?,
        subCategoryId: String?,
        region: List<String>?
    ) {
        // Null regions become an empty list, so the region entry is always a list.
        val regionNotNull = region ?: emptyList()
        domainTagger.send(
            buildTealiumTag(
                event.eventValue,
                campaignId,
                categoryId,
                subCategoryId,
                region = regionNotNull
            )
        )
    }

    /**
     * Build a TealiumTag to track a carousel
     *
     * @param eventValue "pub_scroll" / "pub_load" / "pub_click"
     * @param campaignId campaignId
     * @param category category id
     * @param subCategory subCategory id
     * @param region region id
     * @return LegacyDomainTrackingLoad corresponding
     */
    @VisibleForTesting
    internal fun buildTealiumTag(
        eventValue: String,
        campaignId: String?,
        category: String?,
        subCategory: String?,
        region: List<String>
    ): LegacyDomainTrackingLoad {
        return LegacyDomainTrackingLoad(CAROUSEL_TRACKER_EVENT_NAME, null).apply {
            put(CAROUSEL_TRACKER_LOCATION_KEY, CAROUSEL_TRACKER_LOCATION_VALUE)
            put(CAROUSEL_TRACKER_EVENT_KEY, eventValue)
            put(CAROUSEL_TRACKER_CAMPAIGN_KEY, campaignId)
            // The cast picks the String? overload of put; the format key is always sent with no
            // value.
            put(CAROUSEL_TRACKER_FORMAT_KEY, null as String?)
            put(CAROUSEL_TRACKER_CAT_ID_KEY, category)
            put(CAROUSEL_TRACKER_SUBCAT_ID_KEY, subCategory)
            // The whole list goes under one key rather than one entry per region.
            put(CAROUSEL_TRACKER_REGION_KEY, region)
        }
    }
}
