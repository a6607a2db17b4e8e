package fr.ixvator.features.belvotro;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs BelvoTroModule into the singleton component, so its bindings live as long as
 * the application.
 */
@dagger.Module(includes = BelvoTroModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BelvoTroModule.class
)
public final class HiltWrapper_BelvoTroModule {
}
