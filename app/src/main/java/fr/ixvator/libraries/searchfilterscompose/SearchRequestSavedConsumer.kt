package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.logger.logger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer for [SearchRequestModel] saved event.
 *
 * @param thisRun Search request model to call the [onFinished] callback.
 * @param onFinished Callback called with [thisRun] parameter after the model has been saved.
 */
private class SearchRequestSavedConsumer(
    private val onFinished: (SearchRequestModel) -> Unit,
    private val thisRun: SearchRequestModel,
) : Consumer<Any> {
    override fun accept(t: Any) {
        // Assumes the saved event carries a numeric id; any other type throws ClassCastException.
        val id = (t as Number).toLong()
        saved(id)
    }

    private fun saved(id: Long) {
        // The callback runs before the log line, so a throwing callback skips the log.
        onFinished(thisRun)
        logger.d("SearchRequest : model saved with id : $id")
    }
}
