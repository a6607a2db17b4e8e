/*
 * Gives Dagger a way to obtain CashPurchasePricingUseCase. get() resolves a CashPurchaseRepository
 * through the provider, then delegates the constructor call to newInstance. create() builds the
 * factory from a provider, and newInstance is also reachable on its own.
 */
package fr.ixvator.domains.synozo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.synozo.cashPurchase.CashPurchaseRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CashPurchasePricingUseCase_Factory implements Factory<CashPurchasePricingUseCase> {
  // Set once in the constructor and read on every get().
  public final Provider<CashPurchaseRepository> repositoryProvider;

  public CashPurchasePricingUseCase_Factory(
      Provider<CashPurchaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashPurchasePricingUseCase get() {
    // Returns a new use case per call, with the repository fetched at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static CashPurchasePricingUseCase_Factory create(
      Provider<CashPurchaseRepository> repositoryProvider) {
    return new CashPurchasePricingUseCase_Factory(repositoryProvider);
  }

  public static CashPurchasePricingUseCase newInstance(CashPurchaseRepository repository) {
    return new CashPurchasePricingUseCase(repository);
  }
}
