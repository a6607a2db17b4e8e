/*
 * Child component that adds NetworkModule's bindings on top of the app graph and fills the @Inject
 * fields of command processors. It is obtained through AppComponent.getCommandProcessorComponent
 * with a NetworkModule instance.
 */
package fr.ixvator.dagger.component;

import dagger.Subcomponent;

import fr.ixvator.communication.query.AbstractCommandProcessor;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.dagger.module.NetworkModule;

import javax.inject.Singleton;

/**
 * Component that provide dependencies for command processor
 */
@Singleton
@Subcomponent(modules = NetworkModule.class)
public interface CommandProcessorComponent {

  void resolveDependencies(final AbstractCommandProcessor target);

  void resolveDependencies(final AbstractHTTPCommandProcessor target);
}
