/*
 * Emits ShowPermissionDenied on the view model's pageRequests flow each time it is invoked.
 */
package com.fenlelia.features.welrera.ui

import com.fenlelia.features.welrera.ui.WelreRaViewModel.ActionEvent

class ShowPermissionDeniedEffect(private val model: WelreRaViewModel) {

    suspend operator fun invoke() {
        model.pageRequests.emit(ActionEvent.ShowPermissionDenied)
    }
}
