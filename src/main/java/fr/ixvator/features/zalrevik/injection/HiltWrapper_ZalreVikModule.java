/*
 * Puts ZalreVikModule's bindings into Hilt's SingletonComponent by including that module in a
 * Dagger module installed there.
 */
package fr.ixvator.features.zalrevik.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = ZalreVikModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ZalreVikModule.class
)
public final class HiltWrapper_ZalreVikModule {
}
