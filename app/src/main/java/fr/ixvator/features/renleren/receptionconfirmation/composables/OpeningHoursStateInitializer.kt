package fr.ixvator.features.renleren.receptionconfirmation.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the initial opening hours visibility state, set to false.
 */
object OpeningHoursStateInitializer : () -> MutableState<Boolean> {
    /**
     * Each call returns a fresh state, so opening hours start hidden until toggled.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
