/*
 * Turns the view model's deep link destination into a navigation route and sends it on the model's
 * navigation channel.
 */
package app.deeplink3

import fr.ixvator.features.daltador.DeepLinkDestination

class DeepLinkDestinationHandler(
    private val destination: DeepLinkDestination,
    private val model: DeepLinkViewModel,
) {
    suspend fun handle() {
        val channel = model.navigationChannel

        // Confirming availability only sends the finish route, while a pay-in flow sends a route
        // to open the ad for its list id.
        when (destination) {
            is DeepLinkDestination.ConfirmAvailability -> channel.send(FinishNavigation)
            is DeepLinkDestination.PayinFlow -> channel.send(ShowAdView(destination.listId))
        }
    }
}
