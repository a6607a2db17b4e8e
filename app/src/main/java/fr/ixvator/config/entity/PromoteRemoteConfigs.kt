package fr.ixvator.config.entity

/**
 * The promote team's remote configs (key, default and description as the app's feature settings give them).
 */
object PromoteRemoteConfigs {

    data object BatchForcedOptIn : RemoteConfig<Boolean>(
        key = "batch_forced_opt_in",
        defaultValue = false,
        description = "Forced Opt-In to provide user consents to Batch.",
    )
}
