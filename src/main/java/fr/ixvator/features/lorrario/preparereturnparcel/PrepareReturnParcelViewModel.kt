/*
 * Keeps the screen's state in SavedStateHandle so that it survives process recreation. uiState is
 * a StateFlow over HANDLE_KEY that starts as Idle with no URL. Writers such as
 * DownloadVoucherCoroutine replace it by setting the same key. The purchase id comes from the
 * saved-state argument "purchaseId".
 */
package fr.ixvator.features.lorrario.preparereturnparcel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize
import app.purchase3.RepositoryHolder

@HiltViewModel
class PrepareReturnParcelViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val repository: RepositoryHolder,
) : ViewModel() {
    /**
     * requireNotNull throws IllegalArgumentException while the view model is being created if the
     * argument is missing.
     */
    val purchaseId: String = requireNotNull(savedStateHandle.get<String>("purchaseId"))

    companion object {
        // Readers and writers must use this exact key, or updates would go to a value that uiState
        // never observes.
        internal const val HANDLE_KEY = "handle:prepare_return_parcel"
    }

    val uiState: StateFlow<PrepareReturnParcelUiState> =
        savedStateHandle.getStateFlow(
            HANDLE_KEY,
            PrepareReturnParcelUiState(
                downloadVoucherButtonState = DownloadVoucherButtonState.Idle,
                voucherUrl = null
            )
        )

    /**
     * The state must be Parcelable so that SavedStateHandle can store it in its bundle.
     */
    @Parcelize
    data class PrepareReturnParcelUiState(
        val downloadVoucherButtonState: DownloadVoucherButtonState,
        val voucherUrl: String?
    ) : Parcelable

    /**
     * Each state is a Parcelize data object, so it can be stored inside the parcelable UI state.
     */
    sealed interface DownloadVoucherButtonState : Parcelable {
        @Parcelize
        data object Idle : DownloadVoucherButtonState

        @Parcelize
        data object Loading : DownloadVoucherButtonState

        @Parcelize
        data object Error : DownloadVoucherButtonState

        @Parcelize
        data object Success : DownloadVoucherButtonState
    }
}
