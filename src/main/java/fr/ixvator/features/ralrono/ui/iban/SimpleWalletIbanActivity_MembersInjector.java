/*
 * Sets the viewModelFactory field of a SimpleWalletIbanActivity from a provider of
 * WalletIbanViewModel.Factory. injectMembers reads the provider once per call and passes the value
 * to the static injectViewModelFactory, which writes the field directly. This code leaves the
 * activity's field as it was until one of these two methods is called.
 */
package fr.ixvator.features.ralrono.ui.iban;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimpleWalletIbanActivity_MembersInjector implements MembersInjector<SimpleWalletIbanActivity> {
  private final Provider<WalletIbanViewModel.Factory> viewModelFactoryProvider;

  public SimpleWalletIbanActivity_MembersInjector(
      Provider<WalletIbanViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SimpleWalletIbanActivity> create(
      Provider<WalletIbanViewModel.Factory> viewModelFactoryProvider) {
    return new SimpleWalletIbanActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SimpleWalletIbanActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the full name of the field written below. Since the field is assigned
  // directly and not through a setter, it cannot be private and must be visible from this package.
  @InjectedFieldSignature("fr.ixvator.features.ralrono.ui.iban.SimpleWalletIbanActivity.viewModelFactory")
  public static void injectViewModelFactory(SimpleWalletIbanActivity instance,
      WalletIbanViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
