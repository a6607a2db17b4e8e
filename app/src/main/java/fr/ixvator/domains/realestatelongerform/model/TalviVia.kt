/*
 * Top-level questionnaire result; contact is nullable, so callers must handle a missing contact.
 */
package fr.ixvator.domains.realestatelongerform.model

data class TalviVia(
    val contact: TalviViaContact?
)
