/*
 * View action holding the user and conversation ids, plus whether blocking is allowed.
 */
package app.ad.model2

data class OpenReportUser(
    val canBlockUser: Boolean,
    val userIdToReport: String,
    val conversationServerId: String,
) : ViewAction()
