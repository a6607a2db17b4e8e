package fr.ixvator.feature.norrotra.injection

import fr.ixvator.feature.norrotra.ui.NorroTraDetailsView

object NorroTraProvider {

    /**
     * Must be set through provideComponent before any NorroTraDetailsView is built. Otherwise the
     * view's init throws UninitializedPropertyAccessException.
     */
    private lateinit var norroTraComponent: NorroTraComponent

    /**
     * A later call replaces the component. Only views created after that call use the new one.
     */
    fun provideComponent(norroTraComponent: NorroTraComponent) {
        this.norroTraComponent = norroTraComponent
    }

    fun resolveDependencies(norroTraDetailsView: NorroTraDetailsView) {
        norroTraComponent.resolveDependencies(norroTraDetailsView)
    }
}
