/*
 * Wraps a string so purchase ids are typed apart from other strings.
 */
package fr.ixvator.usecases.negotiation.entities

@JvmInline
value class PurchaseId(val value: String)
