/*
 * Builds ProOrdersTracker objects for Dagger by pairing a DomainTracker with a GetUserUseCase. The
 * graph calls create once with two providers. Each later get() pulls one value from each provider
 * and hands both to newInstance, which calls the constructor. No tracker exists until get() is
 * first called, and every call builds a new one; nothing is cached at this level.
 */
package fr.ixvator.features.proorders.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProOrdersTracker_Factory implements Factory<ProOrdersTracker> {
  public final Provider<DomainTracker> domainTrackerProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public ProOrdersTracker_Factory(Provider<DomainTracker> domainTrackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.domainTrackerProvider = domainTrackerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public ProOrdersTracker get() {
    // The domain tracker provider is queried before the user use case provider. If the first one
    // throws, the second is never asked.
    return newInstance(domainTrackerProvider.get(), getUserUseCaseProvider.get());
  }

  public static ProOrdersTracker_Factory create(Provider<DomainTracker> domainTrackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new ProOrdersTracker_Factory(domainTrackerProvider, getUserUseCaseProvider);
  }

  /**
   * Static route that skips providers when both dependencies are already in hand; like get(), it
   * returns a new tracker on every call.
   */
  public static ProOrdersTracker newInstance(DomainTracker domainTracker,
      GetUserUseCase getUserUseCase) {
    return new ProOrdersTracker(domainTracker, getUserUseCase);
  }
}
