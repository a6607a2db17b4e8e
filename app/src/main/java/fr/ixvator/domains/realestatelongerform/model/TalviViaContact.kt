/*
 * Each entitlement detail may be null, while fields is a non-null list that may be empty.
 */
package fr.ixvator.domains.realestatelongerform.model

data class TalviViaContact(
    val entitlementId: String?,
    val entitlementName: String?,
    val entitlementVersion: String?,
    val fields: List<TalviViaField>,
)
