package fr.ixvator.bookingreservation.ui.compose.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Initial state of the legal terms checkbox: not accepted.
internal object LegalTermsValidatedState : () -> MutableState<Boolean> {

    /**
     * Returns a new state holder on every call, so each form starts with the terms unchecked and
     * no state is shared between callers.
     */
    override fun invoke(): MutableState<Boolean> =
        mutableStateOf(false)
}
