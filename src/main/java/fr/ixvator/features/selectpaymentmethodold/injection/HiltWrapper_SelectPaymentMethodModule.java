/*
 * Installs SelectPaymentMethodModule in Hilt's SingletonComponent by including it, so its bindings
 * become available application-wide. OriginatingElement links this wrapper back to that module.
 */
package fr.ixvator.features.selectpaymentmethodold.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(includes = SelectPaymentMethodModule.class)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SelectPaymentMethodModule.class
)
public final class HiltWrapper_SelectPaymentMethodModule {
}
