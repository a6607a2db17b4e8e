/*
 * Logs a failure of the contacted check, wrapped in the view model's exception type, then emits
 * false so collectors get a value.
 */
package fr.ixvator.features.contactform.old.viewmodel

import fr.ixvator.logger.logger
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean?>.handleHasAdAlreadyBeenContactedError(e: Throwable) {
    logger.r(ContactFormViewModelImpl.HasAdAlreadyBeenContactedUseCaseException(e))
    emit(false)
}
