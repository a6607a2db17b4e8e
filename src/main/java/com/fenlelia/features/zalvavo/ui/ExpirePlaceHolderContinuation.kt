/*
 * Publishes the default expiry, then resets the banner state to Init.
 */
package com.fenlelia.features.zalvavo.ui

internal suspend fun expirePlaceHolder(viewModel: ZalvaVoViewModel) {
    viewModel.expireActivePlaceHolderUseCase.publishDefault()
    viewModel._uiState.value = BannerState.Init
}
