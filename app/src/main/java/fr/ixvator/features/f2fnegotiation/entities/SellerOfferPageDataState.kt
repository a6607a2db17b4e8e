/*
 * Seller page content is either Loading or Success, which wraps the page data; it is Parcelable so
 * it can be written to a Bundle.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class SellerOfferPageDataState : Parcelable {
    data class Success(
        val offerData: SellerOfferPageData
    ) : SellerOfferPageDataState()

    data object Loading : SellerOfferPageDataState()
}
