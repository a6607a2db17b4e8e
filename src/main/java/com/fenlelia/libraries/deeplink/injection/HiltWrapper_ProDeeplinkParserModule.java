/*
 * Dagger module that includes ProDeeplinkParserModule and installs it in Hilt's
 * SingletonComponent, making its bindings available from the application-level component.
 */
package com.fenlelia.libraries.deeplink.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = ProDeeplinkParserModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ProDeeplinkParserModule.class
)
public final class HiltWrapper_ProDeeplinkParserModule {
}
