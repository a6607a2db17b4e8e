/*
 * Applies an update to a copy of a search request model and saves that copy; on success the copy
 * goes to a callback, and on failure the error is only logged.
 */
package fr.ixvator.features.mapsearch.ui

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.logger.LBCLogger

private suspend fun BetterMapSearchViewModelImpl.saveUpdatedModel(
    model: SearchRequestModel,
    update: (SearchRequestModel) -> Unit,
    success: (SearchRequestModel) -> Unit
) {
    val modelCopy = (model.copy() as SearchRequestModel)
    update(modelCopy)
    val result = searchRequestModelUseCase.coSaveModel(modelCopy)
    if (result is ResultOf.Success) {
        // The id returned by the save is set before the callback, so the callback receives the
        // saved model's id.
        modelCopy.id = result.value
        success(modelCopy)
    } else if (result is ResultOf.Failure) {
        LBCLogger.getLBCLogger().e(result.value, "Unable to save SearchRequestMode!")
    }
}
