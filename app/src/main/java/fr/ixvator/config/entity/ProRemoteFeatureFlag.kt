/*
 * Groups three remote feature flags under one namespace object; each is a singleton
 * RemoteFeatureFlag built from a fixed key string and a readable description.
 */
package fr.ixvator.config.entity

/**
 * @See [fr.ixvator.config.entity.RemoteFeatureFlag]
 */
@Suppress("MatchingDeclarationName")
object ProRemoteFeatureFlag {
    data object NativeOrderDetails : RemoteFeatureFlag(
        key = "native_order_details",
        description = "Activer le détails des commandes natifs",
    )

    data object SingleDeliveryShippingFormScreen : RemoteFeatureFlag(
        key = "pro_cg_single_delivery_shipping_form_screen",
        description = "Utiliser le même screen pour la génération du bon d'envoi (Colissimo, Courrier Suivi) entre la messagerie & le détail de commande",
    )

    /**
     * The key ends in v2 while the object name does not; the key string is what RemoteFeatureFlag
     * receives.
     */
    data object OrdersInCompose : RemoteFeatureFlag(
        key = "pro_cg_order_details_compose_v2",
        description = "Enable orders view in Compose",
    )
}
