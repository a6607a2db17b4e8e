/*
 * Groups a minimum and maximum Price with an integer rotation value.
 */
package car.price

import fr.ixvator.core.Price

data class CarDravoVel(
    val priceMin: Price,
    val priceMax: Price,
    val rotation: Int,
)
