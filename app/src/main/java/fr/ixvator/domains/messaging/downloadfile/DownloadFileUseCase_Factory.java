/*
 * Builds DownloadFileUseCase for Dagger from the messages repository and the UserId-qualified
 * String provider. Unlike the block and delete factories, the repository comes first in every
 * signature here, matching the constructor's order. get resolves the repository each time and
 * passes the user id provider through unresolved, so obtaining the id is left to the use case.
 */
package fr.ixvator.domains.messaging.downloadfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingMessagesRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DownloadFileUseCase_Factory implements Factory<DownloadFileUseCase> {
  public final Provider<MessagingMessagesRepository> messagingMessagesRepositoryProvider;

  // Never called in this class. It reaches the use case as a Provider, so the id is not fixed when
  // the use case is built.
  public final Provider<String> userIdProvider;

  public DownloadFileUseCase_Factory(
      Provider<MessagingMessagesRepository> messagingMessagesRepositoryProvider,
      Provider<String> userIdProvider) {
    this.messagingMessagesRepositoryProvider = messagingMessagesRepositoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DownloadFileUseCase get() {
    // The repository is looked up now, and the user id provider is forwarded as is, in second
    // position.
    return newInstance(messagingMessagesRepositoryProvider.get(), userIdProvider);
  }

  public static DownloadFileUseCase_Factory create(
      Provider<MessagingMessagesRepository> messagingMessagesRepositoryProvider,
      Provider<String> userIdProvider) {
    return new DownloadFileUseCase_Factory(messagingMessagesRepositoryProvider, userIdProvider);
  }

  // Parameter order is repository first, then user id provider; swapping them would not match the
  // constructor.
  public static DownloadFileUseCase newInstance(
      MessagingMessagesRepository messagingMessagesRepository, Provider<String> userIdProvider) {
    return new DownloadFileUseCase(messagingMessagesRepository, userIdProvider);
  }
}
