/*
 * Dagger subcomponent under ModuleScope whose single method does members injection into the
 * fragment it is given.
 */
package fr.ixvator.feature.contact.injection

import dagger.Subcomponent

import fr.ixvator.common.injection.scopes.ModuleScope
import fr.ixvator.feature.p2p.ui.IntegrationDispatcherFragment

/**
 * Component used to inject dependencies into
 * [IntegrationDispatcherFragment]
 */
@Subcomponent
@ModuleScope
interface IntegrationComponent {
    fun resolveDependencies(integrationDispatcherFragment: IntegrationDispatcherFragment)
}
