/*
 * Coroutine block that emits ActionEvent.Back into viewModel.pageRequests and returns once emit
 * completes. The scope argument is not read.
 */
package com.fenlelia.features.welrera.ui

import kotlinx.coroutines.CoroutineScope

internal class BackEventEmitter(private val viewModel: WelreRaViewModel)
:
        suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pageRequests.emit(WelreRaViewModel.ActionEvent.Back)
    }
}
