/*
 * Dagger module that includes AdLifeDeeplinkParserModule and installs it in Hilt's
 * SingletonComponent, so those bindings resolve from the application-level component.
 */
package com.fenlelia.libraries.deeplink.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = AdLifeDeeplinkParserModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AdLifeDeeplinkParserModule.class
)
public final class HiltWrapper_AdLifeDeeplinkParserModule {
}
