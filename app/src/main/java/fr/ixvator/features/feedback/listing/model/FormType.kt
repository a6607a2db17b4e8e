/*
 * Sealed pair of singleton variants that tells a private feedback form from a public one.
 */
package fr.ixvator.features.feedback.listing.model

sealed class FormType {
    object Private : FormType()
    object Public : FormType()
}
