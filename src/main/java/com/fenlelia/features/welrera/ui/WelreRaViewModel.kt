/*
 * Holds the screen's shared state and event types. Navigation bar state is kept in the
 * SavedStateHandle under nav_bar_state, while the other flows live only in memory with fixed
 * starting values. Several flows are exposed under two names that refer to the same instance, so a
 * write through either name reaches collectors of both. The sealed event types are Parcelable so
 * they can be stored in a Bundle.
 */
package com.fenlelia.features.welrera.ui

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.RemoteServiceGateway
import com.fenlelia.features.welrera.WelreRaFileManager
import com.fenlelia.features.welrera.WelreRaNavBarState
import app.file.ContentFileReader
import app.prerequisite.DepositStore
import app.image.state.ImageUriState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize
import loading.Idle
import app.coroutines19.StateHolder
import app.coroutines19.VeldeNixAdCounter

internal class WelreRaViewModel(
    val handle: SavedStateHandle,
    val navigation: WelreRaFileManager,
    val viewPager: RemoteServiceGateway,
    val permissionChecker: VeldeNixAdCounter,
    val tracker: DepositStore,
    val userImageHolder: StateHolder,
    val uriContentReader: ContentFileReader,
) : ViewModel() {

    /**
     * Read-only view of the handle entry. It falls back to DEFAULT when the key is absent, and
     * changes are made by setting the key on the handle.
     */
    val navBarState: StateFlow<WelreRaNavBarState> =
        handle.getStateFlow(
            "nav_bar_state",
            WelreRaNavBarState.DEFAULT,
        )

    val uiState: MutableStateFlow<ImageUriState> = MutableStateFlow(ImageUriState(null, null))

    /**
     * The value is typed Any, so collectors have to check what kind of value they received.
     */
    val loadState: MutableStateFlow<Any> = MutableStateFlow(Idle)
    val loadStateFlow: MutableStateFlow<Any> = loadState

    /**
     * Default SharedFlow with no replay or buffer. Emissions made while nobody collects are
     * dropped, and emit suspends until every collector has taken the value.
     */
    val pageRequests: MutableSharedFlow<Any> = MutableSharedFlow()
    val pageRequestFlow: MutableSharedFlow<Any> = pageRequests

    /**
     * ImageSelectionCoroutine reads this value and resets it to Init, so each event is acted on at
     * most once.
     */
    val imageSelectionState: MutableStateFlow<ImageSelectionEvent> = MutableStateFlow(ImageSelectionEvent.Init)
    val imageSelectionStateFlow: MutableStateFlow<ImageSelectionEvent> = imageSelectionState

    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isCameraEnabled: MutableStateFlow<Boolean?> = MutableStateFlow(true)

    sealed interface ImageSelectionEvent : Parcelable {
        @Parcelize
        data object Init : ImageSelectionEvent

        @Parcelize
        data object SelectPictureError : ImageSelectionEvent

        @Parcelize
        data object TakePictureError : ImageSelectionEvent

        @Parcelize
        data object ShowRecap : ImageSelectionEvent
    }

    sealed interface ActionEvent : Parcelable {
        @Parcelize
        data object OpenGallery : ActionEvent

        @Parcelize
        data class OpenCamera(val uri: Uri) : ActionEvent

        @Parcelize
        data object ShowDiscovery : ActionEvent

        @Parcelize
        data object OpenSettings : ActionEvent

        @Parcelize
        data object ShowPermissionDenied : ActionEvent

        @Parcelize
        data class CropPicture(val destinationUri: Uri) : ActionEvent

        @Parcelize
        data class OpenSearch(val searchRequestModelId: Long) : ActionEvent

        @Parcelize
        data object RequestCameraPermission : ActionEvent

        @Parcelize
        data object Back : ActionEvent

        @Parcelize
        data object Quit : ActionEvent

        @Parcelize
        data object OpenCameraError : ActionEvent
    }

    /**
     * IntentReadingCoroutine reports one of these for each rejected intent, and sets the cause
     * only when reading the Uri size failed.
     */
    internal class VeldeNixWithIntentException(message: String, cause: Throwable? = null) : IllegalStateException(message, cause)
}
