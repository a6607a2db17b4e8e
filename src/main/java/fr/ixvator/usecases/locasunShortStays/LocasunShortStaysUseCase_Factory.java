/*
 * Creates LocasunShortStaysUseCase objects for Dagger, each wrapping a VacationPartnersUseCase
 * drawn from a provider. create() builds a new factory around that provider, and get() resolves it
 * and passes the result to newInstance(), which calls the constructor.
 */
package fr.ixvator.usecases.locasunShortStays;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.vacationpartners.VacationPartnersUseCase;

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
public final class LocasunShortStaysUseCase_Factory implements Factory<LocasunShortStaysUseCase> {
  // This is the only dependency. It is read on every get() rather than once when the factory is
  // built, so creating the factory does not require a VacationPartnersUseCase to exist yet.
  private final Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider;

  public LocasunShortStaysUseCase_Factory(
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider) {
    this.vacationPartnersUseCaseProvider = vacationPartnersUseCaseProvider;
  }

  @Override
  public LocasunShortStaysUseCase get() {
    return newInstance(vacationPartnersUseCaseProvider.get());
  }

  public static LocasunShortStaysUseCase_Factory create(
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider) {
    return new LocasunShortStaysUseCase_Factory(vacationPartnersUseCaseProvider);
  }

  public static LocasunShortStaysUseCase newInstance(
      VacationPartnersUseCase vacationPartnersUseCase) {
    // No checks happen here: whatever the caller passes, including an instance built outside
    // Dagger, goes straight to the constructor.
    return new LocasunShortStaysUseCase(vacationPartnersUseCase);
  }
}
