/*
 * Supplies LBCConversationRouting objects built from an EventBus, a ReferenceRepository and a
 * MessagingProfileTracker. The factory keeps a provider for each and resolves them only when get
 * runs, so one factory can produce many routing objects; create and newLBCConversationRouting
 * offer the same construction from providers or from ready instances.
 */
package fr.ixvator.feature.contact.routing;

import dagger.internal.Factory;

import fr.ixvator.feature.contact.tracking.MessagingProfileTracker;
import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LBCConversationRouting_Factory implements Factory<LBCConversationRouting> {
  /**
   * EventBus comes from greenrobot's EventBus library; its provider is read afresh on each get.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<MessagingProfileTracker> messagingProfileTrackerProvider;

  public LBCConversationRouting_Factory(Provider<EventBus> eventBusProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<MessagingProfileTracker> messagingProfileTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.messagingProfileTrackerProvider = messagingProfileTrackerProvider;
  }

  @Override
  public LBCConversationRouting get() {
    // Providers are read in constructor order (event bus, repository, profile tracker), and a new
    // routing object is returned each time.
    return new LBCConversationRouting(eventBusProvider.get(), referenceRepositoryProvider.get(), messagingProfileTrackerProvider.get());
  }

  public static LBCConversationRouting_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<MessagingProfileTracker> messagingProfileTrackerProvider) {
    return new LBCConversationRouting_Factory(eventBusProvider, referenceRepositoryProvider, messagingProfileTrackerProvider);
  }

  public static LBCConversationRouting newLBCConversationRouting(EventBus eventBus,
      ReferenceRepository referenceRepository, MessagingProfileTracker messagingProfileTracker) {
    return new LBCConversationRouting(eventBus, referenceRepository, messagingProfileTracker);
  }
}
