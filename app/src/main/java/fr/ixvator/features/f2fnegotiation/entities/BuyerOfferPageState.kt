/*
 * The buyer offer page is either Loading, with no data yet, or Loaded, carrying its full page
 * data.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class BuyerOfferPageState : Parcelable {
    data object Loading : BuyerOfferPageState()
    data class Loaded(val buyerOfferPageData: BuyerOfferPageData) : BuyerOfferPageState()
}
