/*
 * Tracking ad kinds, each mapped to a fixed string value.
 */
package fr.ixvator.libraries.adviewshared.tracking

sealed class AdType(val value: String) {
    data object Demand : AdType("demandes")
    data object Offer : AdType("offres")
}
