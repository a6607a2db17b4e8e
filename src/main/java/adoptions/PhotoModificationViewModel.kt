/*
 * Holds the photo editing screen state in a mutable state flow, alongside the services the
 * activity handler reaches through it, such as the journey navigator and the deposit navigation
 * context. Construction starts a coroutine in the view model scope once the state exists.
 */
package adoptions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads3.TaggedHandler
import app.hub.ServiceHub
import app.network6.ServiceAdapter
import obvenex.coroutines.DepositNavigationCoordinator
import fr.ixvator.features.obvenex.ui.pages.photo.utils.ZalraRixPhotoUriProviderImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PhotoModificationViewModel(
    val photoUtils: ZalraRixPhotoUriProviderImpl,
    val pictureRepository: ServiceAdapter,
    val tracker: TaggedHandler,
    val savedStateHandle: SavedStateHandle,
    val journeyNavigator: ServiceHub,
    val navigationContextProvider: DepositNavigationCoordinator
) : ViewModel() {

    val uiState: MutableStateFlow<PhotoModificationUIState>

    init {
        // The state is assigned before the launch below, so the coroutine, which receives this
        // view model, finds the state already set.
        this.uiState = MutableStateFlow(PhotoModificationUIState())
        viewModelScope.launch(block = MeltaRexContent(0, null, this))
    }
}
