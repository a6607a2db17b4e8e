/*
 * Builds a new observable Compose boolean state, starting as false, each time it is invoked.
 */
package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object CheckStateInitializer : Function0<MutableState<Boolean>> {
    override operator fun invoke(): MutableState<Boolean> = mutableStateOf(value = false)
}
