/*
 * Logs a fixed error-level message, tagged with the model, when saving a search request fails; it
 * is used as an RxJava error consumer and does not log the throwable.
 */
package fr.ixvator.features.searchsuggestions

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag

import fr.ixvator.core.search.SearchRequestModel

import io.reactivex.rxjava3.functions.Consumer

class SearchRequestModelNotSaved<T>(private val model: SearchRequestModel) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        val logger = Logger.instance
        // The check skips the log call when error output is disabled.
        if (logger.isLoggable(Logger.Priority.ERROR)) {
            logger.log(Logger.Priority.ERROR, model.tag(), "SearchRequest : model not saved")
        }
    }
}
