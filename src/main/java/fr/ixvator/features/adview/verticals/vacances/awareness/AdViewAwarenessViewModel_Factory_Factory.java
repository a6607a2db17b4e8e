/*
 * Supplies AdViewAwarenessViewModel.Factory objects for dependency injection. get() takes an Ad
 * and a VacationPartnersUseCase from the two providers stored at construction and hands them to
 * newInstance, which calls the Factory constructor. create builds this provider statically, and
 * newInstance serves callers that already hold both values.
 */
package fr.ixvator.features.adview.verticals.vacances.awareness;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.usecases.vacationpartners.VacationPartnersUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdViewAwarenessViewModel_Factory_Factory implements Factory<AdViewAwarenessViewModel.Factory> {
  private final Provider<Ad> adProvider;

  private final Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider;

  public AdViewAwarenessViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider) {
    this.adProvider = adProvider;
    this.vacationPartnersUseCaseProvider = vacationPartnersUseCaseProvider;
  }

  @Override
  public AdViewAwarenessViewModel.Factory get() {
    // Both providers are read again on every call, so what the Factory receives depends on how
    // those providers are scoped.
    return newInstance(adProvider.get(), vacationPartnersUseCaseProvider.get());
  }

  public static AdViewAwarenessViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider) {
    return new AdViewAwarenessViewModel_Factory_Factory(adProvider, vacationPartnersUseCaseProvider);
  }

  public static AdViewAwarenessViewModel.Factory newInstance(Ad ad,
      VacationPartnersUseCase vacationPartnersUseCase) {
    return new AdViewAwarenessViewModel.Factory(ad, vacationPartnersUseCase);
  }
}
