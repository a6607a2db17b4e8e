package com.fenlelia.trust.feedback.output.publiclisting

/**
 * Whether the current user may report a public feedback. Only ENABLED is acted on; Gson leaves any
 * other value null, so the report button stays hidden for it.
 */
enum class CurrentUserReportStatus {
    ENABLED
}
