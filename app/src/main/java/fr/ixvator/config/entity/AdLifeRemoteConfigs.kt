package fr.ixvator.config.entity

/**
 * The ad life (deposit) team's remote configs (keys and defaults as the app's feature settings give them).
 */
object AdLifeRemoteConfigs {

    data object DEPOSIT_SCOPE : RemoteConfig<String>(
        key = "deposit_scope",
        defaultValue = "lbc.ad.me.new",
        description = "the deposit scope, so we can test if adding deposit is authorized or not ",
    )

    data object EDIT_DEPOSIT_SCOPE : RemoteConfig<String>(
        key = "edit_deposit_scope",
        defaultValue = "lbc.ad.me.edit",
        description = "the edit deposit scope, so we can test if editing a deposit is authorized or not ",
    )

    data object DELETE_DEPOSIT_SCOPE : RemoteConfig<String>(
        key = "delete_deposit_scope",
        defaultValue = "lbc.ad.me.delete",
        description = "the delete deposit scope, so we can test if deleting deposit is authorized or not ",
    )
}
