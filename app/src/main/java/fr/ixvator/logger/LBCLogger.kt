/*
 * Forwards each level (v, d, i, w, e) to the matching Timber call. r and addBreadcrumb skip Timber
 * and go to the imported reporting logger instead. getLBCLogger is marked JvmStatic so Java
 * callers can reach logger through a static method on this class.
 */
package fr.ixvator.logger

import timber.log.Timber
import com.fenlelia.libraries.logger.logger as reportingLogger

/**
 * Writes log messages through Timber; reports and breadcrumbs go to the app's reporting logger.
 */
class LBCLogger : LoggerContract {
    /**
     * The spread operator *args passes the elements back as varargs; passing args alone would give
     * Timber one array as its only format argument.
     */
    override fun v(message: String, vararg args: Any?) = Timber.v(message, *args)
    override fun d(message: String, vararg args: Any?) = Timber.d(message, *args)
    override fun d(throwable: Throwable, message: String?, vararg args: Any?) = Timber.d(throwable, message, *args)
    override fun d(throwable: Throwable) = Timber.d(throwable)
    override fun i(message: String, vararg args: Any?) = Timber.i(message, *args)
    override fun i(throwable: Throwable, message: String?, vararg args: Any?) = Timber.i(throwable, message, *args)
    override fun i(throwable: Throwable) = Timber.i(throwable)
    override fun w(message: String, vararg args: Any?) = Timber.w(message, *args)
    override fun w(throwable: Throwable, message: String?, vararg args: Any?) = Timber.w(throwable, message, *args)
    override fun w(throwable: Throwable) = Timber.w(throwable)
    override fun e(message: String, vararg args: Any?) = Timber.e(message, *args)
    override fun e(throwable: Throwable, message: String?, vararg args: Any?) = Timber.e(throwable, message, *args)
    override fun e(throwable: Throwable) = Timber.e(throwable)
    /**
     * A reported throwable goes only to the reporting logger and is not also written through
     * Timber.
     */
    override fun r(throwable: Throwable) = reportingLogger.report(throwable)
    override fun addBreadcrumb(scope: String, message: String) = reportingLogger.breadcrumb(scope, message)

    companion object {
        /**
         * The logger in use (see [logger]).
         */
        @JvmStatic
        fun getLBCLogger(): LoggerContract = logger
    }
}
