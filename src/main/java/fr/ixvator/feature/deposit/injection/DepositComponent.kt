/*
 * Dagger subcomponent of members-injection methods: each call fills the @Inject members of an
 * instance created elsewhere, using this graph's bindings.
 */
package fr.ixvator.feature.deposit.injection

import dagger.Subcomponent
import fr.ixvator.common.injection.scopes.ModuleScope
import fr.ixvator.feature.deposit.ui.navigators.DepositNavigator
import fr.ixvator.ui.views.compoundviews.ad_option_selection.AdFeaturesSelectionPresenter
import fr.ixvator.ui.views.compoundviews.ad_option_selection.AdFeaturesSelectionView

/**
 * Components related to deposit.
 */
@Subcomponent
@ModuleScope
interface DepositComponent {

    /**
     * ModuleScope bindings are shared by all three calls made on the same component instance.
     */
    fun resolveDependencies(depositNavigator: DepositNavigator)

    fun resolveDependencies(adFeaturesSelectionPresenter: AdFeaturesSelectionPresenter)

    fun resolveDependencies(adFeaturesSelectionView: AdFeaturesSelectionView)

}
