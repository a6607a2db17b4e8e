/*
 * Logs an error at DEBUG priority, tagged with the position area given at construction, and only
 * when the logger accepts DEBUG.
 */
package fr.ixvator.features.searchlocation.ui

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag

import fr.ixvator.core.search.LocationModel

import io.reactivex.rxjava3.functions.Consumer

internal class UserPositionErrorLogger(private val currentPosition: LocationModel.Area) :
    Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val priority = Logger.Priority.DEBUG
        val instance = Logger.instance
        // Checking first means asLog on the Throwable runs only when DEBUG output will actually be
        // written.
        if (instance.isLoggable(priority)) {
            instance.log(priority, currentPosition.tag(), t.asLog())
        }
    }
}
