/*
 * Assembles IsUserConsentingForLbcUXPurposeUseCase from two collaborators, a
 * GetUserConsentStatusUseCase and a DidomiWrapperInterface. create() stores both providers in a
 * new factory, get() resolves each one and calls newInstance(), and newInstance() passes them in
 * order to the use case constructor. The factory holds no state beyond the two providers.
 */
package fr.ixvator.usecases.consentmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface;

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
public final class IsUserConsentingForLbcUXPurposeUseCase_Factory implements Factory<IsUserConsentingForLbcUXPurposeUseCase> {
  public final Provider<GetUserConsentStatusUseCase> getUserConsentStatusUseCaseProvider;

  // Typed on the interface, so whatever implementation is bound to DidomiWrapperInterface is what
  // the use case receives.
  public final Provider<DidomiWrapperInterface> didomiWrapperProvider;

  public IsUserConsentingForLbcUXPurposeUseCase_Factory(
      Provider<GetUserConsentStatusUseCase> getUserConsentStatusUseCaseProvider,
      Provider<DidomiWrapperInterface> didomiWrapperProvider) {
    this.getUserConsentStatusUseCaseProvider = getUserConsentStatusUseCaseProvider;
    this.didomiWrapperProvider = didomiWrapperProvider;
  }

  @Override
  public IsUserConsentingForLbcUXPurposeUseCase get() {
    // The status use case is resolved first, then the wrapper. Both are fetched on every call, and
    // this factory keeps neither.
    return newInstance(getUserConsentStatusUseCaseProvider.get(), didomiWrapperProvider.get());
  }

  public static IsUserConsentingForLbcUXPurposeUseCase_Factory create(
      Provider<GetUserConsentStatusUseCase> getUserConsentStatusUseCaseProvider,
      Provider<DidomiWrapperInterface> didomiWrapperProvider) {
    return new IsUserConsentingForLbcUXPurposeUseCase_Factory(getUserConsentStatusUseCaseProvider, didomiWrapperProvider);
  }

  public static IsUserConsentingForLbcUXPurposeUseCase newInstance(
      GetUserConsentStatusUseCase getUserConsentStatusUseCase, DidomiWrapperInterface didomiWrapper) {
    return new IsUserConsentingForLbcUXPurposeUseCase(getUserConsentStatusUseCase, didomiWrapper);
  }
}
