/*
 * Holds the candidate screen state in SavedStateHandle under ID and exposes it as a StateFlow. Its
 * repositories are public so that ProfileStateUpdater can call them and write results back.
 */
package app.renvalin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.media.processing.ApiRepositoryAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.contactform.ui.RepositoryDelegate
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.CandidateWithoutTenantProfileState
import javax.inject.Inject

// Saved state key of the screen state
internal const val ID = "candidate_without_tenant_profile_state"

@HiltViewModel
internal class RenvaLinViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val repo: ApiRepositoryAdapter,
    val favoriteRepo: RepositoryDelegate
) : ViewModel() {

    /**
     * The flow emits null until something sets ID, then emits each new value written to that key,
     * such as a favorite update.
     */
    val state = savedStateHandle.getStateFlow<CandidateWithoutTenantProfileState?>(ID, null)

}
