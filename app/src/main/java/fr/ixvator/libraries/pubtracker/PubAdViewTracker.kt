/*
 * Sends ad view analytics by two separate paths. tagABTestingValue builds a "page_pub" load with
 * buildTealiumTag and hands it to DomainTagger, while sendClickEvent passes click data straight to
 * DomainTracker. The paths share no state beyond the two injected collaborators.
 */
package fr.ixvator.libraries.pubtracker

import androidx.annotation.VisibleForTesting
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import javax.inject.Inject

class PubAdViewTracker @Inject constructor(
    private val domainTagger: DomainTagger,
    private val domainTracker: DomainTracker
) {
    /**
     * Tag the right abtesting info
     */
    fun tagABTestingValue(
        categoryId: String?,
        subCategoryId: String?,
        experimentValue: String,
        type: AdViewAdvertisingType
    ) {
        domainTagger.send(
            buildTealiumTag(
                category = categoryId,
                subCategory = subCategoryId,
                experimentValue = experimentValue,
                type = type
            )
        )
    }

    /**
     * Nothing is built here: the caller's datalayer map is forwarded as received.
     */
    fun sendClickEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, Any?>) {
        domainTracker.sendClick(planJourneyStepId, eventName, datalayer)
    }

    /**
     * Build a TealiumTag to track a banner
     *
     * @param category id category
     * @param subCategory id subCategory
     * @param experimentValue abtest value
     * @param type AdViewAdvertisingType type : location
     * @return LegacyDomainTrackingLoad corresponding
     */
    @VisibleForTesting
    internal fun buildTealiumTag(
        category: String?,
        subCategory: String?,
        experimentValue: String,
        type: AdViewAdvertisingType
    ): LegacyDomainTrackingLoad {
        return LegacyDomainTrackingLoad(BANNER_TRACKER_EVENT_NAME, null).apply {
            // The when is an exhaustive expression over AdViewAdvertisingType, so a new type will
            // not compile until it gets a location here; BANNER gives "banner" and BUTTONTEXT
            // gives "button_text".
            val location = when (type) {
                AdViewAdvertisingType.BANNER -> BANNER_TRACKER_LOCATION_VALUE
                AdViewAdvertisingType.BUTTONTEXT -> BUTTON_TEXT_TRACKER_LOCATION_VALUE
            }
            // Category and subcategory may be null and are put as given, with no default.
            put(BANNER_TRACKER_LOCATION_KEY, location)
            put(BANNER_TRACKER_CAT_ID_KEY, category)
            put(BANNER_TRACKER_SUBCAT_ID_KEY, subCategory)
            put(BANNER_TRACKER_AB_TEST_KEY, experimentValue)
        }
    }
}
