/*
 * Defines the logging contract and a process-wide holder for the active implementation, which
 * starts as NoopLogger and is replaced through getAndSet. The companion helpers and the top-level
 * log functions each read the holder once and ask isLoggable. Only then do they build the message
 * and call log, so a message lambda is never evaluated when its priority is filtered out. Tags
 * default to a short class name derived by tag(), and asLog turns a throwable's stack trace into
 * text.
 */
package com.fenlelia.libraries.logger

import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.atomic.AtomicReference

interface Logger {

    fun log(priority: Priority, tag: String, message: String)

    fun isLoggable(priority: Priority): Boolean

    fun breadcrumb(scope: String, message: String)

    fun customKeys(builder: (CustomKeysBuilder) -> Unit)

    fun report(throwable: Throwable)

    enum class Priority {
        VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT
    }

    interface CustomKeysBuilder {

        operator fun set(key: String, value: String)

        operator fun set(key: String, value: Boolean)

        operator fun set(key: String, value: Double)

        operator fun set(key: String, value: Float)

        operator fun set(key: String, value: Long)

        operator fun set(key: String, value: Int)
    }

    companion object {

        /**
         * AtomicReference lets threads swap the logger without locks, and readers see either the
         * old or the new logger.
         */
        private val delegate = AtomicReference<Logger>(NoopLogger)

        val instance: Logger get() = delegate.get()

        /**
         * Returns the previous logger, so the caller can put it back later.
         */
        fun getAndSet(logger: Logger): Logger {
            return delegate.getAndSet(logger)
        }

        /**
         * Logs at DEBUG, tagged with the class that wrote the message lambda.
         */
        fun d(message: () -> String) {
            // Reading the holder once into a local keeps the isLoggable check and the log call on
            // the same logger, even if getAndSet runs in between.
            val logger = instance
            if (logger.isLoggable(Priority.DEBUG)) {
                logger.log(Priority.DEBUG, message.tag(), message())
            }
        }

        /** Logs [message] at DEBUG under the given [tag]. */
        fun d(tag: String, message: String) {
            val logger = instance
            if (logger.isLoggable(Priority.DEBUG)) {
                logger.log(Priority.DEBUG, tag, message)
            }
        }

        /** Logs [message] at INFO under the given [tag]. */
        fun i(tag: String, message: String) {
            val logger = instance
            if (logger.isLoggable(Priority.INFO)) {
                logger.log(Priority.INFO, tag, message)
            }
        }

        /** Logs [error] at ERROR under the given [tag]. */
        fun e(tag: String, error: String) {
            val logger = instance
            if (logger.isLoggable(Priority.ERROR)) {
                logger.log(Priority.ERROR, tag, error)
            }
        }
    }
}

val logger: Logger get() = Logger.instance

inline fun Any.log(
    priority: Logger.Priority = Logger.Priority.DEBUG,
    tag: String? = null,
    message: () -> String
) {
    val logger = Logger.instance
    if (logger.isLoggable(priority)) {
        // An explicit tag wins; otherwise the receiver's class supplies one.
        logger.log(priority, tag ?: tag(), message())
    }
}

inline fun log(
    tag: String,
    priority: Logger.Priority = Logger.Priority.DEBUG,
    message: () -> String
) {
    val logger = Logger.instance
    if (logger.isLoggable(priority)) {
        logger.log(priority, tag, message())
    }
}

@PublishedApi
internal fun Any.tag(): String {
    // Example: com.a.FooKt$bar$1 becomes com.a.FooKt, then FooKt, then Foo; com.a.Bar becomes Bar.
    return javaClass.name.substringBefore('$').substringAfterLast('.').removeSuffix("Kt")
}

/** The tag of [receiver], for the callers that name it. */
@JvmName("tagOf")
internal fun tag(receiver: Any): String = receiver.tag()

fun Throwable.asLog(): String {
    // 256 is only the initial capacity; the StringWriter grows as the trace is written.
    return StringWriter(256).apply {
        PrintWriter(this, false).use {
            printStackTrace(it)
        }
    }.toString()
}
