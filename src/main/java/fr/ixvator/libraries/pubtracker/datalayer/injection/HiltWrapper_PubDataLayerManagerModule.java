/*
 * Includes PubDataLayerManagerModule and installs it into SingletonComponent, so its bindings are
 * shared through the application-level component.
 */
package fr.ixvator.libraries.pubtracker.datalayer.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes =  {
        PubDataLayerManagerModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PubDataLayerManagerModule.class
)
public final class HiltWrapper_PubDataLayerManagerModule {
}
