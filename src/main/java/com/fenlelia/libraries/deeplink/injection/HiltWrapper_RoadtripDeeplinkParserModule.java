/*
 * Dagger module that includes RoadtripDeeplinkParserModule and installs it in Hilt's
 * SingletonComponent, so its bindings can be injected application-wide.
 */
package com.fenlelia.libraries.deeplink.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = RoadtripDeeplinkParserModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RoadtripDeeplinkParserModule.class
)
public final class HiltWrapper_RoadtripDeeplinkParserModule {
}
