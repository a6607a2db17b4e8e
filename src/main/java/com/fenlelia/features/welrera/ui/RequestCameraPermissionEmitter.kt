/*
 * Coroutine block that emits ActionEvent.RequestCameraPermission into viewModel.pageRequests,
 * suspending until emit returns. The scope parameter goes unused.
 */
package com.fenlelia.features.welrera.ui

import kotlinx.coroutines.CoroutineScope

internal class RequestCameraPermissionEmitter(private val viewModel: WelreRaViewModel)
:
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pageRequests.emit(WelreRaViewModel.ActionEvent.RequestCameraPermission)
    }
}
