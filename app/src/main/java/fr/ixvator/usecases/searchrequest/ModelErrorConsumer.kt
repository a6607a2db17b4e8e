package fr.ixvator.usecases.searchrequest

import com.fenlelia.libraries.logger.logger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Error consumer, called when we failed to get SearchRequestModel.
 */
object ModelErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Wraps the cause so the report names the failed step; the stream error is swallowed here
        // after logging.
        logger.report(Throwable("Error while getting SearchRequestModel", it))
    }
}
