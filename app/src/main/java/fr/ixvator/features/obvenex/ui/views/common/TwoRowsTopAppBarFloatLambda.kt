/*
 * Wraps a fixed float as a function that always returns it.
 */
package fr.ixvator.features.obvenex.ui.views.common

private class TwoRowsTopAppBarFloatLambda(private val value: Float) : () -> Float {
    override fun invoke(): Float = value
}
