/*
 * Error consumer that forwards each Throwable to logger.report, except EmptyListException, which
 * it drops without logging.
 */
package fr.ixvator.features.searchlocation.ui

import com.fenlelia.libraries.logger.logger

import fr.ixvator.common.reactivex.EmptyListException

import io.reactivex.rxjava3.functions.Consumer

private object LoggingErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        if (throwable is EmptyListException) {
            // Do nothing on purpose
        } else {
            // Every other error type is reported, including ones the stream might recover from.
            logger.report(throwable)
        }
    }
}
