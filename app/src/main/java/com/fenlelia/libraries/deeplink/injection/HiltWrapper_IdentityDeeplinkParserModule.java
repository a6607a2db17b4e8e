/*
 * Dagger module that includes IdentityDeeplinkParserModule and installs it in Hilt's
 * SingletonComponent, making its bindings injectable from the application-level component.
 */
package com.fenlelia.libraries.deeplink.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = IdentityDeeplinkParserModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = IdentityDeeplinkParserModule.class
)
public final class HiltWrapper_IdentityDeeplinkParserModule {
}
