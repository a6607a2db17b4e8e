/*
 * Badge carrying a minimum price, which TitlePriceViewModel fills with the default lookup's fees
 * when the ad is an exclusive pro ad.
 */
package app.adview.titleprice

import app.booking.ButtonState
import app.fenlelio.IconProvider
import fr.ixvator.core.Price

data class P2PVehicleSecuredPaymentWithPrice(override val minimumPrice: Price) : VehicleBadge(
    2132083937, 0
) {
    override val icon: IconProvider = ButtonState.vehicleBadgeIcon()
}
