package fr.ixvator.usecases.holidaysadfactory.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * This wrapper installs FenneZoFactoryUseCaseModule's bindings into the app-wide
 * SingletonComponent. Removing it drops those bindings from the graph.
 */
@Module(
    includes = FenneZoFactoryUseCaseModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FenneZoFactoryUseCaseModule.class
)
public final class HiltWrapper_FenneZoFactoryUseCaseModule {
}
