/*
 * Handles a failed search request save by logging a fixed error line; the throwable is neither
 * logged nor rethrown.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.logger.logger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer for [SearchRequestModel] saved failed event.
 */
private object SearchRequestSaveErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logger.e("SearchRequest : model not saved")
    }
}
