/*
 * Supplies DashboardTracker objects to Dagger, built from a TealiumTagger, the current User and a
 * ReferenceRepository. get() resolves all three providers on each call and delegates to
 * newDashboardTracker, which calls the constructor. create() is the static entry point that builds
 * the factory from providers.
 */
package fr.ixvator.feature.dashboard.consultation.ui.tracking;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class DashboardTracker_Factory implements Factory<DashboardTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<User> userProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public DashboardTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<User> userProvider, Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    this.userProvider = userProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public DashboardTracker get() {
    // Arguments are passed as tagger, user, then reference repository, matching the
    // DashboardTracker constructor. The three types differ, so a wrong order fails to compile
    // instead of swapping values.
    return newDashboardTracker(tealiumTaggerProvider.get(), userProvider.get(), referenceRepositoryProvider.get());
  }

  public static DashboardTracker_Factory create(Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<User> userProvider, Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new DashboardTracker_Factory(tealiumTaggerProvider, userProvider, referenceRepositoryProvider);
  }

  public static DashboardTracker newDashboardTracker(TealiumTagger tealiumTagger, User user,
      ReferenceRepository referenceRepository) {
    return new DashboardTracker(tealiumTagger, user, referenceRepository);
  }
}
