package fr.ixvator.usecases.scopeauthorized.entity

import auth.scope.Scope

/**
 * An interface used to define the scope of a use case.
 */
interface ScopeEntity {

    /**
     * The scope definition.
     * It is evaluated lazily.
     */
    val scope: () -> Scope

    /**
     * The shouldCheckScope definition.
     * It is evaluated lazily.
     */
    val shouldCheckScope: () -> Boolean
}
