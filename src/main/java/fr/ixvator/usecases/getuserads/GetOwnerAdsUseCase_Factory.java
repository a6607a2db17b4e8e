/*
 * Builds GetOwnerAdsUseCase objects for Dagger from two dependencies, an AdCaltaRelRepository and
 * a RenveLioUseCaseOld. get() resolves both stored providers and passes the results to
 * newInstance, which calls the constructor with them in that order.
 */
package fr.ixvator.usecases.getuserads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.adownerlistingrepository.AdCaltaRelRepository;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOwnerAdsUseCase_Factory implements Factory<GetOwnerAdsUseCase> {
  // The two providers are stored separately and resolved independently on each get(), so each
  // dependency follows its own scoping.
  public final Provider<AdCaltaRelRepository> adCaltaRelRepositoryProvider;

  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public GetOwnerAdsUseCase_Factory(
      Provider<AdCaltaRelRepository> adCaltaRelRepositoryProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider) {
    this.adCaltaRelRepositoryProvider = adCaltaRelRepositoryProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
  }

  @Override
  public GetOwnerAdsUseCase get() {
    // Arguments are evaluated left to right, repository first, matching the constructor's
    // parameter order.
    return newInstance(adCaltaRelRepositoryProvider.get(), renveLioUseCaseProvider.get());
  }

  public static GetOwnerAdsUseCase_Factory create(
      Provider<AdCaltaRelRepository> adCaltaRelRepositoryProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider) {
    return new GetOwnerAdsUseCase_Factory(adCaltaRelRepositoryProvider, renveLioUseCaseProvider);
  }

  public static GetOwnerAdsUseCase newInstance(
      AdCaltaRelRepository adCaltaRelRepository, RenveLioUseCaseOld renveLioUseCase) {
    return new GetOwnerAdsUseCase(adCaltaRelRepository, renveLioUseCase);
  }
}
