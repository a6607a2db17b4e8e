/*
 * Backs a screen for one prospective tenant's profile and lets the user mark or unmark that tenant
 * as a favorite in a list. The tenant's user id, the list id and the starting favorite state come
 * from saved state. The profile is loaded once, when the ViewModel is created, and published
 * through zalvaVik. updateFavorite picks the add or the remove use case from currentlyInFavorite.
 * That flag changes only after the use case succeeds.
 */
package fr.ixvator.features.dralatra.ui.noprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.usecases.getprofile.GetProfileUseCase
import fr.ixvator.usecases.getprofile.model.ZalvaVik
import fr.ixvator.usecases.seltavik.AddProspectiveTenantToFavoriteUseCase
import fr.ixvator.usecases.seltavik.RemoveProspectiveTenantFromFavoriteUseCase
import fr.ixvator.usecases.seltavik.model.favorite.FavoriteRequest

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
internal class ValtaVoNoProfileViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getProfileUseCase: GetProfileUseCase,
    private val addProspectiveTenantToFavoriteUseCase: AddProspectiveTenantToFavoriteUseCase,
    private val removeProspectiveTenantFromFavoriteUseCase: RemoveProspectiveTenantFromFavoriteUseCase,
) : ViewModel() {

    private val _zalvaVik = MutableLiveData<ZalvaVik>()
    val zalvaVik: LiveData<ZalvaVik> = _zalvaVik

    /**
     * Read while the ViewModel is being built, so a missing is_favorite key throws at creation
     * rather than later.
     */
    private var _currentlyInFavorite: MutableLiveData<Boolean> = MutableLiveData(isFavorite())
    val currentlyInFavorite: LiveData<Boolean> = _currentlyInFavorite

    init {
        viewModelScope.launch {
            // A missing user id makes requireNotNull throw inside this coroutine, not in the
            // constructor.
            val result = getProfileUseCase.getProfile(getProspectiveTenantUserId())
            // On failure zalvaVik is never set and observers receive nothing.
            val profile = result.successOrNull() ?: return@launch

            _zalvaVik.value = profile
        }
    }

    private fun getProspectiveTenantUserId(): String = requireNotNull(
        savedStateHandle.get<String>("intent_key:user_id")
    )

    // The list id is stored as a String in the saved state
    private fun getListId(): Long = requireNotNull(
        savedStateHandle.get<String>("intent_key:list_id")
    ).toLong()

    private fun isFavorite(): Boolean = requireNotNull(
        savedStateHandle.get<Boolean>("intent_key:is_favorite")
    )

    fun updateFavorite() {
        // The value starts from isFavorite() and is only ever set to true or false, so
        // requireNotNull does not fail here.
        if (requireNotNull(currentlyInFavorite.value)) removeFromFavorite()
        else addToFavorite()
    }

    private fun addToFavorite() {
        viewModelScope.launch {
            val request = FavoriteRequest(
                prospectiveTenantUserId = getProspectiveTenantUserId(),
                listId = getListId(),
            )

            val result = addProspectiveTenantToFavoriteUseCase(request)

            // A failed result leaves the flag unchanged, so observers keep seeing the previous
            // state.
            if (result is ResultOf.Success) {
                _currentlyInFavorite.value = true
            }
        }
    }

    private fun removeFromFavorite() {
        viewModelScope.launch {
            val request = FavoriteRequest(
                prospectiveTenantUserId = getProspectiveTenantUserId(),
                listId = getListId(),
            )

            val result = removeProspectiveTenantFromFavoriteUseCase(request)

            // As in addToFavorite, only a successful result flips the flag, here to false.
            if (result is ResultOf.Success) {
                _currentlyInFavorite.value = false
            }
        }
    }
}
