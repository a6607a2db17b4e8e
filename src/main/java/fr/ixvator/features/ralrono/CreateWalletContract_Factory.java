/*
 * Creates CreateWalletContract objects for Dagger from a single WalletFormNavigator dependency.
 * The navigator is held as a Provider and resolved on each get() call.
 */
package fr.ixvator.features.ralrono;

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
public final class CreateWalletContract_Factory implements Factory<CreateWalletContract> {
  public final Provider<WalletFormNavigator> navigatorProvider;

  public CreateWalletContract_Factory(Provider<WalletFormNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CreateWalletContract get() {
    // Each call builds a new contract around whatever navigator the provider returns at that
    // moment.
    return newInstance(navigatorProvider.get());
  }

  public static CreateWalletContract_Factory create(
      Provider<WalletFormNavigator> navigatorProvider) {
    return new CreateWalletContract_Factory(navigatorProvider);
  }

  // Lets a caller that already holds a navigator build the contract directly, with no Provider.
  public static CreateWalletContract newInstance(WalletFormNavigator navigator) {
    return new CreateWalletContract(navigator);
  }
}
