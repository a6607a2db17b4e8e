/*
 * True when a Double has a fractional part: 2.5 gives true, 3.0 false, and NaN true.
 */
package fr.ixvator.common.extensions.number

fun Double.hasFraction() = this % 1.0 != 0.0
