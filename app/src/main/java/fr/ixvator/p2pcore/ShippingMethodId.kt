/*
 * Four shipping method identifiers as plain constants, with no stored values.
 */
package fr.ixvator.p2pcore

enum class ShippingMethodId {
    MONDIAL_RELAY,
    COLISSIMO,
    COURRIER_SUIVI,
    CUSTOM_PROVIDER
}
