/*
 * Holds a no-argument lambda that does nothing when it is called.
 */
package fr.ixvator.features.zalrevik.ui

internal val ZalreVikHeaderUiWithMotionLayout1 = { }
