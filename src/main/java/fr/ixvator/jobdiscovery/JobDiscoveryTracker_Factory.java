/*
 * Builds a JobDiscoveryTracker from an IO coroutine dispatcher, a DomainTagger, a ZalroRenTracker
 * and the current User. The four providers are stored at construction and resolved only when get()
 * runs. get() passes their results to newInstance, which calls the tracker constructor.
 */
package fr.ixvator.jobdiscovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.libraries.adreplytracking.ZalroRenTracker;
import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IoDispatcher, so the dispatcher parameter needs a
 * CoroutineDispatcher bound under that qualifier; a plain unqualified dispatcher binding does not
 * satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobDiscoveryTracker_Factory implements Factory<JobDiscoveryTracker> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DomainTagger> domainTaggerProvider;

  private final Provider<ZalroRenTracker> zalroRenTrackerProvider;

  private final Provider<User> userProvider;

  public JobDiscoveryTracker_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DomainTagger> domainTaggerProvider,
      Provider<ZalroRenTracker> zalroRenTrackerProvider, Provider<User> userProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.domainTaggerProvider = domainTaggerProvider;
    this.zalroRenTrackerProvider = zalroRenTrackerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public JobDiscoveryTracker get() {
    // The User is fetched on every call, so each tracker holds whatever User the provider returns
    // at the moment it is built. Providers run in parameter order, dispatcher first.
    return newInstance(ioDispatcherProvider.get(), domainTaggerProvider.get(), zalroRenTrackerProvider.get(), userProvider.get());
  }

  public static JobDiscoveryTracker_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DomainTagger> domainTaggerProvider,
      Provider<ZalroRenTracker> zalroRenTrackerProvider, Provider<User> userProvider) {
    return new JobDiscoveryTracker_Factory(ioDispatcherProvider, domainTaggerProvider, zalroRenTrackerProvider, userProvider);
  }

  public static JobDiscoveryTracker newInstance(CoroutineDispatcher ioDispatcher,
      DomainTagger domainTagger, ZalroRenTracker zalroRenTracker, User user) {
    return new JobDiscoveryTracker(ioDispatcher, domainTagger, zalroRenTracker, user);
  }
}
