/*
 * Turns a published ad's string attribute map into the list of ad option ids it holds. The mapper
 * checks ten fixed keys in a set order and hands each value to addOption, which appends the
 * matching id when the value passes its check, so the list follows key order.
 */
package fr.ixvator.repositories.dalrotix.mappers

import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.repositories.dalrotix.entities.PublishedQualeRex
import org.jetbrains.annotations.VisibleForTesting

/**
 * Maps [PublishedQualeRex.attributes] to list of  [AdOptionId]
 * @see [AdOptionId]
 */
internal fun PublishedQualeRex.toSubscribedAdOptions(): List<AdOptionId> {
    // A null attributes map gives an empty list, and a key missing from the map reads as null and
    // adds nothing.
    return attributes?.let { attributes ->
        buildList {
            addOption(AdOptionId.DAILY_BUMP, attributes["daily_bump"])
            addOption(AdOptionId.DAILY_BUMP30, attributes["daily_bump30"])
            addOption(AdOptionId.SUB_TOPLIST, attributes["sub_toplist"])
            addOption(AdOptionId.GALLERY, attributes["gallery"])
            addOption(AdOptionId.GALLERY30, attributes["gallery30"])
            addOption(AdOptionId.PHOTO_SUP, attributes["photosup"])
            addOption(AdOptionId.VACATION_RENTALS, attributes["ldv"])
            addOption(AdOptionId.NEW_AD, attributes["newad"])
            addOption(AdOptionId.EDIT, attributes["edit"])
            addOption(AdOptionId.URGENT, attributes["urgent"])
        }
    } ?: emptyList()
}

@VisibleForTesting
fun MutableList<AdOptionId>.addOption(
    adOptionId: AdOptionId,
    attribute: String?,
    expectedAttributeValue: String? = null
) {
    // Null and empty strings both add nothing, so an attribute with an empty value counts as not
    // subscribed.
    if (attribute?.isNotEmpty() == true) {
        // With an expected value of "1", an attribute of "0" is skipped and "1" adds the id; the
        // mapper passes no expected value, so any non-empty string counts.
        if (expectedAttributeValue != null && expectedAttributeValue != attribute) return
        add(adOptionId)
    }
}
