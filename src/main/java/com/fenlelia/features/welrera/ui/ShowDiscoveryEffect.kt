/*
 * Requests the discovery screen by emitting ShowDiscovery on the view model's pageRequests flow
 * when invoked.
 */
package com.fenlelia.features.welrera.ui

import com.fenlelia.features.welrera.ui.WelreRaViewModel.ActionEvent

class ShowDiscoveryEffect(private val model: WelreRaViewModel) {

    suspend operator fun invoke() {
        model.pageRequests.emit(
            ActionEvent.ShowDiscovery,
        )
    }
}
