/*
 * Dagger module that includes PremiumDeeplinkParserModule and installs it in Hilt's
 * SingletonComponent, so its bindings can be injected application-wide.
 */
package com.fenlelia.libraries.deeplink.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = PremiumDeeplinkParserModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PremiumDeeplinkParserModule.class
)
public final class HiltWrapper_PremiumDeeplinkParserModule {
}
