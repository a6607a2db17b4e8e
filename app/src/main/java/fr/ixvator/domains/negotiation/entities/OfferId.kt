/*
 * Types an offer id String apart from other Strings, unboxed where possible.
 */
package fr.ixvator.domains.negotiation.entities

@JvmInline
value class OfferId(val value: String)
