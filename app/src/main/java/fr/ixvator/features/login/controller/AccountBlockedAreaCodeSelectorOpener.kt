/*
 * A no-argument callback that sets the shared flag to true, marking the area code selector bottom
 * sheet as shown.
 */
package fr.ixvator.features.login.controller

import androidx.compose.runtime.MutableState

internal class AccountBlockedAreaCodeSelectorOpener(
    private val isAreaCodeSelectorBottomSheetShown: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        isAreaCodeSelectorBottomSheetShown.value = true
    }
}
