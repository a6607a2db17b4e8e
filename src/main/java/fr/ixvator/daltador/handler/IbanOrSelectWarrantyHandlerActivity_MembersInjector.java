/*
 * Injects the view-model factory and the WalletIbanNavigator into
 * IbanOrSelectWarrantyHandlerActivity. The providers are stored at construction. injectMembers
 * resolves each one with get() and hands the value to a static setter, which assigns the activity
 * field directly. Either setter can also be called alone to set just one field.
 */
package fr.ixvator.daltador.handler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.navigation.daltador.WalletIbanNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class IbanOrSelectWarrantyHandlerActivity_MembersInjector implements MembersInjector<IbanOrSelectWarrantyHandlerActivity> {
  private final Provider<IbanOrSelectWarrantyHandlerViewModel.Factory> factoryProvider;

  private final Provider<WalletIbanNavigator> ibanNavigatorProvider;

  public IbanOrSelectWarrantyHandlerActivity_MembersInjector(
      Provider<IbanOrSelectWarrantyHandlerViewModel.Factory> factoryProvider,
      Provider<WalletIbanNavigator> ibanNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.ibanNavigatorProvider = ibanNavigatorProvider;
  }

  public static MembersInjector<IbanOrSelectWarrantyHandlerActivity> create(
      Provider<IbanOrSelectWarrantyHandlerViewModel.Factory> factoryProvider,
      Provider<WalletIbanNavigator> ibanNavigatorProvider) {
    return new IbanOrSelectWarrantyHandlerActivity_MembersInjector(factoryProvider, ibanNavigatorProvider);
  }

  /**
   * Resolves the factory first and then the navigator. Both providers are queried on every call,
   * so a repeated injection overwrites both fields.
   */
  @Override
  public void injectMembers(IbanOrSelectWarrantyHandlerActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectIbanNavigator(instance, ibanNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.daltador.handler.IbanOrSelectWarrantyHandlerActivity.factory")
  public static void injectFactory(IbanOrSelectWarrantyHandlerActivity instance,
      IbanOrSelectWarrantyHandlerViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * The annotation records that the target is the activity field named ibanNavigator, typed as
   * WalletIbanNavigator.
   */
  @InjectedFieldSignature("fr.ixvator.daltador.handler.IbanOrSelectWarrantyHandlerActivity.ibanNavigator")
  public static void injectIbanNavigator(IbanOrSelectWarrantyHandlerActivity instance,
      WalletIbanNavigator ibanNavigator) {
    instance.ibanNavigator = ibanNavigator;
  }
}
