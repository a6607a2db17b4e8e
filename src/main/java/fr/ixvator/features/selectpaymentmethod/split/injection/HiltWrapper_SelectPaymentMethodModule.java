/*
 * Hilt module in the singleton component that only includes SelectPaymentMethodModule, which makes
 * that module's bindings available across the whole application graph.
 */
package fr.ixvator.features.selectpaymentmethod.split.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = SelectPaymentMethodModule.class
)
@InstallIn(
    value = {SingletonComponent.class}
)
@OriginatingElement(
    topLevelClass = SelectPaymentMethodModule.class
)
public final class HiltWrapper_SelectPaymentMethodModule {
}
