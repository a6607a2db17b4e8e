/*
 * Carries the reason a price recommendation request failed, with a default message.
 */
package app.carprice

data class CarDravoVelError(val reason: String = "Error while fetching price recommendation")
