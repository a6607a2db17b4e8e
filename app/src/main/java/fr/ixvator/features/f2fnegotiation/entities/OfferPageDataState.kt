/*
 * Parcelable page-loading state, either Loading with no data or Success carrying the offer page
 * data.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OfferPageDataState : Parcelable {

    @Parcelize
    data object Loading : OfferPageDataState()

    @Parcelize
    data class Success(val offerData: OfferPageData) : OfferPageDataState()
}
