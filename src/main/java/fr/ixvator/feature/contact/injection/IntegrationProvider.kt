package fr.ixvator.feature.contact.injection

import fr.ixvator.feature.p2p.ui.IntegrationDispatcherFragment

/**
 * Object that is responsible to resolve the [IntegrationComponent] used to inject dependencies
 * into
 * [IntegrationDispatcherFragment]
 */
object IntegrationProvider {

    /**
     * Must be set through provideComponent before resolveDependencies, otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var integrationComponent: IntegrationComponent

    /**
     * Static for Java callers; a later call replaces the stored component.
     */
    @JvmStatic
    fun provideComponent(integrationComponent: IntegrationComponent) {
        this.integrationComponent = integrationComponent
    }

    fun resolveDependencies(integrationDispatcherFragment: IntegrationDispatcherFragment) {
        integrationComponent.resolveDependencies(integrationDispatcherFragment)
    }
}
