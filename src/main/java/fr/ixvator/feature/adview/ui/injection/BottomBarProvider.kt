package fr.ixvator.feature.adview.ui.injection

import fr.ixvator.feature.adview.ui.views.bottombar.BottomBarView

/**
 * A provider holding the [BottomBarComponent] and injecting the [BottomBarView] with it.
 */
object BottomBarProvider {

    /**
     * Must be set through provideComponent before any resolveDependencies call, otherwise the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomBarComponent: BottomBarComponent

    /**
     * Save the [BottomBarComponent] to be used for later injection.
     *
     * @param bottomBarComponent
     */
    fun provideComponent(bottomBarComponent: BottomBarComponent) {
        // Replaces any previously saved component; later injections use the last one provided.
        this.bottomBarComponent = bottomBarComponent
    }

    /**
     * Use the saved [BottomBarComponent] to inject dependencies in the [BottomBarView].
     *
     * @param bottomBarView
     */
    fun resolveDependencies(bottomBarView: BottomBarView) {
        bottomBarComponent.resolveDependencies(bottomBarView)
    }
}
