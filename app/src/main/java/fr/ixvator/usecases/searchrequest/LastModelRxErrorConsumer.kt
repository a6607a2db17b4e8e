package fr.ixvator.usecases.searchrequest

import com.fenlelia.libraries.logger.logger
import io.reactivex.rxjava3.functions.Consumer

/**
 * Error consumer, called when we failed to get the last SearchRequestModel.
 */
object LastModelRxErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Wraps the cause in a new Throwable so reports carry this context message; the error is
        // only logged, never rethrown.
        logger.report(Throwable("Error while getting last SearchRequestModel", it))
    }
}
