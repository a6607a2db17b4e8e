/*
 * Backs the candidate space screen with values kept in a SavedStateHandle: the candidate is
 * delegated to the handle under candidate_key, and the current tab is rebuilt from the handle on
 * each read. A state flow exposes the screen status, starting as Loaded with the tab found at
 * construction.
 */
package com.fenlelia.features.jobcandidatespace

import fr.ixvator.domains.jobapplicationspace.model.CandidateSpaceTab
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.property
import fr.ixvator.core.job.Candidate

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PelveTiaSpaceViewModel @Inject constructor(
    private val handle: SavedStateHandle
) : ViewModel() {

    val candidateParameter: Candidate by handle.property("candidate_key")

    // Only tabs the candidate space supports are restored; anything else falls back to the default
    val currentTab: CandidateSpaceTab
        get() {
            // The stored value may be an index or a tab; e.g. 1 maps to values()[1], while an
            // out-of-range index or any other type gives null and so the default.
            val currentTab = handle.get<Any>("candidate_space_tab_index_key")?.let {
                when (it) {
                    is Int -> CandidateSpaceTab.values().getOrNull(it)
                    is CandidateSpaceTab -> it
                    else -> null
                }
            }?.takeIf {
                when (it) {
                    CandidateSpaceTab.PROFILE_TAB,
                    CandidateSpaceTab.APPLICATIONS_TAB -> true
                    else -> false
                }
            } ?: DEFAULT_TAB
            return currentTab
        }

    /**
     * currentTab is evaluated once here during construction, so the initial state holds the tab
     * restored at that moment.
     */
    private val _tabsContainerState = MutableStateFlow<JobSpaceState>(JobSpaceState.Loaded(currentTab))

    internal val tabsContainerState: StateFlow<JobSpaceState>
        get() = _tabsContainerState.asStateFlow()

    internal fun onTabClick(tab: CandidateSpaceTab) {
        TODO()
    }

    companion object {
        val DEFAULT_TAB: CandidateSpaceTab = CandidateSpaceTab.APPLICATIONS_TAB
    }
}
