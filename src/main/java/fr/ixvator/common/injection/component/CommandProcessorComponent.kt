/*
 * Dagger subcomponent that fills the injected members of command processor instances passed to it.
 */
package fr.ixvator.common.injection.component

import dagger.Subcomponent
import fr.ixvator.common.injection.scopes.ModuleScope
import fr.ixvator.communication.query.AbstractCommandProcessor
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor

@ModuleScope
@Subcomponent
interface CommandProcessorComponent {
    /**
     * The overload is picked by the argument's static type.
     */
    fun resolveDependencies(networkCommand: AbstractHTTPCommandProcessor)
    fun resolveDependencies(commandProcessor: AbstractCommandProcessor)
}
