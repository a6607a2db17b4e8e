/*
 * Closed set of provider singletons, so a when over ShippingProviders can be exhaustive without an
 * else branch.
 */
package fr.ixvator.domains.obvenex.models.shipping

sealed class ShippingProviders {
    object LaPoste : ShippingProviders()
    object Colissimo : ShippingProviders()
    object MondialRelay : ShippingProviders()
    object Shop2Shop : ShippingProviders()
    object Dhl : ShippingProviders()
    object Correos : ShippingProviders()
    object Hermes : ShippingProviders()
}
