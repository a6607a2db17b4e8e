/*
 * Reads the deep link destination and its origin from saved state, then starts one of two
 * coroutines in viewModelScope depending on whether an access token is present. Routes are sent on
 * navigationChannel.
 */
package app.deeplink3

import adview.transports.ChannelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine5.SuspendActionLambda
import app.auth.token.AccessTokenPresenceProvider
import fr.ixvator.features.daltador.DeepLinkDestination
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class DeepLinkViewModel(
    handle: SavedStateHandle,
    tokenProvider: AccessTokenPresenceProvider,
) : ViewModel() {

    val navigationChannel: Channel<EmptyHolder> = ChannelFactory.createChannel()
    /**
     * This must stay above the init block, because initializers and init run in declaration order
     * and the handler reads destination. If either saved-state key is missing, construction throws
     * IllegalArgumentException.
     */
    val destination = handle.get<DeepLinkDestination>("extra:destination")
        ?: throw IllegalArgumentException("Required value was null.")

    init {
        // The origin must be present, although it is not read further.
        val from = handle.get<String>("extra:from")
            ?: throw IllegalArgumentException("Required value was null.")

        // With a token, the destination is handled at once, and without one a different suspend
        // action runs on this model instead.
        if (tokenProvider.get()) {
            viewModelScope.launch { DeepLinkDestinationHandler(destination, this@DeepLinkViewModel).handle() }
        } else {
            viewModelScope.launch(block = SuspendActionLambda(23, null, this))
        }
    }

}
