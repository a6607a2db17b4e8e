/*
 * Provides AccountPortalEligibilityUseCase, whose only dependency is a GetUserUseCase rather than
 * a repository. get() resolves that use case from its provider and hands it to newInstance, which
 * calls the constructor, producing a new object per call.
 */
package fr.ixvator.usecases.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountPortalEligibilityUseCase_Factory implements Factory<AccountPortalEligibilityUseCase> {
  // Whether each get() receives the same GetUserUseCase depends on how that use case is bound, not
  // on this factory.
  private final Provider<GetUserUseCase> getUserProvider;

  public AccountPortalEligibilityUseCase_Factory(Provider<GetUserUseCase> getUserProvider) {
    this.getUserProvider = getUserProvider;
  }

  @Override
  public AccountPortalEligibilityUseCase get() {
    return newInstance(getUserProvider.get());
  }

  public static AccountPortalEligibilityUseCase_Factory create(
      Provider<GetUserUseCase> getUserProvider) {
    return new AccountPortalEligibilityUseCase_Factory(getUserProvider);
  }

  public static AccountPortalEligibilityUseCase newInstance(GetUserUseCase getUser) {
    return new AccountPortalEligibilityUseCase(getUser);
  }
}
