/*
 * Bundles one candidate's shared contact details, message, optional resume and profile for several
 * classifieds.
 */
package fr.ixvator.usecases.jobapplication.models

data class MultiApplication(
    val classifiedIds: List<Long>
    , val email: String
    , val phone: String? = null
    , val message: String
    , val resumeId: String? = null
    , val saveResumeAsDefault: Boolean
    , val profile: Profile? = null
)
