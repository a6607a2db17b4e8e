/*
 * Carries one submission result: a classified id, a status and a message, each nullable.
 */
package applications

data class ApplicationSubmissionStatus(
    val classifiedId: Long?,
    val status: Int?,
    val message: String?,
)
