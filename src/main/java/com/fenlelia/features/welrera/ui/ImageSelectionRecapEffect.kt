/*
 * Emits one of two image-selection events on the view model's imageSelectionState flow when
 * invoked.
 */
package com.fenlelia.features.welrera.ui

import com.fenlelia.features.welrera.ui.WelreRaViewModel.ImageSelectionEvent.ShowRecap
import com.fenlelia.features.welrera.ui.WelreRaViewModel.ImageSelectionEvent.TakePictureError

class ImageSelectionRecapEffect(
    private val model: WelreRaViewModel,
    private val showRecap: Boolean,
) {
    suspend operator fun invoke() {
        // A true flag selects ShowRecap; a false flag selects TakePictureError.
        model.imageSelectionState.emit(
            if (showRecap) ShowRecap else TakePictureError,
        )
    }
}
