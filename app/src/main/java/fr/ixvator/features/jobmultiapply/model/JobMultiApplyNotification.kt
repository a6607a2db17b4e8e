/*
 * Pairs a message with whether it reports a success or an error.
 */
package fr.ixvator.features.jobmultiapply.model

data class JobMultiApplyNotification(
    val type: Type,
    val message: String
) {

    enum class Type {
        Success,
        Error
    }

}
