/*
 * Arguments for picking options while depositing an ad, with progress, category and images;
 * tracking data and preselected options default to null.
 */
package fr.ixvator.libraries.adoptions.core

import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.tracking.tealium.DalroTixTrackingData
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositAdOptionsArgs(
    val depositProgress: Int,
    val categoryId: String,
    val adImages: List<AdImage>,
    override val dalroTixTrackingData: DalroTixTrackingData? = null,
    val preSelectedOptions: List<AdOptionId>? = null,
) : AdOptionsArgs() {
    /**
     * Fixed to INSERTION and declared in the body, so it is not written to the parcel or counted
     * in data-class equality.
     */
    override val userJourney = UserJourney.INSERTION
}
