/*
 * Installs PaymentConfirmationModule into the singleton component by including it, so its bindings
 * are available application-wide.
 */
package fr.ixvator.features.paymentconfirmation.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
  includes = PaymentConfirmationModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = PaymentConfirmationModule.class)
public final class HiltWrapper_PaymentConfirmationModule {
}
