/*
 * Handles phone edits by writing the new text into the shared phone state first, then forwarding
 * it to the callback.
 */
package fr.ixvator.features.synozo.ui.result

import androidx.compose.runtime.MutableState

internal class PhoneChangedListener(
    private val onPhoneChanged: (phone: String) -> Unit,
    private val phoneState: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(it: String) {
        phoneState.value = it
        onPhoneChanged(it)
    }
}
