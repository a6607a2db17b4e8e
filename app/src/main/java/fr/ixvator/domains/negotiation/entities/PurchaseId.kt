/*
 * Types a purchase id String so it is not mixed with OfferId.
 */
package fr.ixvator.domains.negotiation.entities

@JvmInline
value class PurchaseId(val value: String)
