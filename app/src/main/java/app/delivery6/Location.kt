package app.delivery6

import app.delivery8.Coordinates2

/**
 * Location of the delivery
 *
 * @param coordinates coordinates of the delivery. See [Coordinates2]
 */
data class Location(val coordinates: Coordinates2)
