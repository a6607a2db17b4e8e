/*
 * Builds GetAbuseReasonsUseCase objects for Dagger from a provider of AdRepository. get() resolves
 * the repository only when called and passes it to newInstance, so each call yields a new use
 * case; how long the repository itself lives depends on how its provider is scoped.
 */
package fr.ixvator.features.adreport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.repositories.ad.AdRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class GetAbuseReasonsUseCase_Factory implements Factory<GetAbuseReasonsUseCase> {
  private final Provider<AdRepository> repositoryProvider;

  public GetAbuseReasonsUseCase_Factory(Provider<AdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAbuseReasonsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAbuseReasonsUseCase_Factory create(Provider<AdRepository> repositoryProvider) {
    return new GetAbuseReasonsUseCase_Factory(repositoryProvider);
  }

  public static GetAbuseReasonsUseCase newInstance(AdRepository repository) {
    return new GetAbuseReasonsUseCase(repository);
  }
}
