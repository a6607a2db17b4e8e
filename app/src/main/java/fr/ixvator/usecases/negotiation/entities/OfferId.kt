/*
 * Wraps a string so offer ids are typed apart from other strings.
 */
package fr.ixvator.usecases.negotiation.entities

@JvmInline
value class OfferId(val value: String)
