/*
 * A factory function object that returns a new Compose MutableState flag, starting at false, on
 * each call.
 */
package fr.ixvator.features.login.controller

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AreaCodeSelectorBottomSheetShownState : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
