/*
 * Supplies GetConsentUserUseCase objects, which depend on two other use cases, one for the user
 * and one for UX-purpose consent, each resolved from its own provider.
 */
package fr.ixvator.usecases.valtavo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.consentmanagement.IsUserConsentingForUXPurposeUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConsentUserUseCase_Factory implements Factory<GetConsentUserUseCase> {
  /**
   * Stored unresolved, so neither dependency is built until get() runs.
   */
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<IsUserConsentingForUXPurposeUseCase> isUserConsentingForUXPurposeUseCaseProvider;

  public GetConsentUserUseCase_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<IsUserConsentingForUXPurposeUseCase> isUserConsentingForUXPurposeUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.isUserConsentingForUXPurposeUseCaseProvider = isUserConsentingForUXPurposeUseCaseProvider;
  }

  @Override
  public GetConsentUserUseCase get() {
    // Java evaluates arguments left to right, so the user use case is resolved before the consent
    // one, and if the first provider throws, the second is never asked.
    return newInstance(getUserUseCaseProvider.get(), isUserConsentingForUXPurposeUseCaseProvider.get());
  }

  public static GetConsentUserUseCase_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<IsUserConsentingForUXPurposeUseCase> isUserConsentingForUXPurposeUseCaseProvider) {
    return new GetConsentUserUseCase_Factory(getUserUseCaseProvider, isUserConsentingForUXPurposeUseCaseProvider);
  }

  /**
   * Argument order must match the use case constructor: the user use case first, then the consent
   * use case.
   */
  public static GetConsentUserUseCase newInstance(GetUserUseCase getUserUseCase,
      IsUserConsentingForUXPurposeUseCase isUserConsentingForUXPurposeUseCase) {
    return new GetConsentUserUseCase(getUserUseCase, isUserConsentingForUXPurposeUseCase);
  }
}
