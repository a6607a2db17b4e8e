package fr.ixvator.config.entity

/**
 * @See [fr.ixvator.config.entity.RemoteConfig]
 */
@Suppress("MatchingDeclarationName")
object ProRemoteConfigs {

    /**
     * Description: Affiche l'option de modifier les informations de contact de son compte pro
     */
    object ModifyContactDetails : RemoteConfig<Boolean>(
        key = "modify_contact_details",
        defaultValue = true,
    )

    /**
     * Both configs in this object default to true, so the feature is shown unless the remote value
     * turns it off.
     */
    object ShowProOrders : RemoteConfig<Boolean>(
        key = "show_pro_orders",
        defaultValue = true,
    )
}
