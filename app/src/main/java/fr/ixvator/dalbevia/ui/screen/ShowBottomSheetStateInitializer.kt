/*
 * Supplies a new Compose visibility state for a bottom sheet, starting hidden, on each call.
 */
package fr.ixvator.dalbevia.ui.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ShowBottomSheetStateInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
