/*
 * Enumerates three card organizations, CB, Visa and MasterCard, internal to this module.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable

internal enum class Organization {
    CB, Visa, MasterCard
}
