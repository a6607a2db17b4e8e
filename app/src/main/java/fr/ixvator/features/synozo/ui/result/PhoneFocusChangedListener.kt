/*
 * Reduces a Compose focus event on the phone field to a single focused or unfocused flag for the
 * callback.
 */
package fr.ixvator.features.synozo.ui.result

import androidx.compose.ui.focus.FocusState

internal class PhoneFocusChangedListener(
    private val onPhoneFocusChanged: (hasFocus: Boolean) -> Unit,
) : (FocusState) -> Unit {

    override operator fun invoke(it: FocusState) {
        onPhoneFocusChanged(it.isFocused)
    }
}
