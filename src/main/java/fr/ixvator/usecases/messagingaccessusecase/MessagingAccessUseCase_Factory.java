/*
 * Creates MessagingAccessUseCase objects for Dagger from three use-case providers: GetUserUseCase,
 * IsProMessagingActivitySectorOpenUseCase and ScopeAuthorizedUseCase. The constructor or create
 * captures the providers and leaves them untouched until get. get resolves all three and passes
 * them to newInstance in that order. The scope metadata carries no scope, so nothing in this
 * factory caches the result, and each get builds a fresh instance.
 */
package fr.ixvator.usecases.messagingaccessusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.isactivitysectoropen.IsProMessagingActivitySectorOpenUseCase;
import fr.ixvator.usecases.scopeauthorized.ScopeAuthorizedUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingAccessUseCase_Factory implements Factory<MessagingAccessUseCase> {
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<IsProMessagingActivitySectorOpenUseCase> isProMessagingActivitySectorOpenUseCaseProvider;

  public final Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider;

  public MessagingAccessUseCase_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<IsProMessagingActivitySectorOpenUseCase> isProMessagingActivitySectorOpenUseCaseProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.isProMessagingActivitySectorOpenUseCaseProvider = isProMessagingActivitySectorOpenUseCaseProvider;
    this.scopeAuthorizedUseCaseProvider = scopeAuthorizedUseCaseProvider;
  }

  @Override
  public MessagingAccessUseCase get() {
    // Arguments are evaluated left to right, so GetUserUseCase is obtained first, and an exception
    // from any provider stops construction before a MessagingAccessUseCase exists.
    return newInstance(getUserUseCaseProvider.get(), isProMessagingActivitySectorOpenUseCaseProvider.get(), scopeAuthorizedUseCaseProvider.get());
  }

  public static MessagingAccessUseCase_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<IsProMessagingActivitySectorOpenUseCase> isProMessagingActivitySectorOpenUseCaseProvider,
      Provider<ScopeAuthorizedUseCase> scopeAuthorizedUseCaseProvider) {
    return new MessagingAccessUseCase_Factory(getUserUseCaseProvider, isProMessagingActivitySectorOpenUseCaseProvider, scopeAuthorizedUseCaseProvider);
  }

  /**
   * Static so code already holding the three use cases can build the object without any providers.
   */
  public static MessagingAccessUseCase newInstance(GetUserUseCase getUserUseCase,
      IsProMessagingActivitySectorOpenUseCase isProMessagingActivitySectorOpenUseCase,
      ScopeAuthorizedUseCase scopeAuthorizedUseCase) {
    return new MessagingAccessUseCase(getUserUseCase, isProMessagingActivitySectorOpenUseCase, scopeAuthorizedUseCase);
  }
}
