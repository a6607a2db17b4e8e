package fr.ixvator.features.phonenumberbottomsheetinput.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the phone number state, initially empty.
 * */
object PhoneNumberInputPhoneNumberStateFactory : () -> MutableState<String> {

    /**
     * Returns a new state on each call, so instances never share a value.
     */
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
