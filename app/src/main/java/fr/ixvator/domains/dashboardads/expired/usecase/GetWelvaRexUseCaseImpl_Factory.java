/*
 * Builds GetWelvaRexUseCaseImpl for Dagger around a WelvaRexRepository provider. The factory keeps
 * the provider, and get() resolves it and passes the result to newInstance, so the repository is
 * looked up only when a use case is requested.
 */
package fr.ixvator.domains.dashboardads.expired.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.dashboardads.expired.repository.WelvaRexRepository;

import javax.inject.Provider;

/**
 * Unscoped factory: each get() builds a new GetWelvaRexUseCaseImpl, and no qualifier restricts
 * the repository binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetWelvaRexUseCaseImpl_Factory implements Factory<GetWelvaRexUseCaseImpl> {
  public final Provider<WelvaRexRepository> welvaRexRepositoryProvider;

  public GetWelvaRexUseCaseImpl_Factory(
      Provider<WelvaRexRepository> welvaRexRepositoryProvider) {
    this.welvaRexRepositoryProvider = welvaRexRepositoryProvider;
  }

  @Override
  public GetWelvaRexUseCaseImpl get() {
    // Whether repeated calls share one repository depends on the repository binding's own scope;
    // the use case itself is new each time.
    return newInstance(welvaRexRepositoryProvider.get());
  }

  /**
   * create only stores the provider; nothing is resolved until get() runs.
   */
  public static GetWelvaRexUseCaseImpl_Factory create(
      Provider<WelvaRexRepository> welvaRexRepositoryProvider) {
    return new GetWelvaRexUseCaseImpl_Factory(welvaRexRepositoryProvider);
  }

  /**
   * Used by generated components that already hold an WelvaRexRepository instance.
   */
  public static GetWelvaRexUseCaseImpl newInstance(
      WelvaRexRepository welvaRexRepository) {
    return new GetWelvaRexUseCaseImpl(welvaRexRepository);
  }
}
