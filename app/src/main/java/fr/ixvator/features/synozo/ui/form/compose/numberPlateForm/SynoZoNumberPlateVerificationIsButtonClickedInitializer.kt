/*
 * Creates a fresh Compose MutableState<Boolean>, initially false, each time it is invoked.
 */
package fr.ixvator.features.synozo.ui.form.compose.numberPlateForm

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object SynoZoNumberPlateVerificationIsButtonClickedInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
