/*
 * Installs DisplayAndVideoRepositoryModule into Hilt's SingletonComponent by including it in a
 * module installed there, so its bindings live for the whole application.
 */
package fr.ixvator.repositories.displayandvideorepository.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = DisplayAndVideoRepositoryModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DisplayAndVideoRepositoryModule.class
)
public final class HiltWrapper_DisplayAndVideoRepositoryModule {
}
