/*
 * Dagger module that includes PubGeofencingRepositoryModule and installs it in Hilt's
 * SingletonComponent, so its bindings are available across the whole application.
 */
package fr.ixvator.repositories.pubgeofencing.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = { PubGeofencingRepositoryModule.class }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PubGeofencingRepositoryModule.class
)
public final class HiltWrapper_PubGeofencingRepositoryModule {
}
