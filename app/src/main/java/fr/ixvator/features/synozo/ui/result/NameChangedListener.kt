/*
 * Handles name edits by writing the new text into the shared name state first, then forwarding it
 * to the callback.
 */
package fr.ixvator.features.synozo.ui.result

import androidx.compose.runtime.MutableState

internal class NameChangedListener(
    private val onNameChanged: (name: String) -> Unit,
    private val nameState: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(it: String) {
        nameState.value = it
        onNameChanged(it)
    }
}
