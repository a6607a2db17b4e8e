/*
 * Includes PrefetchPubGeofencingModule in a module installed in the singleton component, so its
 * bindings become available to that component's graph.
 */
package fr.ixvator.usecases.prefetchpubgeofencing.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = PrefetchPubGeofencingModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = PrefetchPubGeofencingModule.class
)
public final class HiltWrapper_PrefetchPubGeofencingModule {
}
