/*
 * Dagger module that includes ContactDeeplinkParserModule and installs it in Hilt's
 * SingletonComponent, exposing its bindings to anything injected from that component.
 */
package com.fenlelia.libraries.deeplink.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = ContactDeeplinkParserModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ContactDeeplinkParserModule.class
)
public final class HiltWrapper_ContactDeeplinkParserModule {
}
