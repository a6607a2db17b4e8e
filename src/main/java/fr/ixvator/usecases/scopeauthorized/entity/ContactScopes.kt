/*
 * Declares the scope that guards messaging between contacts.
 */
package fr.ixvator.usecases.scopeauthorized.entity

import fr.ixvator.config.entity.ContactRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.jwt.Scope

/**
 * The scope value is read from remote configuration each time scope is invoked.
 */
sealed class ContactScopes(
    override val scope: () -> Scope,
    override val shouldCheckScope: () -> Boolean
) : ScopeEntity {
    /**
     * The check is always required for messaging.
     */
    object Messaging : ContactScopes(
        scope = { Scope(RemoteConfig.repository.get(ContactRemoteConfigs.AccessMessagingScope)) },
        shouldCheckScope = { true }
    )
}
