/*
 * Sets the factory field of a ProposeSecuredPaymentActivity to a
 * ProposeSecuredPaymentViewModel.Factory. The constructor stores a provider. injectMembers pulls
 * one value from it and passes it to the static injectFactory, which writes the field directly.
 */
package fr.ixvator.daltador.ui.proposal;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProposeSecuredPaymentActivity_MembersInjector
        implements MembersInjector<ProposeSecuredPaymentActivity> {
private final Provider<ProposeSecuredPaymentViewModel.Factory> factoryProvider;

  public ProposeSecuredPaymentActivity_MembersInjector(
        Provider<ProposeSecuredPaymentViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProposeSecuredPaymentActivity> create(
      Provider<ProposeSecuredPaymentViewModel.Factory> factoryProvider) {
    return new ProposeSecuredPaymentActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ProposeSecuredPaymentActivity instance) {
    // The provider is asked again on each injection, so repeated calls may give the activity
    // different factory instances.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.proposal.ProposeSecuredPaymentActivity.factory")
  public static void injectFactory(ProposeSecuredPaymentActivity instance,
      ProposeSecuredPaymentViewModel.Factory factory) {
    // A direct write with no null check, so the activity field must not be private.
    instance.factory = factory;
  }
}
