/*
 * Installs every binding declared in PubInitializersModule into the singleton component by
 * including that module; the class itself holds nothing.
 */
package fr.ixvator.libraries.pubinitializers.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = PubInitializersModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PubInitializersModule.class
)
public final class HiltWrapper_PubInitializersModule {
}
