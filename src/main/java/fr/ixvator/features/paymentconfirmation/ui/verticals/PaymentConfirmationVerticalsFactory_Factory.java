/*
 * Builds PaymentConfirmationVerticalsFactory instances for Dagger, passing each one the Context
 * taken from the held provider at the moment get is called. The static newInstance lets component
 * code construct the object directly when it already has a Context, without going through the
 * provider.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentConfirmationVerticalsFactory_Factory implements Factory<PaymentConfirmationVerticalsFactory> {
  private final Provider<Context> contextProvider;

  public PaymentConfirmationVerticalsFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentConfirmationVerticalsFactory get() {
    // Each call creates a fresh instance; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static PaymentConfirmationVerticalsFactory_Factory create(
      Provider<Context> contextProvider) {
    return new PaymentConfirmationVerticalsFactory_Factory(contextProvider);
  }

  public static PaymentConfirmationVerticalsFactory newInstance(Context context) {
    return new PaymentConfirmationVerticalsFactory(context);
  }
}
