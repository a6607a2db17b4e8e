/*
 * Base type for failures, each subclass supplying the Throwable behind it.
 */
package app.result

abstract class FailureResult {

    abstract val throwable: Throwable
}
