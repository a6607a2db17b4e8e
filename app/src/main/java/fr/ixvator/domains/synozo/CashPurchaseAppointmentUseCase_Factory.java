/*
 * Supplies CashPurchaseAppointmentUseCase objects to Dagger. get() pulls a CashPurchaseRepository
 * from the held provider and passes it to newInstance, which runs the constructor. create() wraps
 * a provider into a factory, and newInstance serves callers that already hold a repository.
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
public final class CashPurchaseAppointmentUseCase_Factory implements Factory<CashPurchaseAppointmentUseCase> {
  // Read on every get() call but never at construction, so the repository is resolved only when a
  // use case is requested.
  public final Provider<CashPurchaseRepository> repositoryProvider;

  public CashPurchaseAppointmentUseCase_Factory(
      Provider<CashPurchaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashPurchaseAppointmentUseCase get() {
    // A new use case is built on each call, and nothing here caches it.
    return newInstance(repositoryProvider.get());
  }

  public static CashPurchaseAppointmentUseCase_Factory create(
      Provider<CashPurchaseRepository> repositoryProvider) {
    return new CashPurchaseAppointmentUseCase_Factory(repositoryProvider);
  }

  public static CashPurchaseAppointmentUseCase newInstance(CashPurchaseRepository repository) {
    return new CashPurchaseAppointmentUseCase(repository);
  }
}
