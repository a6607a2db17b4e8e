/*
 * Installs ZalvaVikModule into Hilt's application-wide SingletonComponent by including it, so its
 * bindings are available across the app.
 */
package fr.ixvator.features.zalvavik.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ZalvaVikModule.class
)
@dagger.Module(
    includes = ZalvaVikModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_ZalvaVikModule {
}
