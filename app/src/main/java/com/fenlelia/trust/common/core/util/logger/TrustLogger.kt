/*
 * Sends every log call to each LogWorker in list order, with no filtering of its own. The default
 * level methods pass through prepareLog, which asks isLoggable and calls log only when it returns
 * true, so a worker must implement only log. JvmOverloads lets Java callers omit the defaulted
 * arguments.
 */
package com.fenlelia.trust.common.core.util.logger

import kotlin.jvm.JvmOverloads

class TrustLogger(private val logWorkers: List<LogWorker>) {

    @JvmOverloads
    fun info(tag: String? = null, msg: String, extras: Map<String, String> = emptyMap(), t: Throwable? = null) =
        logWorkers.forEach { it.info(tag, msg, extras, t) }

    @JvmOverloads
    fun warn(tag: String? = null, msg: String, extras: Map<String, String> = emptyMap(), t: Throwable? = null) =
        logWorkers.forEach { it.warn(tag, msg, extras, t) }

    @JvmOverloads
    fun error(tag: String? = null, msg: String, extras: Map<String, String> = emptyMap(), t: Throwable? = null) =
        logWorkers.forEach { it.error(tag, msg, extras, t) }

    enum class Level { INFO, WARN, ERROR }

    interface LogWorker {

        fun info(tag: String? = null, msg: String, extras: Map<String, String> = emptyMap(), t: Throwable? = null) =
            prepareLog(Level.INFO, tag, msg, extras, t)

        fun warn(tag: String? = null, msg: String, extras: Map<String, String> = emptyMap(), t: Throwable? = null) =
            prepareLog(Level.WARN, tag, msg, extras, t)

        fun error(tag: String? = null, msg: String, extras: Map<String, String> = emptyMap(), t: Throwable? = null) =
            prepareLog(Level.ERROR, tag, msg, extras, t)

        /**
         * Lets every level and tag through by default; override it to filter before log is
         * reached.
         */
        fun isLoggable(level: Level, tag: String? = null) = true

        private fun prepareLog(level: Level, tag: String? = null, msg: String, extras: Map<String, String>, t: Throwable? = null) {
            if (isLoggable(level, tag)) log(level, tag, msg, extras, t)
        }

        /**
         * The only abstract member, reached with extras already defaulted.
         */
        fun log(level: Level, tag: String?, msg: String, extras: Map<String, String>, t: Throwable?)
    }

}
