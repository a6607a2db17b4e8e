/*
 * A parcelable sealed event that is either a request to show more about an ad options card or no
 * event at all.
 */
package fr.ixvator.features.adoptions.models

import android.os.Parcelable
import fr.ixvator.libraries.adoptions.core.AdOptionsCard
import item.ItemType
import kotlinx.parcelize.Parcelize

sealed interface AdOptionsKnowMoreEvent : Parcelable {

    /**
     * The image URL and item type are nullable, so either may be absent.
     */
    @Parcelize
    data class KnowMore(
        val cardType: AdOptionsCard,
        val descriptionId: Int,
        val adImageUrl: String?,
        val itemType: ItemType?,
    ) : AdOptionsKnowMoreEvent

    @Parcelize
    data object None : AdOptionsKnowMoreEvent
}
