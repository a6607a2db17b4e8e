/*
 * Dagger module that includes PubDeeplinkParserModule and installs it in Hilt's
 * SingletonComponent, making its bindings injectable from the application-level component.
 */
package com.fenlelia.libraries.deeplink.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = PubDeeplinkParserModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PubDeeplinkParserModule.class
)
public final class HiltWrapper_PubDeeplinkParserModule {
}
