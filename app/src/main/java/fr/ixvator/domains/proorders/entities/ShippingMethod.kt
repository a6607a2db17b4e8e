/*
 * Lists a fixed set of shipping options as enum constants.
 */
package fr.ixvator.domains.proorders.entities

enum class ShippingMethod {
    MONDIAL_RELAY,
    COLISSIMO,
    COURRIER_SUIVI,
    CUSTOM_SHIPPING,
    CLICK_AND_COLLECT
}
