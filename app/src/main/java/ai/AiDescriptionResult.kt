/*
 * Pairs an optional description request id with optional description text, either of which may be
 * null.
 */
package ai

data class AiDescriptionResult(
    val descriptionRequestId: String?,
    val description: String?
)
