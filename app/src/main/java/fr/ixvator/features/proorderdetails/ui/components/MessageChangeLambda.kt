/*
 * Writes each new text value it receives into a shared Compose string state, replacing the
 * previous content.
 */
package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.runtime.MutableState

internal data class MessageChangeLambda(private val message: MutableState<String>) : Function1<String, Unit> {
    override operator fun invoke(value: String) {
        message.component2().invoke(value)
    }
}
