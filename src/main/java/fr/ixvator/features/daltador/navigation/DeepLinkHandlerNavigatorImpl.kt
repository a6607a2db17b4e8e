/*
 * Builds an explicit Intent for DeepLinkHandlerActivity that carries the deep link destination and
 * a plain string naming where the user came from.
 */
package fr.ixvator.features.daltador.navigation

import android.content.Context
import android.content.Intent
import fr.ixvator.features.daltador.DeepLinkHandlerNavigator
import fr.ixvator.features.daltador.handler.deeplink.DeepLinkHandlerActivity
import fr.ixvator.libraries.vehiclecore.model.DeepLinkDestination
import javax.inject.Inject

class DeepLinkHandlerNavigatorImpl @Inject constructor() : DeepLinkHandlerNavigator {

    override fun newIntent(
        context: Context,
        destination: DeepLinkDestination,
        from: String
    ): Intent = Intent(context, DeepLinkHandlerActivity::class.java).apply {
        putExtra("extra:destination", destination)
        // Unlike the sibling navigators, the origin here is a String rather than a
        // P2PVehicleEntryPoint, so it must be read back as a string extra.
        putExtra("extra:from", from)
    }
}
