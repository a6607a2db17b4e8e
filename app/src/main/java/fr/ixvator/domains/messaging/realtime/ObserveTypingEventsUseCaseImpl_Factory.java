/*
 * Supplies ObserveTypingEventsUseCaseImpl objects whose only dependency is a
 * MessagingRealTimeRepository. create() keeps the provider, and get() resolves it and forwards it
 * to newInstance(), which runs the constructor. Resolution happens inside get(), so creating the
 * factory alone fetches no repository.
 */
package fr.ixvator.domains.messaging.realtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingRealTimeRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveTypingEventsUseCaseImpl_Factory implements Factory<ObserveTypingEventsUseCaseImpl> {
  public final Provider<MessagingRealTimeRepository> realTimeRepositoryProvider;

  public ObserveTypingEventsUseCaseImpl_Factory(
      Provider<MessagingRealTimeRepository> realTimeRepositoryProvider) {
    this.realTimeRepositoryProvider = realTimeRepositoryProvider;
  }

  // Each call constructs a separate use case, and the factory keeps no reference to it.
  @Override
  public ObserveTypingEventsUseCaseImpl get() {
    return newInstance(realTimeRepositoryProvider.get());
  }

  public static ObserveTypingEventsUseCaseImpl_Factory create(
      Provider<MessagingRealTimeRepository> realTimeRepositoryProvider) {
    return new ObserveTypingEventsUseCaseImpl_Factory(realTimeRepositoryProvider);
  }

  public static ObserveTypingEventsUseCaseImpl newInstance(
      MessagingRealTimeRepository realTimeRepository) {
    return new ObserveTypingEventsUseCaseImpl(realTimeRepository);
  }
}
