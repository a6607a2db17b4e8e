/*
 * Process-wide holder that keeps a DepositComponent and forwards injection requests to it, so
 * objects not built by Dagger can receive their dependencies.
 */
package fr.ixvator.feature.deposit.injection

import fr.ixvator.feature.deposit.ui.navigators.DepositNavigator
import fr.ixvator.ui.views.compoundviews.ad_option_selection.AdFeaturesSelectionPresenter

/**
 * Holds the [DepositComponent] and resolves dependencies through it.
 */
object DepositProvider {
    /**
     * provideComponent must run before either resolveDependencies call; reading this unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var depositComponent: DepositComponent

    fun provideComponent(depositComponent: DepositComponent) {
        this.depositComponent = depositComponent
    }

    fun resolveDependencies(depositNavigator: DepositNavigator) {
        depositComponent.resolveDependencies(depositNavigator)
    }

    fun resolveDependencies(adFeaturesSelectionPresenter: AdFeaturesSelectionPresenter) {
        depositComponent.resolveDependencies(adFeaturesSelectionPresenter)
    }
}
