/*
 * Holds state for a self-promotion banner: BannerState models loading, initial, error and success
 * stages and is Parcelable, a type SavedStateHandle can hold. Construction starts a collector that
 * expires the active content after each logout event.
 */
package fr.ixvator.features.selfpromotion.ui

import usecases.ExpireActiveContentUseCase
import usecases.SessionProvider
import tracking.ContentTracker
import logout.LogoutEventPublisher
import repository.ContentRepository
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.libraries.selfpromotioncore.model.SelfPromotionError
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionContentUIModel
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class SelfPromotionViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val logoutEventPublisher: LogoutEventPublisher,
    private val sessionProvider: SessionProvider,
    private val contentTracker: ContentTracker,
    private val contentRepository: ContentRepository,
    private val expireActiveContentUseCase: ExpireActiveContentUseCase
) : ViewModel() {

    init {
        // Expires the active content whenever a logout happens
        viewModelScope.launch {
            logoutEventPublisher.logoutEvents.collect {
                expireActiveContentUseCase()
            }
        }
    }

    @Parcelize
    sealed class BannerState : Parcelable {
        data object Loading : BannerState()
        data object Init : BannerState()
        data class Error(val error: SelfPromotionError) : BannerState()
        data class Success(val banner: SelfPromotionContentUIModel) : BannerState()
    }
}
