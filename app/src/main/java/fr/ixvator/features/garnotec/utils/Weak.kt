/*
 * Shorthand factory wrapping an optional value, null by default, in Weak.
 */
package fr.ixvator.features.garnotec.utils

internal fun <T : Any?> weak(obj: T? = null) = Weak(obj)
