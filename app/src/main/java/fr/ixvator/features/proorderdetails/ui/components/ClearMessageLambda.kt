/*
 * Empties a shared Compose text state by writing an empty string through its setter.
 */
package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.runtime.MutableState

internal data class ClearMessageLambda(private val message: MutableState<String>) : Function0<Unit> {
    override operator fun invoke() {
        message.component2().invoke("")
    }
}
