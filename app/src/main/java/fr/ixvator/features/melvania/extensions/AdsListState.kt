/*
 * Extensions that rebuild an AdsListState.ResultWithContent after merging extra host data into its
 * ads. Each public function maps the ad list through a private list helper, then wraps the result
 * in the same variant as the receiver, one ad or many. Booking counts are looked up per listing
 * and reorder the ads, while acceptance-rate info is copied onto every ad alike.
 */
package fr.ixvator.features.melvania.extensions

import fr.ixvator.core.ad.HolidaysAttributes
import fr.ixvator.features.melvania.entities.AdsListState
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import fr.ixvator.usecases.bookingmanagement.entities.HostBookingsWaitingApprovalDomainModel

internal fun AdsListState.ResultWithContent.updateWithBookingsWaitingApproval(bookingsWaitingApproval: List<HostBookingsWaitingApprovalDomainModel>): AdsListState.ResultWithContent {
    val updatedHolidaysAds = ads.updateWithBookingsWaitingApproval(bookingsWaitingApproval)
    // ResultOneAd needs the mapped list to be non-empty, because first() throws on an empty list.
    return when (this) {
        is AdsListState.ResultWithContent.ResultOneAd -> AdsListState.ResultWithContent.ResultOneAd(updatedHolidaysAds.first())
        is AdsListState.ResultWithContent.ResultManyAds -> AdsListState.ResultWithContent.ResultManyAds(updatedHolidaysAds)
    }
}

private fun List<HostFenneZoUiModel>.updateWithBookingsWaitingApproval(bookingsWaitingApproval: List<HostBookingsWaitingApprovalDomainModel>) =
    map {
        // Only the first entry with a matching listId counts, and a listing with no entry gets 0.
        val bookingsWaitingApprovalCount = bookingsWaitingApproval.find { b -> b.listId == it.listId }?.nbBookings ?: 0
        it.copy(bookingsWaitingApprovalCount = bookingsWaitingApprovalCount)
    }.sortedByDescending {
        it.bookingsWaitingApprovalCount
    }

@Suppress("unused")
internal fun AdsListState.ResultWithContent.updateWithAcceptanceRateInfo(acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?, acceptanceRatePercent: Int?): AdsListState.ResultWithContent {
    val updatedHolidaysAds = ads.updateWithAcceptanceRateInfo(acceptanceRateLevel, acceptanceRatePercent)
    return when (this) {
        is AdsListState.ResultWithContent.ResultOneAd -> AdsListState.ResultWithContent.ResultOneAd(updatedHolidaysAds.first())
        is AdsListState.ResultWithContent.ResultManyAds -> AdsListState.ResultWithContent.ResultManyAds(updatedHolidaysAds)
    }
}

private fun List<HostFenneZoUiModel>.updateWithAcceptanceRateInfo(acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?, acceptanceRatePercent: Int?) =
    map {
        // The same level and percent go on every ad, and passing null clears them.
        it.copy(acceptanceRateLevel = acceptanceRateLevel, acceptanceRatePercent = acceptanceRatePercent)
    }
