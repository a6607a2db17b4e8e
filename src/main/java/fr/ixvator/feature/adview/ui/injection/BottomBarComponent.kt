package fr.ixvator.feature.adview.ui.injection

import dagger.Subcomponent

import fr.ixvator.common.injection.scopes.ModuleScope
import fr.ixvator.feature.adview.ui.views.bottombar.BottomBarView

/**
 * Dagger Component for injecting dependencies to BottomBarView.
 */
@Subcomponent
@ModuleScope
interface BottomBarComponent {
    /**
     * Inject dependencies into a provided [BottomBarView].
     *
     * @param bottomBarView instance of a [BottomBarView].
     */
    fun resolveDependencies(bottomBarView: BottomBarView)
}
