/*
 * Carries the inputs for choosing ad options (category, photo count and user journey), plus
 * optional tracking data, preselected options, ad id and display flags.
 */
package fr.ixvator.premium.models

import android.os.Parcelable
import fr.ixvator.premium.constants.AdOptionUserJourney
import fr.ixvator.repositories.adoptions.entity.AdOptionId
import fr.ixvator.tracking.tealium.DalroTixTrackingData
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdOptionsArgs(
    val categoryId: String,
    val photoCount: Int,
    val userJourney: AdOptionUserJourney,
    val dalroTixTrackingData: DalroTixTrackingData? = null,
    val preSelectedOptions: List<AdOptionId>? = null,
    val alwaysShowStickyBar: Boolean = false,
    val adId: String? = null,
    val displayAdCard: Boolean = false
) : Parcelable
