package fr.ixvator.usecases.garnotec.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the seller started the estimation from: an ad (when known, its id), the ad search or an
 * external campaign.
 */
sealed class OriginModel : Parcelable {
    @Parcelize
    data class AdView(val adUrnId: String? = null) : OriginModel()

    @Parcelize
    object AdSearch : OriginModel()

    @Parcelize
    object ExternalCampaign : OriginModel()
}
