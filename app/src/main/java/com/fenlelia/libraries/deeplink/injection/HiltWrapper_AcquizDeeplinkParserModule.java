/*
 * Dagger module that includes AcquizDeeplinkParserModule and installs it in Hilt's
 * SingletonComponent, so that module's bindings can be injected application-wide.
 */
package com.fenlelia.libraries.deeplink.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = AcquizDeeplinkParserModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AcquizDeeplinkParserModule.class
)
public final class HiltWrapper_AcquizDeeplinkParserModule {
}
