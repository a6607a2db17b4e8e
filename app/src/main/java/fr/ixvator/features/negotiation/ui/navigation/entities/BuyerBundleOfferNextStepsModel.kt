package fr.ixvator.features.negotiation.ui.navigation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Actions to be taken after the buyer accepts, declines or counter offers a bundle
 *
 * @property bundleId id of the bundle you just responded to
 * @property partnerId seller id of the initial offer you are counter offering
 * @property offerId offer id for this bundle
 * @property isCounterOffer whether you accepted the offer or counter offered
 * @property origin origin the request came from
 */
@Parcelize
data class BuyerBundleOfferNextStepsModel(
    val bundleId: String,
    val partnerId: String,
    val offerId: String,
    val isCounterOffer: Boolean,
    val origin: String
): Parcelable
