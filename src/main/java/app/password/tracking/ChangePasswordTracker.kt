/*
 * Sends custom events through UserTrackingManager for a report commentary and for two steps of the
 * password-change flow. Report events copy their fields directly into the parameter map. Password
 * events describe either the display step or the confirmation step, and their step-specific map is
 * combined with shared password parameters before sending.
 */
package app.password.tracking

import account.tracking.FindLabelContinuation
import account.tracking.ProtectedSection
import account.tracking.RestrictedSection
import accessibility.touchexploration.UserTrackingManager
import reporting.ReportCommentaryEvent

class ChangePasswordTracker(
    private val domainTracker: UserTrackingManager,
    version: Int,
) {

    fun trackReportCommentary(value: ReportCommentaryEvent) {
        // Each event field is cast to a non-null String, so a null field or one of another type
        // throws instead of being sent.
        val projectName = value.a as String
        val ident = "ident"
        val params = mapOf(
            Pair("project_name", "report_commentary"),
            Pair("step_name", value.b as String),
            Pair("action_value", value.c as String),
            Pair("action", value.e as String),
            Pair("path", value.d as String),
            Pair("error_status", value.f as String),
        )

        // The event name comes from field a, while the params always carry project_name
        // "report_commentary".
        domainTracker.trackCustomEvent(projectName, ident, params)
    }

    fun trackPasswordEvent(event: FindLabelContinuation) {
        // Only RestrictedSection and ProtectedSection send an event; any other
        // FindLabelContinuation sends nothing.
        when (event) {
            is RestrictedSection -> {
                val params = mapOf(
                    Pair("action", "display"),
                    Pair("step_name", "entry"),
                    Pair("account_security_status", event.securityLevel.toTrackingStatus()),
                    Pair("original_section", event.originalSection.toTrackingSection()),
                )
                domainTracker.trackCustomEvent(
                    "authent-change_password-password_display",
                    "authent",
                    buildPasswordParams(params),
                )
            }
            is ProtectedSection -> {
                val params = mapOf(
                    Pair("step_name", "confirmation"),
                    Pair("action", "event_confirmation"),
                    Pair("account_security_status", event.securityLevel.toTrackingStatus()),
                    Pair("original_section", event.originalSection.toTrackingSection()),
                )
                domainTracker.trackCustomEvent(
                    "authent-change_password-password_confirmation",
                    "authent",
                    buildPasswordParams(params),
                )
            }
        }
    }

    companion object {

        /**
         * Passes the shared password entries (null action_value, project_name "password", path
         * "modify") and the step-specific map to Rd0.P_2.l, and its result becomes the sent
         * parameters.
         */
        private fun buildPasswordParams(
            extra: Map<String, Any?>?,
        ): Map<String, Any?> {
            return Rd0.P_2.l(
                Rd0.P_2.j(
                    Pair("action_value", null),
                    Pair("project_name", "password"),
                    Pair("path", "modify"),
                ),
                extra,
            )
        }
    }
}
