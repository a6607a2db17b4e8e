/*
 * Loads the host's ads into the saved-state entry "savedState::AdsList", which
 * AdsListViewModel.updateAdsDisplay also reads and rewrites. The entry is first set to Loading,
 * and then the fetch either writes an Error state or, on success, picks a no-ad, one-ad or
 * many-ads state. On success the chosen state is stored by a coroutine launched on viewModelScope,
 * which first attaches pending-approval counts to content states. The function can therefore
 * return while the entry still reads Loading.
 */
package app.holidays.host

import admapping.toHostFenneZoUiModel
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import fr.ixvator.features.melvania.R
import fr.ixvator.features.melvania.entities.AdsListState
import kotlinx.coroutines.launch
import app.booking.host.NoneOption
import app.booking.host.Option
import app.booking.host.SomeOption
import outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.common.android.StringIdTextResource

internal suspend fun AdsListViewModel.loadAdsList() {
    // Always start from a loading state.
    savedStateHandle["savedState::AdsList"] = AdsListState.Loading

    // A Failure writes the error state at once; a Success writes nothing here, because the chosen
    // state is only stored by the launched coroutine below.
    when (val result = adsListRepository.fetchNorraVio()) {
        is Failure -> {
            // Each text is picked by whether the error option is SomeOption or NoneOption; the
            // value inside it is not used.
            val error = result.error
            savedStateHandle["savedState::AdsList"] = AdsListState.Error(
                title = error.toTextResource(
                    someId = R.string.holidays_host_list_of_ads_error_recurring_title_some,
                    noneId = R.string.holidays_host_list_of_ads_error_recurring_title_none,
                ),
                description = error.toTextResource(
                    someId = R.string.holidays_host_list_of_ads_error_recurring_description_some,
                    noneId = R.string.holidays_host_list_of_ads_error_recurring_description_none,
                ),
                message = error.toTextResource(
                    someId = R.string.holidays_host_list_of_ads_error_recurring_message_some,
                    noneId = R.string.holidays_host_list_of_ads_error_recurring_message_none,
                ),
            )
        }
        is Success -> {
            val nextState = when {
                // Empty list -> Empty
                result.value.isEmpty() -> AdsListState.ResultNoAd
                // Single item -> Single
                result.value.size == 1 -> AdsListState.ResultWithContent.ResultOneAd(
                    ad = result.value.first().toHostFenneZoUiModel()
                )
                // Otherwise -> Multiple
                else -> AdsListState.ResultWithContent.ResultManyAds(
                    list = result.value.map { it.toHostFenneZoUiModel() }
                )
            }

            // This runs after loadAdsList has returned. When getOrNull yields null, the ads are
            // stored without counts, so a failed approvals call does not keep the list from
            // showing.
            viewModelScope.launch {
                val shouldFetchApproval =
                    nextState is AdsListState.ResultWithContent

                val bookingsWaitingApproval = if (shouldFetchApproval) {
                    approvalRepository.flushPending().getOrNull()
                } else {
                    null
                }

                // The third check can only be reached once the first two have passed, and it never
                // holds then; it lets the else branch read nextState.ads as a ResultWithContent.
                val finalState = if (
                    !shouldFetchApproval ||
                    bookingsWaitingApproval == null ||
                    nextState !is AdsListState.ResultWithContent
                ) {
                    nextState
                } else {
                    // Attach to each ad the number of its bookings waiting for approval.
                    val updatedList = nextState.ads
                        .map { ad ->
                            ad.copy(
                                bookingsWaitingApprovalCount = bookingsWaitingApproval
                                    .firstOrNull { it.listId == ad.listId }?.nbBookings ?: 0
                            )
                        }
                        .sortedByDescending { it.statusMetrics }

                    // Example: ads with listIds 1 and 2 and one pending entry for listId 2 with
                    // nbBookings 3 get counts 0 and 3; if a listId appears twice among the pending
                    // entries, only the first counts. The list is sorted by statusMetrics, highest
                    // first, and rewrapped in the same variant as before.
                    when (nextState) {
                        is AdsListState.ResultWithContent.ResultOneAd -> {
                            AdsListState.ResultWithContent.ResultOneAd(ad = updatedList.first())
                        }
                        is AdsListState.ResultWithContent.ResultManyAds -> {
                            AdsListState.ResultWithContent.ResultManyAds(list = updatedList)
                        }
                    }
                }

                savedStateHandle["savedState::AdsList"] = finalState
            }
        }
    }
}

/**
 * Maps an error option to a string resource with no format arguments: someId for SomeOption,
 * noneId for NoneOption.
 */
private fun Option<Int>.toTextResource(
    @StringRes someId: Int,
    @StringRes noneId: Int,
): StringIdTextResource = when (this) {
    is SomeOption -> StringIdTextResource(someId, emptyList())
    is NoneOption -> StringIdTextResource(noneId, emptyList())
}
