/*
 * Every member ignores its arguments and returns Unit, so messages, throwables, reports and
 * breadcrumbs all go nowhere. As a Kotlin object it is one shared instance that needs no
 * construction.
 */
package fr.ixvator.logger

/**
 * The logger in place until one is injected: it discards everything.
 */
object NoopLogger : LoggerContract {
    override fun v(message: String, vararg args: Any?) = Unit
    override fun d(message: String, vararg args: Any?) = Unit
    override fun d(throwable: Throwable, message: String?, vararg args: Any?) = Unit
    override fun d(throwable: Throwable) = Unit
    override fun i(message: String, vararg args: Any?) = Unit
    override fun i(throwable: Throwable, message: String?, vararg args: Any?) = Unit
    override fun i(throwable: Throwable) = Unit
    override fun w(message: String, vararg args: Any?) = Unit
    override fun w(throwable: Throwable, message: String?, vararg args: Any?) = Unit
    override fun w(throwable: Throwable) = Unit
    override fun e(message: String, vararg args: Any?) = Unit
    override fun e(throwable: Throwable, message: String?, vararg args: Any?) = Unit
    override fun e(throwable: Throwable) = Unit
    /**
     * Throwables passed to r are dropped as well, so nothing is reported while this logger is in
     * use.
     */
    override fun r(throwable: Throwable) = Unit
    override fun addBreadcrumb(scope: String, message: String) = Unit
}
