/*
 * Dagger module that includes PolarisAdViewDeeplinkParserModule and installs it in Hilt's
 * SingletonComponent, so that module's bindings can be injected from the application-level
 * component.
 */
package com.fenlelia.libraries.deeplink.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = PolarisAdViewDeeplinkParserModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PolarisAdViewDeeplinkParserModule.class
)
public final class HiltWrapper_PolarisAdViewDeeplinkParserModule {
}
