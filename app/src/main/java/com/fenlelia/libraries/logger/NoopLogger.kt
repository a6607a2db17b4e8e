/*
 * Drops everything: isLoggable is false, so guarded helpers never reach log, which throws
 * IllegalStateException if called directly.
 */
package com.fenlelia.libraries.logger

object NoopLogger : Logger {
    override fun log(priority: Logger.Priority, tag: String, message: String) = error("Should never receive any log")

    override fun breadcrumb(scope: String, message: String) {}

    override fun customKeys(builder: (Logger.CustomKeysBuilder) -> Unit) {}

    override fun isLoggable(priority: Logger.Priority): Boolean = false

    override fun report(throwable: Throwable) {}
}
