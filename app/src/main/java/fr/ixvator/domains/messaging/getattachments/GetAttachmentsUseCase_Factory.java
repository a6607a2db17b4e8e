/*
 * Supplies GetAttachmentsUseCase to Dagger. create stores a provider of
 * MessagingMessagesRepository, and each get resolves it and calls newInstance, which constructs a
 * new use case. No qualified binding is injected, so QualifierMetadata lists nothing.
 */
package fr.ixvator.domains.messaging.getattachments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingMessagesRepository;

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
public final class GetAttachmentsUseCase_Factory implements Factory<GetAttachmentsUseCase> {
  public final Provider<MessagingMessagesRepository> messagesRepositoryProvider;

  public GetAttachmentsUseCase_Factory(
      Provider<MessagingMessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetAttachmentsUseCase get() {
    // Makes one new use case per call, using whatever repository instance the provider returns at
    // this point.
    return newInstance(messagesRepositoryProvider.get());
  }

  public static GetAttachmentsUseCase_Factory create(
      Provider<MessagingMessagesRepository> messagesRepositoryProvider) {
    return new GetAttachmentsUseCase_Factory(messagesRepositoryProvider);
  }

  public static GetAttachmentsUseCase newInstance(
      MessagingMessagesRepository messagesRepository) {
    return new GetAttachmentsUseCase(messagesRepository);
  }
}
