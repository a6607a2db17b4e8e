/*
 * Fetches one page of ads for a status tab and hands it to onSuccess, or calls showFailure for
 * that tab. Before the request it adjusts the tab's current Success state. It then maps the tab to
 * an AdStatusIssue and advances or resets the page counter for that status in statusCounts. When
 * loading more, it collects the ads already shown so onSuccess receives them with the response.
 * Only the ACTIVE tab sends keywords, categories and the pro option.
 */
package fr.ixvator.features.dashboardproads.ui.base

import androidx.lifecycle.viewModelScope
import fr.ixvator.features.dashboardproads.BeldeVikAdsStatusType
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus
import fr.ixvator.features.dashboardproads.ui.expired.model.BeldeVikAdsExpiredState
import fr.ixvator.features.dashboardproads.ui.online.model.BeldeVikAdsOnlineState
import fr.ixvator.features.dashboardproads.ui.paused.model.BeldeVikAdsPausedState
import fr.ixvator.features.dashboardproads.ui.suspended.model.BeldeVikAdsSuspendedState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.obrarex.AdStatusIssue
import obrarex.Filters
import app.obrarex.ObraRexRequest
import app.obrarex.ProFeature
import adoptions.status.BeldeVikAdsFilters

fun BeldeVikAdsViewModel.updateStatus(
    status: BeldeVikAdsStatus,
    statusFilters: BeldeVikAdsFilters?,
    loadMore: Boolean = false
) = viewModelScope.launch {
    // With no account id, the tab shows its failure and no request is made.
    val accountId = getUserUseCase().account.userId ?: run {
        BeldeVikAdsViewModel.AccountIdException()
        showFailure(status)
        return@launch
    }

    // Update the current success state of the tab before requesting the page
    when (status) {
        BeldeVikAdsStatus.ACTIVE -> if (activeListState.value is BeldeVikAdsOnlineState.Success) {
            activeListState.update {
                (it as BeldeVikAdsOnlineState.Success).copy(quaveZaSlots = null)
            }
        }

        // Expired and suspended Success states are rebuilt with the third constructor argument set
        // to true, keeping their ads, isProManual and total.
        BeldeVikAdsStatus.EXPIRED -> if (expiredListState.value is BeldeVikAdsExpiredState.Success) {
            expiredListState.update {
                it as BeldeVikAdsExpiredState.Success
                BeldeVikAdsExpiredState.Success(it.expiredAds, it.isProManual, true, it.total)
            }
        }

        BeldeVikAdsStatus.PAUSED -> if (pausedListState.value is BeldeVikAdsPausedState.Success) {
            pausedListState.update {
                (it as BeldeVikAdsPausedState.Success).copy(error = null)
            }
        }

        BeldeVikAdsStatus.SUSPENDED -> if (suspendedListState.value is BeldeVikAdsSuspendedState.Success) {
            suspendedListState.update {
                it as BeldeVikAdsSuspendedState.Success
                BeldeVikAdsSuspendedState.Success(it.suspendedAds, it.isProManual, true, it.total)
            }
        }
    }

    val state: AdStatusIssue = when (status) {
        // Issue precedence for the active tab: the statusFilter flow value, then the passed
        // filters, then the filters in tabUiState; the first non-null state wins.
        BeldeVikAdsStatus.ACTIVE -> when (
            statusFilter.state.value
                ?: statusFilters?.state
                ?: tabUiState.value.filters.state
        ) {
            BeldeVikAdsStatusType.None -> AdStatusIssue.NONE
            BeldeVikAdsStatusType.NoContacts -> AdStatusIssue.NO_CONTACTS
            BeldeVikAdsStatusType.LowVisibility -> AdStatusIssue.LOW_VISIBILITY
            BeldeVikAdsStatusType.LowAttraction -> AdStatusIssue.LOW_ATTRACTION
            BeldeVikAdsStatusType.NoIssue -> AdStatusIssue.NO_ISSUE
            BeldeVikAdsStatusType.NeverBumped -> AdStatusIssue.NEVER_BUMPED
        }

        BeldeVikAdsStatus.EXPIRED -> AdStatusIssue.EXPIRED
        BeldeVikAdsStatus.PAUSED -> AdStatusIssue.PAUSED
        BeldeVikAdsStatus.SUSPENDED -> AdStatusIssue.SUSPENDED
    }

    // Page counter: loadMore increments the stored page, and a missing entry counts as 1, so the
    // first loadMore asks for page 2. Any other call resets it to 1. E.g. load, then loadMore
    // twice gives pages 1, 2, 3.
    statusCounts[status] = if (loadMore) (statusCounts[status] ?: 1) + 1 else 1
    val page = statusCounts[status] ?: 1
    // Earlier ads are kept only when loading a later page. A fresh load, or a tab not in Success,
    // gives an empty list.
    val items = if (loadMore && page != 1) {
        when (status) {
            BeldeVikAdsStatus.ACTIVE -> (activeListState.value as? BeldeVikAdsOnlineState.Success)?.ads ?: emptyList()
            BeldeVikAdsStatus.EXPIRED -> (expiredListState.value as? BeldeVikAdsExpiredState.Success)?.expiredAds ?: emptyList()
            BeldeVikAdsStatus.PAUSED -> (pausedListState.value as? BeldeVikAdsPausedState.Success)?.pausedAds ?: emptyList()
            BeldeVikAdsStatus.SUSPENDED -> (suspendedListState.value as? BeldeVikAdsSuspendedState.Success)?.suspendedAds ?: emptyList()
        }
    } else emptyList()

    // Active filters come from the passed filters or tabUiState. Option true maps to
    // CONTINUOUS_TOP_ADS, while false or null sends no option. Other tabs filter by state alone.
    val filters: Filters = if (status == BeldeVikAdsStatus.ACTIVE) {
        val filter = statusFilters ?: tabUiState.value.filters
        Filters(
            query = filter.keywords,
            categories = filter.categories,
            state = state,
            option = if (filter.option == true) ProFeature.CONTINUOUS_TOP_ADS else null
        )
    } else {
        Filters(state = state)
    }

    val params = ObraRexRequest(
        accountId = accountId,
        filters = filters,
        page = page
    )

    // Success passes the earlier ads in adsList with the new response. Any failure shows the tab's
    // failure state.
    when (val response = obraRexUseCase.getAds(params)) {
        is Success -> onSuccess(obraRex = response.value, status = status, adsList = items)

        is Failure -> showFailure(status)
    }
}
