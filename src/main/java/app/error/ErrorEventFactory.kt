/*
 * Creates an ErrorEvent whose error type and code come from the given state; message defaults to
 * null.
 */
package app.error

object ErrorEventFactory {
    fun create(
        component: String,
        event: DashboardSearchMapperState,
        message: String? = null
    ) = ErrorEvent(
        component = component,
        errorType = event.errorType,
        code = event.code,
        message = message
    )
}
