/*
 * Holds the tab row state for the dashboard ads screen and passes the other load events to a
 * tracker. Only TabSelected changes tabsState; selection and dashboard updates each go to
 * FollowEventTracker.followEvent in a coroutine that ends with the view model.
 */
package app.cyvitra

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ad.options.DashboardOnlineLoadState
import app.status3.AdStatus
import app.status3.DashboardAdsTabsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tracking.FollowEventTracker

class DashboardAdsTabsViewModel(private val tracker : FollowEventTracker) : ViewModel() {

    private val _tabsState = MutableStateFlow(DashboardAdsTabsUiState.DEFAULT)
    val tabsState = _tabsState.asStateFlow()

    fun onAction(action: DashboardOnlineLoadState) {
        when (action) {
            is DashboardOnlineLoadState.TabSelected -> switchTab(action.tabState)
            is DashboardOnlineLoadState.SelectionUpdated -> viewModelScope.launch { tracker.followEvent(action.value) }
            is DashboardOnlineLoadState.DashboardStateUpdated -> viewModelScope.launch { tracker.followEvent(action.value) }
        }
    }

    /**
     * Only the tabs list is rebuilt: the entry whose tabAdState equals tab gets isSelected true,
     * every other gets false, and fields such as selectedTab keep their values.
     */
    private fun switchTab(tab: AdStatus) {
        val current = _tabsState.value
        _tabsState.update {
            current.copy(
                tabs = current.tabs.map {
                    it.copy(isSelected = it.tabAdState == tab)
                }
            )
        }
    }
}
