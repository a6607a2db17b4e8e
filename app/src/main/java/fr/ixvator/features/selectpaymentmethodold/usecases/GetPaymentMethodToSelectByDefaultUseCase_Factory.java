/*
 * Builds GetPaymentMethodToSelectByDefaultUseCase objects for Dagger, with a
 * GetEWalletBalanceUseCase as their only dependency. get pulls that dependency from the stored
 * Provider at call time and hands it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory, and newInstance can be called directly when the balance use case is
 * already in hand.
 */
package fr.ixvator.features.selectpaymentmethodold.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.ewallet.GetEWalletBalanceUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetPaymentMethodToSelectByDefaultUseCase_Factory implements Factory<GetPaymentMethodToSelectByDefaultUseCase> {
  // Held as a Provider so the balance use case is only requested when a use case is actually
  // built.
  public final Provider<GetEWalletBalanceUseCase> getEWalletBalanceProvider;

  public GetPaymentMethodToSelectByDefaultUseCase_Factory(
      Provider<GetEWalletBalanceUseCase> getEWalletBalanceProvider) {
    this.getEWalletBalanceProvider = getEWalletBalanceProvider;
  }

  @Override
  public GetPaymentMethodToSelectByDefaultUseCase get() {
    // The provider is queried on every call, so each returned use case may or may not share its
    // balance use case, depending on the provider's binding.
    return newInstance(getEWalletBalanceProvider.get());
  }

  public static GetPaymentMethodToSelectByDefaultUseCase_Factory create(
      Provider<GetEWalletBalanceUseCase> getEWalletBalanceProvider) {
    return new GetPaymentMethodToSelectByDefaultUseCase_Factory(getEWalletBalanceProvider);
  }

  // Takes the dependency directly; this is the path get uses once it has resolved the provider.
  public static GetPaymentMethodToSelectByDefaultUseCase newInstance(
      GetEWalletBalanceUseCase getEWalletBalance) {
    return new GetPaymentMethodToSelectByDefaultUseCase(getEWalletBalance);
  }
}
