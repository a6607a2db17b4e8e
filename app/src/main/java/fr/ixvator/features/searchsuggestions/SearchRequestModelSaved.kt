/*
 * Logs a debug message, tagged with the model, once a search request is saved; it is used as an
 * RxJava success consumer that receives the saved id.
 */
package fr.ixvator.features.searchsuggestions

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag

import fr.ixvator.core.search.SearchRequestModel

import io.reactivex.rxjava3.functions.Consumer

class SearchRequestModelSaved<T>(private val model: SearchRequestModel) : Consumer<Long> {

    override fun accept(t: Long) {
        val logger = Logger.instance
        // The message string is only built when debug output is enabled.
        if (logger.isLoggable(Logger.Priority.DEBUG)) {
            logger.log(Logger.Priority.DEBUG, model.tag(), "SearchRequest : model saved with id : $t")
        }
    }
}
