/*
 * Message shown after a multi-apply, typed Success or Error, with an optional action label.
 */
package fr.ixvator.libraries.multiapply.model

data class MultiApplyNotification(
    val type: Type,
    val message: String,
    val actionLabel: String?
) {

    enum class Type {
        Success,
        Error
    }
}
