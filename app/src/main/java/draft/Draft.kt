/*
 * Immutable value pairing an ad id with message text and an optional template id.
 */
package draft

data class Draft(
    val adId: String,
    val message: String,
    val templateId: String?,
)
