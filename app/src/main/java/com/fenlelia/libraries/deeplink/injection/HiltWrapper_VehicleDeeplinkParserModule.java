/*
 * Dagger module that includes VehicleDeeplinkParserModule and installs it in Hilt's
 * SingletonComponent, so its bindings can be injected application-wide.
 */
package com.fenlelia.libraries.deeplink.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = VehicleDeeplinkParserModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = VehicleDeeplinkParserModule.class
)
public final class HiltWrapper_VehicleDeeplinkParserModule {
}
