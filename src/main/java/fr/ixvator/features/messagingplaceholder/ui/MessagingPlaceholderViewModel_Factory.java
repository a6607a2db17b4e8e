/*
 * Builds MessagingPlaceholderViewModel objects from providers of the messaging-access and
 * phone-number-collection use cases. create and the constructor only store the two providers. get
 * takes a value from each provider, access use case first, and passes both to newInstance, which
 * calls the view model constructor. No scope is declared, so each get call returns a new view
 * model.
 */
package fr.ixvator.features.messagingplaceholder.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.messagingaccessusecase.MessagingAccessUseCase;
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingPlaceholderViewModel_Factory implements Factory<MessagingPlaceholderViewModel> {
  public final Provider<MessagingAccessUseCase> messagingAccessUseCaseProvider;

  public final Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider;

  public MessagingPlaceholderViewModel_Factory(
      Provider<MessagingAccessUseCase> messagingAccessUseCaseProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider) {
    this.messagingAccessUseCaseProvider = messagingAccessUseCaseProvider;
    this.phoneNumberCollectUseCaseProvider = phoneNumberCollectUseCaseProvider;
  }

  @Override
  public MessagingPlaceholderViewModel get() {
    // Both providers are queried again on every call. Whether the two use cases are shared between
    // view models depends on how those providers are bound.
    return newInstance(messagingAccessUseCaseProvider.get(), phoneNumberCollectUseCaseProvider.get());
  }

  public static MessagingPlaceholderViewModel_Factory create(
      Provider<MessagingAccessUseCase> messagingAccessUseCaseProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider) {
    return new MessagingPlaceholderViewModel_Factory(messagingAccessUseCaseProvider, phoneNumberCollectUseCaseProvider);
  }

  /**
   * Lets callers build the view model from use cases they already hold, without going through any
   * provider.
   */
  public static MessagingPlaceholderViewModel newInstance(
      MessagingAccessUseCase messagingAccessUseCase,
      PhoneNumberCollectUseCase phoneNumberCollectUseCase) {
    return new MessagingPlaceholderViewModel(messagingAccessUseCase, phoneNumberCollectUseCase);
  }
}
