/*
 * Dagger module that includes PaymentDeeplinkParserModule and installs it in Hilt's
 * SingletonComponent, making its bindings injectable from the application-level component.
 */
package com.fenlelia.libraries.deeplink.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = PaymentDeeplinkParserModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PaymentDeeplinkParserModule.class
)
public final class HiltWrapper_PaymentDeeplinkParserModule {
}
