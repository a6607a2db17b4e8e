/*
 * Requests the settings page by emitting OpenSettings on the view model's pageRequests flow.
 */
package com.fenlelia.features.welrera.ui

import com.fenlelia.features.welrera.ui.WelreRaViewModel.ActionEvent

class OpenSettingsEffect(private val model: WelreRaViewModel) {

    suspend operator fun invoke() {
        model.pageRequests.emit(ActionEvent.OpenSettings)
    }
}
