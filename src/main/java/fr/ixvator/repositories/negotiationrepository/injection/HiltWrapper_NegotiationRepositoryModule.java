/*
 * Adds NegotiationRepositoryModule's bindings to Hilt's SingletonComponent so they can be injected
 * app-wide; the wrapper declares no bindings of its own.
 */
package fr.ixvator.repositories.negotiationrepository.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = NegotiationRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NegotiationRepositoryModule.class
)
public final class HiltWrapper_NegotiationRepositoryModule {
}
