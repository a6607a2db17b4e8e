/*
 * Supplies GetMivaVanAdsUseCase to Dagger from a FollowMeRepository provider and a provider of a
 * Deferred SearchAdFactory. create stores both; get resolves only the repository and passes the
 * second provider through as it is.
 */
package fr.ixvator.usecases.getfollowedsellersadsusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adfactory.SearchAdFactory;
import fr.ixvator.repositories.followme.FollowMeRepository;

import javax.inject.Provider;

import kotlinx.coroutines.Deferred;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMivaVanAdsUseCase_Factory implements Factory<GetMivaVanAdsUseCase> {
  public final Provider<FollowMeRepository> mivaVanRepositoryProvider;

  /**
   * Kept as a Provider and never resolved in this factory, so the use case itself decides when, or
   * whether, to obtain the Deferred.
   */
  public final Provider<Deferred<SearchAdFactory>> adFactoryProvider;

  public GetMivaVanAdsUseCase_Factory(
      Provider<FollowMeRepository> mivaVanRepositoryProvider,
      Provider<Deferred<SearchAdFactory>> adFactoryProvider) {
    this.mivaVanRepositoryProvider = mivaVanRepositoryProvider;
    this.adFactoryProvider = adFactoryProvider;
  }

  @Override
  public GetMivaVanAdsUseCase get() {
    // Each call builds a new use case with a freshly resolved repository but the same
    // adFactoryProvider object.
    return newInstance(mivaVanRepositoryProvider.get(), adFactoryProvider);
  }

  public static GetMivaVanAdsUseCase_Factory create(
      Provider<FollowMeRepository> mivaVanRepositoryProvider,
      Provider<Deferred<SearchAdFactory>> adFactoryProvider) {
    return new GetMivaVanAdsUseCase_Factory(mivaVanRepositoryProvider, adFactoryProvider);
  }

  public static GetMivaVanAdsUseCase newInstance(
      FollowMeRepository mivaVanRepository,
      Provider<Deferred<SearchAdFactory>> adFactoryProvider) {
    return new GetMivaVanAdsUseCase(mivaVanRepository, adFactoryProvider);
  }
}
