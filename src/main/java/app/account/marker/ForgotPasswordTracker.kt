/*
 * Turns forgot-password steps into analytics events and sends them to the manager held inside
 * EventTracker.
 */
package app.account.marker

class ForgotPasswordTracker(private val tracker: EventTracker) {
    internal fun trackAction(action: Action) {
        val eventName: String
        val categoryName: String
        val params: Map<String, Any?>
        // Each branch assigns all three vals exactly once. Email entry and confirmation send a
        // null error_status, and only NamedAccountMarker reports its name as the error.
        when (action) {
            is ProAccountMarker -> {
                eventName = "authent-forgot_password-email_entry"
                categoryName = "authent"
                params = mapOf(
                    "path" to "forgot_password",
                    "error_status" to null,
                    "step_name" to "email_entry"
                )
            }
            is NamedAccountMarker -> {
                eventName = "authent-forgot_password-email_entry_error"
                categoryName = "authent"
                params = mapOf(
                    "path" to "forgot_password",
                    "error_status" to action.name,
                    "step_name" to "email_entry_error"
                )
            }
            is PrivateAccountMarker -> {
                eventName = "authent-forgot_password-email_confirmation"
                categoryName = "authent"
                params = mapOf(
                    "path" to "forgot_password",
                    "error_status" to null,
                    "step_name" to "email_confirmation"
                )
            }
        }
        // Calls the manager through EventTracker's public tracker property and bypasses
        // EventTracker's own methods; the arguments are positional: event id, category, then
        // params.
        tracker.tracker.trackCustomEvent(eventName, categoryName, params)
    }
}
