/*
 * Builds RefreshConversationUseCaseImpl for Dagger from one provider of
 * MessagingConversationRepository, the same type ObserveConversationUseCaseImpl takes. get
 * resolves the provider and newInstance constructs the use case. Apart from the provider, nothing
 * is kept between calls.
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
public final class RefreshConversationUseCaseImpl_Factory implements Factory<RefreshConversationUseCaseImpl> {
  public final Provider<MessagingConversationRepository> repositoryProvider;

  public RefreshConversationUseCaseImpl_Factory(
      Provider<MessagingConversationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshConversationUseCaseImpl get() {
    // A fresh use case every time, with the repository obtained at this call.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshConversationUseCaseImpl_Factory create(
      Provider<MessagingConversationRepository> repositoryProvider) {
    return new RefreshConversationUseCaseImpl_Factory(repositoryProvider);
  }

  public static RefreshConversationUseCaseImpl newInstance(
      MessagingConversationRepository repository) {
    return new RefreshConversationUseCaseImpl(repository);
  }
}
