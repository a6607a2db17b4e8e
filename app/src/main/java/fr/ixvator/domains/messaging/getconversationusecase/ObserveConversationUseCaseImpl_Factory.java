/*
 * Produces ObserveConversationUseCaseImpl objects for Dagger from a provider of
 * MessagingConversationRepository. That type differs from the Old repository type taken by the
 * older conversation use cases in this package. create stores the provider, get resolves it on
 * each call, and newInstance runs the constructor.
 */
package fr.ixvator.domains.messaging.getconversationusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingConversationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ObserveConversationUseCaseImpl_Factory implements Factory<ObserveConversationUseCaseImpl> {
  // Holds the non-Old repository provider; the QualifierMetadata is empty, so it is looked up
  // without any qualifier.
  public final Provider<MessagingConversationRepository> messagingConversationRepositoryProvider;

  public ObserveConversationUseCaseImpl_Factory(
      Provider<MessagingConversationRepository> messagingConversationRepositoryProvider) {
    this.messagingConversationRepositoryProvider = messagingConversationRepositoryProvider;
  }

  @Override
  public ObserveConversationUseCaseImpl get() {
    // Returns a new use case per call, wired to the repository the provider returns now.
    return newInstance(messagingConversationRepositoryProvider.get());
  }

  public static ObserveConversationUseCaseImpl_Factory create(
      Provider<MessagingConversationRepository> messagingConversationRepositoryProvider) {
    return new ObserveConversationUseCaseImpl_Factory(messagingConversationRepositoryProvider);
  }

  public static ObserveConversationUseCaseImpl newInstance(
      MessagingConversationRepository messagingConversationRepository) {
    return new ObserveConversationUseCaseImpl(messagingConversationRepository);
  }
}
