/*
 * Provides a test-only ScopeEntity whose lambdas default to a new Scope() and to true. The require
 * in init throws IllegalArgumentException when the class is built outside a test run.
 */
package fr.ixvator.usecases.scopeauthorized.entity

import fr.ixvator.libraries.jwt.Scope
import fr.ixvator.libraries.standardlibraryextensions.isUnderTest

import org.jetbrains.annotations.TestOnly

@TestOnly
class TestScopeEntity(
    override val scope: () -> Scope = { Scope() },
    override val shouldCheckScope: () -> Boolean = { true }
) : ScopeEntity {

    init {
        require(isUnderTest())
    }
}
