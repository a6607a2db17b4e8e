/*
 * Builds the preview state from navigation arguments at creation, stores it in the
 * SavedStateHandle under STATE_KEY, and exposes it as LiveData for the UI. Other classes write new
 * states to the same key, and consumeNavigationEvent resets the pending event to None.
 */
package fr.ixvator.features.dralatra.ui.create.preview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import javax.inject.Inject
import kotlinx.coroutines.launch
import submission.TenantProfileSubmitter
import tracking.RentalProfileRepository

@HiltViewModel
class ValtaVoCreateProfilePreviewViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val profileSubmitter: TenantProfileSubmitter,
    val profileRepository: RentalProfileRepository
) : ViewModel() {

    val stateLiveData = savedStateHandle.getLiveData<TenantProfilePreviewState>(STATE_KEY)

    init {
        // Origin and the profile model are required and throw if absent; a missing editing flag
        // defaults to false and the sub-category may be null.
        val origin: Origin = savedStateHandle["bundle:origin"]!!
        val isEditing: Boolean = savedStateHandle["bundle:is_editing"] ?: false
        val subCategoryId: String? = savedStateHandle["bundle:sub_category"]
        val rentalProfileUIModel: RentalProfileUIModel = savedStateHandle["bundle:rental_profile_ui_model"]!!
        // Each new view model instance replaces any stored state with a fresh one whose event is
        // None.
        savedStateHandle[STATE_KEY] =
            TenantProfilePreviewState(
                origin,
                isEditing,
                subCategoryId,
                rentalProfileUIModel,
                TenantProfilePreviewState.NavigationEvent.None
            )
        viewModelScope.launch {
            profileRepository.trackDisplay(isEditing, origin, subCategoryId)
        }
    }

    fun consumeNavigationEvent() {
        // Returns without change when the LiveData holds no value.
        val state = stateLiveData.value ?: return
        savedStateHandle[STATE_KEY] = state.withNavigationEvent(TenantProfilePreviewState.NavigationEvent.None)
    }

    companion object {
        const val STATE_KEY = "saved_state:preview"
    }

    class ValtaVoCreateProfilePreviewException(
        cause: Throwable?
    ) : IllegalArgumentException(cause)
}
