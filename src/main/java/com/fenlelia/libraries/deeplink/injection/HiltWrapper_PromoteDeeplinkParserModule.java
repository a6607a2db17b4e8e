/*
 * Dagger module that includes PromoteDeeplinkParserModule and installs it in Hilt's
 * SingletonComponent, so its bindings resolve from the application-level component.
 */
package com.fenlelia.libraries.deeplink.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = PromoteDeeplinkParserModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PromoteDeeplinkParserModule.class
)
public final class HiltWrapper_PromoteDeeplinkParserModule {
}
