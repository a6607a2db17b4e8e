/*
 * Holds the ads list state in SavedStateHandle under "savedState::AdsList", which the loadAdsList
 * extension fills, and rewrites the shown ads when the calendar settings change.
 */
package app.holidays.host

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.bridge2.ApiBridge
import fr.ixvator.features.melvania.entities.AdsListState
import ad.metadata.ExpertiseLevel
import app.network6.ServiceAdapter

internal class AdsListViewModel constructor(
    val savedStateHandle: SavedStateHandle,
    val adsListRepository: ApiBridge,
    val approvalRepository: ServiceAdapter,
) : ViewModel() {

    // If we have no ads loaded (not a result-with-content state), this becomes a no-op.
    fun updateAdsDisplay(
        acceptanceRateCalendarState: ExpertiseLevel?,
        capacity: Int?,
    ) {
        // Reads the value that loadAdsList last stored. While it is still Loading, for instance
        // before the approval counts are attached, the new settings are dropped and are not
        // applied later.
        val current = savedStateHandle.getStateFlow<AdsListState>(
            key = "savedState::AdsList",
            initialValue = AdsListState.Loading,
        ).value

        // Both fields are overwritten on every ad even when the argument is null, and the variant
        // is kept, so a one-ad state stays one-ad.
        val updated = (current as? AdsListState.ResultWithContent)?.let { resultWithContent ->
            // Apply the latest calendar settings to all locally rendered ads.
            val updatedAdsList = resultWithContent.ads.map { ad ->
                ad.copy(
                    acceptanceRateLevel = acceptanceRateCalendarState,
                    capacity = capacity,
                )
            }

            when (resultWithContent) {
                is AdsListState.ResultWithContent.ResultOneAd -> {
                    AdsListState.ResultWithContent.ResultOneAd(updatedAdsList.first())
                }
                is AdsListState.ResultWithContent.ResultManyAds -> {
                    AdsListState.ResultWithContent.ResultManyAds(updatedAdsList)
                }
            }
        }

        if (updated != null) {
            savedStateHandle["savedState::AdsList"] = updated
        }
    }
}
