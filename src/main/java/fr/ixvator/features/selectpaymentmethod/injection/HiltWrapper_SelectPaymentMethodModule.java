/*
 * Wraps SelectPaymentMethodModule in a Hilt module installed in SingletonComponent, so the
 * bindings it includes join the application-wide component.
 */
package fr.ixvator.features.selectpaymentmethod.injection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
  includes = {
    SelectPaymentMethodModule.class
  }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SelectPaymentMethodModule.class
)
public final class HiltWrapper_SelectPaymentMethodModule {
}
