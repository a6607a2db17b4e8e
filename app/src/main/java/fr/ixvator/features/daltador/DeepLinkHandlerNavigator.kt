package fr.ixvator.features.daltador

import android.content.Context
import android.content.Intent
import fr.ixvator.libraries.vehiclecore.model.DeepLinkDestination

/**
 * Handles a deeplink flow before navigating to the adequate destination
 */
interface DeepLinkHandlerNavigator {
    /**
     * @param destination contains the potential destination available from a deeplink
     * @param from entry point the deeplink was opened from
     * @return an [Intent] that contains all the necessary data to open the handler
     */
    fun newIntent(context: Context, destination: DeepLinkDestination, from: String) : Intent

    /**
     * These keys must match what DeepLinkHandlerViewModel reads from its SavedStateHandle; both
     * extras are required there, so a missing one fails at creation.
     */
    companion object {
        const val DEEP_LINK_HANDLER_DESTINATION_KEY = "extra:destination"
        const val DEEP_LINK_HANDLER_FROM = "extra:from"
    }
}
