/*
 * True when a Float has a fractional part: 2.5F gives true, 3F false.
 */
package fr.ixvator.common.extensions.number

fun Float.hasFraction(): Boolean {
    return this % 1F != 0F
}
