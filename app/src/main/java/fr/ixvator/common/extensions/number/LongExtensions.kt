/*
 * Always false, since any Long modulo 1 is 0.
 */
package fr.ixvator.common.extensions.number

fun Long.hasFraction() = this % 1L != 0L
