/*
 * Declares the scopes that guard creating, editing and deleting an ad, each read from remote
 * configuration.
 */
package fr.ixvator.usecases.scopeauthorized.entity

import fr.ixvator.config.entity.AdLifeRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import auth.scope.Scope

/**
 * Each lambda reads remote config when it is invoked, not when the object is created, so the scope
 * follows the current config value.
 */
sealed class AdLifeScopes(
    override val scope: () -> Scope,
    override val shouldCheckScope: () -> Boolean
) : ScopeEntity {
    /**
     * Every ad scope always asks for the check.
     */
    object CreateAd : AdLifeScopes(
        scope = { Scope(RemoteConfig.repository.get(AdLifeRemoteConfigs.DEPOSIT_SCOPE)) },
        shouldCheckScope = { true }
    )

    object EditAd : AdLifeScopes(
        scope = { Scope(RemoteConfig.repository.get(AdLifeRemoteConfigs.EDIT_DEPOSIT_SCOPE)) },
        shouldCheckScope = { true }
    )

    object DeleteAd : AdLifeScopes(
        scope = { Scope(RemoteConfig.repository.get(AdLifeRemoteConfigs.DELETE_DEPOSIT_SCOPE)) },
        shouldCheckScope = { true }
    )
}
