/*
 * Dagger module that includes BdCDeeplinkParserModule and installs it in Hilt's
 * SingletonComponent, so its bindings can be injected from the application-level component.
 */
package com.fenlelia.libraries.deeplink.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = BdCDeeplinkParserModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BdCDeeplinkParserModule.class
)
public final class HiltWrapper_BdCDeeplinkParserModule {
}
