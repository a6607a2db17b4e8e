/*
 * Holds a lambda that takes one Float, discards it and does nothing.
 */
package fr.ixvator.features.zalrevik.ui

internal val ZalreVikHeaderUiWithMotionLayout3 = { _: Float -> }
