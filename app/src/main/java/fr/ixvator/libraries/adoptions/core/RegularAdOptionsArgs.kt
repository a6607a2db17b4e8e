/*
 * Arguments for options on an existing ad named by listId; unlike the deposit case, the caller
 * passes the journey, and images, tracking and preselection may be null.
 */
package fr.ixvator.libraries.adoptions.core

import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.tracking.tealium.DalroTixTrackingData
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegularAdOptionsArgs(
    val listId: String,
    val adImages: List<AdImage>? = null,
    override val userJourney: UserJourney,
    override val dalroTixTrackingData: DalroTixTrackingData? = null,
    val preSelectedOptions: List<AdOptionId>? = null,
) : AdOptionsArgs()
