/*
 * Injects the view model factory into a WarrantySubscriptionFormActivity that already exists. The
 * provider passed to create() is read once per injectMembers call, and its value is stored in the
 * activity field through the static injectFactory setter, which callers can also use on their own.
 */
package fr.ixvator.daltador.ui.warranty.subscription.form;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WarrantySubscriptionFormActivity_MembersInjector implements MembersInjector<WarrantySubscriptionFormActivity> {
  private final Provider<WarrantySubscriptionFormViewModel.Factory> factoryProvider;

  public WarrantySubscriptionFormActivity_MembersInjector(
      Provider<WarrantySubscriptionFormViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WarrantySubscriptionFormActivity> create(
      Provider<WarrantySubscriptionFormViewModel.Factory> factoryProvider) {
    return new WarrantySubscriptionFormActivity_MembersInjector(factoryProvider);
  }

  // The value comes from factoryProvider.get() at injection time, so the provider binding decides
  // whether activities share one factory.
  @Override
  public void injectMembers(WarrantySubscriptionFormActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  // Writes the activity field directly. That field must therefore be visible to this class in the
  // same package.
  @InjectedFieldSignature("fr.ixvator.daltador.ui.warranty.subscription.form.WarrantySubscriptionFormActivity.factory")
  public static void injectFactory(WarrantySubscriptionFormActivity instance,
      WarrantySubscriptionFormViewModel.Factory factory) {
    instance.factory = factory;
  }
}
