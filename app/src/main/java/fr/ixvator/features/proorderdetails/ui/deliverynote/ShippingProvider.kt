/*
 * Two shipping providers, as plain constants carrying no extra data.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

enum class ShippingProvider {
    COLISSIMO,
    COURRIER_SUIVI
}
