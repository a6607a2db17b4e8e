/*
 * Implements PubLibertyGroupTracker with two independent paths: tagABTestingValue builds a
 * "page_pub" load with buildTealiumTag and sends it through DomainTagger, and sendClickEvent
 * forwards its arguments to DomainTracker.sendClick. Unlike PubAdViewTracker, there is no ad type,
 * so the location is one constant.
 */
package fr.ixvator.libraries.pubtracker

import androidx.annotation.VisibleForTesting
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import javax.inject.Inject

class PubLibertyGroupTrackerImpl @Inject constructor(
    private val domainTagger: DomainTagger,
    private val domainTracker: DomainTracker
) : PubLibertyGroupTracker {

    override fun tagABTestingValue(
        categoryId: String?,
        subCategoryId: String?,
        experimentValue: String
    ) {
        // Named arguments keep categoryId and subCategoryId from being swapped, since both are
        // String? and the compiler would accept either order.
        domainTagger.send(
            buildTealiumTag(
                category = categoryId,
                subCategory = subCategoryId,
                experimentValue = experimentValue
            )
        )
    }

    /**
     * The datalayer map is passed through unchanged; no keys are added here.
     */
    override fun sendClickEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, Any?>) {
        domainTracker.sendClick(planJourneyStepId, eventName, datalayer)
    }

    /**
     * Build a TealiumTag to track a liberty group pub
     *
     * @param category id category
     * @param subCategory id subCategory
     * @param experimentValue abtest value
     * @return LegacyDomainTrackingLoad corresponding
     */
    @VisibleForTesting
    internal fun buildTealiumTag(
        category: String?,
        subCategory: String?,
        experimentValue: String
    ): LegacyDomainTrackingLoad {
        return LegacyDomainTrackingLoad(LIBERTY_GROUP_TRACKER_EVENT_NAME, null).apply {
            // All four keys are written on every call, whatever the inputs.
            put(LIBERTY_GROUP_TRACKER_LOCATION_KEY, LIBERTY_GROUP_TRACKER_LOCATION_VALUE)
            put(LIBERTY_GROUP_TRACKER_CAT_ID_KEY, category)
            put(LIBERTY_GROUP_TRACKER_SUBCAT_ID_KEY, subCategory)
            put(LIBERTY_GROUP_TRACKER_AB_TEST_KEY, experimentValue)
        }
    }
}
