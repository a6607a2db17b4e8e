/*
 * Logs an error at DEBUG priority under a tag derived from the given view model, and does nothing
 * when the logger rejects DEBUG.
 */
package fr.ixvator.features.searchlocation.ui

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag

import io.reactivex.rxjava3.functions.Consumer

private class RequestLocationErrorLogger(
    private val model: SearchLocationViewModel,
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        val priority = Logger.Priority.DEBUG
        val instance = Logger.instance
        if (instance.isLoggable(priority)) {
            // asLog is reached only after isLoggable passes, so a disabled DEBUG level skips
            // formatting the Throwable.
            instance.log(priority, tag(model), throwable.asLog())
        }
    }
}
