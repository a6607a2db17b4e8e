/*
 * Bundles one application for a list of classified ids, with contact, message, resume and profile.
 */
package applications

internal data class MultiApplication(
    val classifiedIds: List<Long>,
    val email: String,
    val phone: String?,
    val message: String,
    val resumeId: String?,
    val saveResumeAsDefault: Boolean,
    val profile: Profile?,
)
