/*
 * Acts on the pending image-selection event once. It reads the view model's current event, resets
 * the state to Init, and navigates to the Confirmation destination only for ShowRecap.
 */
package com.fenlelia.features.welrera.ui

import androidx.navigation.NavController
import androidx.navigation.NavDestination

internal class ImageSelectionCoroutine(
    private val model: WelreRaViewModel,
    private val navController: NavController,
) {
    fun run() {
        // The reset inside also runs before the when, so a second run sees Init and does not
        // navigate again.
        val value: WelreRaViewModel.ImageSelectionEvent =
            model.imageSelectionStateFlow.value.also {
                model.imageSelectionState.value = WelreRaViewModel.ImageSelectionEvent.Init
            }

        when (value) {
            is WelreRaViewModel.ImageSelectionEvent.ShowRecap -> {
                val destination: NavDestination? = navController.graph.findNode("Confirmation")
                requireNotNull(destination)
                navController.navigate(destination.id, null, null)
            }

            WelreRaViewModel.ImageSelectionEvent.Init,
            WelreRaViewModel.ImageSelectionEvent.SelectPictureError,
            WelreRaViewModel.ImageSelectionEvent.TakePictureError,
            -> Unit
        }
    }
}
