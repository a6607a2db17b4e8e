/*
 * Decides where an opened deep link leads once the user's login state is known, and publishes the
 * outcome as one-shot navigation events. On creation it reads the destination and origin from
 * saved state. A logged-in user is routed at once; otherwise a login request is emitted. After a
 * successful login the observer must call onLoginSuccessResult, which routes the same stored
 * destination.
 */
package fr.ixvator.features.daltador.handler.deeplink

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.features.daltador.DeepLinkHandlerNavigator.Companion.DEEP_LINK_HANDLER_DESTINATION_KEY
import fr.ixvator.features.daltador.DeepLinkHandlerNavigator.Companion.DEEP_LINK_HANDLER_FROM
import fr.ixvator.libraries.vehiclecore.model.DeepLinkDestination
import javax.inject.Inject

@HiltViewModel
class DeepLinkHandlerViewModel @Inject constructor(
    handle: SavedStateHandle,
    @IsUserLoggedIn isUserLoggedIn: Boolean,
) : ViewModel() {
    sealed class NavigationEvent {
        object Dismiss : NavigationEvent()
        data class ShowAdView(val listId: String) : NavigationEvent()
        object ShowLogin : NavigationEvent()
    }

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()

    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    /**
     * Both values are required, so a missing extra throws IllegalArgumentException as soon as the
     * ViewModel is constructed.
     */
    private val destination = requireNotNull(handle.get<DeepLinkDestination>(DEEP_LINK_HANDLER_DESTINATION_KEY))
    private val from = requireNotNull(handle.get<String>(DEEP_LINK_HANDLER_FROM))

    init {
        if (isUserLoggedIn) {
            handleDestination(destination, from)
        } else {
            _navigationEvents.value = NavigationEvent.ShowLogin
        }
    }

    /**
     * PayinFlow opens the ad view for its listId, while ConfirmAvailability only dismisses the
     * handler.
     */
    fun handleDestination(destination: DeepLinkDestination, from: String) {
        when (destination) {
            is DeepLinkDestination.PayinFlow -> _navigationEvents.value = NavigationEvent.ShowAdView(destination.listId)
            is DeepLinkDestination.ConfirmAvailability -> _navigationEvents.value = NavigationEvent.Dismiss
        }
    }

    fun onLoginSuccessResult() {
        handleDestination(destination, from)
    }
}
