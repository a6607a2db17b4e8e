/*
 * Dagger factory that builds GetWelvaRexUseCaseImpl from a WelvaRexRepository provider. On each
 * call, get asks the provider for a repository and passes it to newInstance, which calls the
 * constructor.
 */
package fr.ixvator.domains.dashboardads.expired;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.dashboardads.expired.repository.WelvaRexRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetWelvaRexUseCaseImpl_Factory implements Factory<GetWelvaRexUseCaseImpl> {
  public final Provider<WelvaRexRepository> welvaRexRepositoryProvider;

  public GetWelvaRexUseCaseImpl_Factory(
      Provider<WelvaRexRepository> welvaRexRepositoryProvider) {
    this.welvaRexRepositoryProvider = welvaRexRepositoryProvider;
  }

  @Override
  public GetWelvaRexUseCaseImpl get() {
    // No instance is cached here, so each call yields a new use case; repository reuse depends on
    // the provider.
    return newInstance(welvaRexRepositoryProvider.get());
  }

  public static GetWelvaRexUseCaseImpl_Factory create(
      Provider<WelvaRexRepository> welvaRexRepositoryProvider) {
    return new GetWelvaRexUseCaseImpl_Factory(welvaRexRepositoryProvider);
  }

  // Static entry that builds the use case directly from an existing repository, skipping any
  // provider.
  public static GetWelvaRexUseCaseImpl newInstance(WelvaRexRepository welvaRexRepository) {
    return new GetWelvaRexUseCaseImpl(welvaRexRepository);
  }
}
