/*
 * Fills the factory field of a MainPayoutActivity with a MainPayoutViewModel.Factory.
 * injectMembers asks the stored Provider for a value and hands it to the static injectFactory,
 * which can also be called directly when a factory is already at hand.
 */
package fr.ixvator.daltador.ui.payout;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MainPayoutActivity_MembersInjector implements MembersInjector<MainPayoutActivity> {
private final Provider<MainPayoutViewModel.Factory> factoryProvider;

public MainPayoutActivity_MembersInjector(
        Provider<MainPayoutViewModel.Factory> factoryProvider) {
  this.factoryProvider = factoryProvider;
}

public static MembersInjector<MainPayoutActivity> create(
      Provider<MainPayoutViewModel.Factory> factoryProvider) {
    return new MainPayoutActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MainPayoutActivity instance) {
    // get() runs on every injection, so whether two activities share one factory depends on the
    // provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.ui.payout.MainPayoutActivity.factory")
  public static void injectFactory(MainPayoutActivity instance,
      MainPayoutViewModel.Factory factory) {
    // A plain field write with no null check, so the activity field cannot be private.
    instance.factory = factory;
  }
}
