/*
 * Three answers: not joining, or joining with or without documents.
 */
package fr.ixvator.features.contactform.rental.models

enum class JoinProfileState {
    NO,
    YES_WITHOUT_DOCUMENTS,
    YES_WITH_DOCUMENTS
}
