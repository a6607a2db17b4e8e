/*
 * Flips a shared Compose boolean state on each call by reading its current value and writing back
 * the negation.
 */
package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.runtime.MutableState

internal data class ToggleCheckStateLambda(private val checkState: MutableState<Boolean>) : Function0<Unit> {
    override operator fun invoke() {
        checkState.component2().invoke(!checkState.component1())
    }
}
