/*
 * Pulls PubRetrieverModule's bindings into the application-wide singleton component, so they can
 * be injected anywhere in the app.
 */
package com.fenlelia.libraries.pubretriever.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = PubRetrieverModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PubRetrieverModule.class
)
public final class HiltWrapper_PubRetrieverModule {
}
