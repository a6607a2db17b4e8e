/*
 * Wraps one Coordinates2 value; equality delegates to that value's equals.
 */
package app.delivery8

data class Location(val coordinates: Coordinates2)
