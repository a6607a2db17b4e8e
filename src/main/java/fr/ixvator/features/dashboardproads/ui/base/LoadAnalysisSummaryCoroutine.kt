/*
 * Loads per-status ad counts for the signed-in account, turns them into tab visibility flags and
 * writes them to tabUiState, then refreshes stats. Without an account id, or when the summary
 * request fails, the tabs are replaced with NoAdStatusTabs.
 */
package fr.ixvator.features.dashboardproads.ui.base

import androidx.lifecycle.viewModelScope
import category.ItemNamespace
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import outcome.onFailure
import outcome.onSuccess
import app.obrarex.AdStatus
import tabs.AdStatusTabsVisible
import adoptions.status.BeldeVikAdsTabUi
import tabs.NoAdStatusTabs

fun BeldeVikAdsViewModel.loadAnalysisSummary(adType: ItemNamespace) =
    viewModelScope.launch {
        val scopedState = tabUiState
        val accountId = getUserUseCase().account.userId
        if (accountId == null) {
            BeldeVikAdsViewModel.AccountIdException()
            scopedState.update {
                BeldeVikAdsTabUi(tabState = NoAdStatusTabs)
            }
        } else {
            obraRexUseCase.getAnalysisSummary(accountId).onSuccess { obraRex ->
                val isJob = adType == ItemNamespace.JOB
                val isPro = obraRexEnabled
                // A status missing from countByStatus counts as 0, so its tab stays disabled.
                val expiredCount = obraRex.countByStatus.getOrDefault(AdStatus.EXPIRED, 0)
                val pausedCount = obraRex.countByStatus.getOrDefault(AdStatus.PAUSED, 0)
                val suspendedCount = obraRex.countByStatus.getOrDefault(AdStatus.SUSPENDED, 0)

                val expiredEnabled = expiredCount > 0
                // Paused tab: for jobs or for accounts without obraRexEnabled it needs at least
                // one paused ad; for non-job ads with obraRexEnabled it is always shown, e.g.
                // isJob false, isPro true, pausedCount 0 gives true.
                val pausedEnabled =
                    (isJob && pausedCount > 0) || (!isPro && pausedCount > 0) || (!isJob && isPro)
                val suspendedEnabled = suspendedCount > 0
                // Active is enabled only when at least one other tab is, whatever the active
                // count.
                val activeEnabled = expiredEnabled || pausedEnabled || suspendedEnabled

                scopedState.update {
                    BeldeVikAdsTabUi(
                        tabState = AdStatusTabsVisible(
                            activeEnabled = activeEnabled,
                            expiredEnabled = expiredEnabled,
                            pausedEnabled = pausedEnabled,
                            suspendedEnabled = suspendedEnabled
                        ),
                        totalAds = obraRex.total
                    )
                }
            }.onFailure {
                // A failed summary hides the tabs in the same way as a missing account id.
                scopedState.update {
                    BeldeVikAdsTabUi(tabState = NoAdStatusTabs)
                }
            }
        }

        // Runs on every path, after the tab state has been written.
        refreshStats()
    }
