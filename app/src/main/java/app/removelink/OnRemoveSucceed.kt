/*
 * A DeleteLinkStateBase state holding one landlord id, compared by value.
 */
package app.removelink

data class OnRemoveSucceed(
    val landlordId: String,
) : DeleteLinkStateBase()
