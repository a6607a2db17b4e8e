/*
 * Keeps the candidate tenant profile screen's state in one SavedStateHandle entry and exposes it
 * as LiveData, so the state survives process recreation. Each public action reads the current
 * state, returns early when none is stored, and starts one of the extension coroutines in
 * viewModelScope. Those coroutines write a copy of the latest state back under the same key.
 * Loading starts once from init, and one-shot events stay in the state until clearEvent replaces
 * them with Event.None.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.document.DocumentRepository
import app.documenttoken.DocumentTokenRepository
import app.rentalprofile.RentalProfileRepository
import app.tracking.DashboardTracking
import fr.ixvator.features.contactform.ui.RepositoryDelegate
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState.Event
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState.TenantProfileState
import kotlinx.coroutines.launch

class CandidateTenantProfileViewModel(
    internal val savedState: SavedStateHandle,
    internal val rentalProfileRepository: RentalProfileRepository,
    private val dashboardTracking: DashboardTracking,
    internal val favoriteDelegate: RepositoryDelegate,
    internal val documentRepository: DocumentRepository,
    internal val documentTokenRepository: DocumentTokenRepository,
) : ViewModel() {

    /**
     * The LiveData is backed by the handle entry, so every savedState[STATE_KEY] assignment, here
     * or in the coroutines, reaches observers. It stays null until a state is stored under that
     * key.
     */
    val state: LiveData<CandidateTenantProfileState?> = savedState.getLiveData(STATE_KEY)

    private fun loadProfile() {
        val state = state.value ?: return
        savedState[STATE_KEY] = state.copy(
            tenantProfile = TenantProfileState.Loading,
        )
        viewModelScope.launch {
            tenantProfileLoadCoroutine(state)
        }
    }

    fun openDocument() {
        val state = state.value ?: return
        viewModelScope.launch { openDocumentCoroutine(state) }
    }

    fun clearEvent() {
        val state = state.value ?: return
        savedState[STATE_KEY] = state.copy(
            event = Event.None,
        )
    }

    fun validateAndOpen(documentRequestId: String, otpCode: String) {
        viewModelScope.launch {
            validateAndOpenCoroutine(
                documentRequestId = documentRequestId,
                otpCode = otpCode,
            )
        }
    }

    fun removeFavorite() {
        val state = state.value ?: return
        when {
            state.isTenantInFavorite -> viewModelScope.launch {
                removeFavoriteCoroutine(state)
            }
            else -> viewModelScope.launch {
                refreshFavorite(state)
            }
        }
    }

    companion object {
        internal const val STATE_KEY = "candidate_tenant_profile_state"
    }

    /**
     * This block must stay below the state property, because initializers run in declaration order
     * and loadProfile reads state.
     */
    init {
        loadProfile()
    }
}
