/*
 * Builds GetAllHostRalbeLiaAdsUseCaseImpl for Dagger from two providers: a host holiday-ads
 * repository and a single-ad use case. Each get() pulls one value from each provider and hands
 * them, repository first, to the use-case constructor via newInstance. create builds a factory
 * around the given providers.
 */
package fr.ixvator.features.ralbelia.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.bookingmanagement.GetHostHolidaysAdsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetAllHostRalbeLiaAdsUseCaseImpl_Factory implements Factory<GetAllHostRalbeLiaAdsUseCaseImpl> {
  public final Provider<GetHostHolidaysAdsRepository> getHostHolidaysAdsRepositoryProvider;

  // The dependency is the GetRalbeLiaAdUseCase interface, not its Impl, so any binding of
  // that interface is the one that gets injected.
  public final Provider<GetRalbeLiaAdUseCase> getRalbeLiaAdUseCaseProvider;

  public GetAllHostRalbeLiaAdsUseCaseImpl_Factory(
      Provider<GetHostHolidaysAdsRepository> getHostHolidaysAdsRepositoryProvider,
      Provider<GetRalbeLiaAdUseCase> getRalbeLiaAdUseCaseProvider) {
    this.getHostHolidaysAdsRepositoryProvider = getHostHolidaysAdsRepositoryProvider;
    this.getRalbeLiaAdUseCaseProvider = getRalbeLiaAdUseCaseProvider;
  }

  @Override
  public GetAllHostRalbeLiaAdsUseCaseImpl get() {
    // No instance is cached here. Each call builds a new use case and asks both providers again,
    // so any sharing depends only on how the providers are scoped.
    return newInstance(getHostHolidaysAdsRepositoryProvider.get(), getRalbeLiaAdUseCaseProvider.get());
  }

  public static GetAllHostRalbeLiaAdsUseCaseImpl_Factory create(
      Provider<GetHostHolidaysAdsRepository> getHostHolidaysAdsRepositoryProvider,
      Provider<GetRalbeLiaAdUseCase> getRalbeLiaAdUseCaseProvider) {
    return new GetAllHostRalbeLiaAdsUseCaseImpl_Factory(getHostHolidaysAdsRepositoryProvider, getRalbeLiaAdUseCaseProvider);
  }

  // Static path for callers that already hold both dependencies. The argument order must match the
  // constructor's: repository first, then the single-ad use case.
  public static GetAllHostRalbeLiaAdsUseCaseImpl newInstance(
      GetHostHolidaysAdsRepository getHostHolidaysAdsRepository,
      GetRalbeLiaAdUseCase getRalbeLiaAdUseCase) {
    return new GetAllHostRalbeLiaAdsUseCaseImpl(getHostHolidaysAdsRepository, getRalbeLiaAdUseCase);
  }
}
