/*
 * Dagger module that includes AuthentDeeplinkParserModule and installs it in Hilt's
 * SingletonComponent, making its bindings available to anything injected from there.
 */
package com.fenlelia.libraries.deeplink.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = AuthentDeeplinkParserModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = AuthentDeeplinkParserModule.class
)
public final class HiltWrapper_AuthentDeeplinkParserModule {
}
