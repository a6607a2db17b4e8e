package fr.ixvator.features.renleren.receptionconfirmation.composables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the initial tracking state, set to true.
 */
object TrackingStateInitializer : () -> MutableState<Boolean> {
    /**
     * Each call returns a fresh state, so tracking starts shown for every caller.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
