/*
 * Holds the prospective tenant user id and the list id for an activation.
 */
package fr.ixvator.usecases.seltavik.model.applicationread

data class ActivateApplicationReadRequest(
    val prospectiveTenantUserId: String,
    val listId: Long
)
