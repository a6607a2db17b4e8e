/*
 * Badge carrying a minimum price, which TitlePriceViewModel fills with the default lookup's
 * three-months choice when isSalePoint holds.
 */
package app.adview.titleprice

import app.booking.ButtonState
import app.fenlelio.IconProvider
import fr.ixvator.core.Price

data class P2PVehicleSerenityPackWithPrice(override val minimumPrice: Price) : VehicleBadge(2132083936, 0) {
    override val icon: IconProvider = ButtonState.vehicleBadgeIcon()
}
