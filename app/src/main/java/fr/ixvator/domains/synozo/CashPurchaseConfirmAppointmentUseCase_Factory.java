/*
 * Builds CashPurchaseConfirmAppointmentUseCase instances for Dagger by resolving a
 * CashPurchaseRepository from its provider and handing it to the constructor through newInstance.
 * The static create() and newInstance methods let generated component code either keep a reusable
 * factory or construct the use case directly.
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
public final class CashPurchaseConfirmAppointmentUseCase_Factory implements Factory<CashPurchaseConfirmAppointmentUseCase> {
  public final Provider<CashPurchaseRepository> repositoryProvider;

  public CashPurchaseConfirmAppointmentUseCase_Factory(
      Provider<CashPurchaseRepository> repositoryProvider) {
    // Only stores the provider, so no repository is requested until get() runs.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashPurchaseConfirmAppointmentUseCase get() {
    // Each call asks the provider again and returns a distinct use case object.
    return newInstance(repositoryProvider.get());
  }

  public static CashPurchaseConfirmAppointmentUseCase_Factory create(
      Provider<CashPurchaseRepository> repositoryProvider) {
    return new CashPurchaseConfirmAppointmentUseCase_Factory(repositoryProvider);
  }

  public static CashPurchaseConfirmAppointmentUseCase newInstance(
      CashPurchaseRepository repository) {
    return new CashPurchaseConfirmAppointmentUseCase(repository);
  }
}
