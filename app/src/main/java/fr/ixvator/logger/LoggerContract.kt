package fr.ixvator.logger

/**
 * What the app logs through: messages by level (with format arguments, a throwable, or both),
 * reports of errors and breadcrumbs that tell what led to them.
 */
interface LoggerContract {
    fun v(message: String, vararg args: Any?)

    fun d(message: String, vararg args: Any?)
    fun d(throwable: Throwable, message: String?, vararg args: Any?)
    fun d(throwable: Throwable)

    fun i(message: String, vararg args: Any?)
    fun i(throwable: Throwable, message: String?, vararg args: Any?)
    fun i(throwable: Throwable)

    fun w(message: String, vararg args: Any?)
    fun w(throwable: Throwable, message: String?, vararg args: Any?)
    fun w(throwable: Throwable)

    fun e(message: String, vararg args: Any?)
    fun e(throwable: Throwable, message: String?, vararg args: Any?)
    fun e(throwable: Throwable)

    /**
     * Reports the throwable as a non-fatal error.
     */
    fun r(throwable: Throwable)

    fun addBreadcrumb(scope: String, message: String)
}
