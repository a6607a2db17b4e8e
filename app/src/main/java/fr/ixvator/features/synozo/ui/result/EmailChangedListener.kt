/*
 * Handles email edits by writing the new text into the shared email state first, then forwarding
 * it to the callback.
 */
package fr.ixvator.features.synozo.ui.result

import androidx.compose.runtime.MutableState

internal class EmailChangedListener(
    private val onEmailChanged: (email: String) -> Unit,
    private val emailState: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(it: String) {
        emailState.value = it
        onEmailChanged(it)
    }
}
