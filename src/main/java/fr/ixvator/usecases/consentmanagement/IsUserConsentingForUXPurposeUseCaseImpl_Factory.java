/*
 * Dagger factory for IsUserConsentingForUXPurposeUseCaseImpl. It combines a
 * GetUserConsentStatusUseCase, the consent wrapper, a VendorId and a purpose checker. get() draws
 * one value from each of the four providers per call and constructs a new use case through
 * newInstance. create() only wraps the providers, while newInstance() accepts values the caller
 * has already resolved.
 */
package fr.ixvator.usecases.consentmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface;
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeChecker;
import fr.ixvator.libraries.consentmanagemententities.VendorId;

import javax.inject.Provider;

/**
 * Both annotations are empty, so the vendor id and the other dependencies are matched by type
 * alone and the factory holds no scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsUserConsentingForUXPurposeUseCaseImpl_Factory implements Factory<IsUserConsentingForUXPurposeUseCaseImpl> {
  public final Provider<GetUserConsentStatusUseCase> getUserConsentStatusUseCaseProvider;

  public final Provider<DidomiWrapperInterface> didomiWrapperProvider;

  /**
   * The vendor id comes from its own binding rather than being derived here, and whatever the
   * provider returns reaches the use case unchanged.
   */
  public final Provider<VendorId> vendorIdProvider;

  public final Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider;

  public IsUserConsentingForUXPurposeUseCaseImpl_Factory(
      Provider<GetUserConsentStatusUseCase> getUserConsentStatusUseCaseProvider,
      Provider<DidomiWrapperInterface> didomiWrapperProvider,
      Provider<VendorId> vendorIdProvider,
      Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider) {
    this.getUserConsentStatusUseCaseProvider = getUserConsentStatusUseCaseProvider;
    this.didomiWrapperProvider = didomiWrapperProvider;
    this.vendorIdProvider = vendorIdProvider;
    this.consentManagementPurposeCheckerProvider = consentManagementPurposeCheckerProvider;
  }

  @Override
  public IsUserConsentingForUXPurposeUseCaseImpl get() {
    // The four providers are queried left to right, so the consent-status use case is resolved
    // first and the purpose checker last.
    return newInstance(getUserConsentStatusUseCaseProvider.get(), didomiWrapperProvider.get(), vendorIdProvider.get(), consentManagementPurposeCheckerProvider.get());
  }

  public static IsUserConsentingForUXPurposeUseCaseImpl_Factory create(
      Provider<GetUserConsentStatusUseCase> getUserConsentStatusUseCaseProvider,
      Provider<DidomiWrapperInterface> didomiWrapperProvider,
      Provider<VendorId> vendorIdProvider,
      Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider) {
    return new IsUserConsentingForUXPurposeUseCaseImpl_Factory(getUserConsentStatusUseCaseProvider, didomiWrapperProvider, vendorIdProvider, consentManagementPurposeCheckerProvider);
  }

  public static IsUserConsentingForUXPurposeUseCaseImpl newInstance(
      GetUserConsentStatusUseCase getUserConsentStatusUseCase, DidomiWrapperInterface didomiWrapper,
      VendorId vendorId,
      ConsentManagementPurposeChecker consentManagementPurposeChecker) {
    // Arguments are forwarded in the same order as the constructor's parameters, with no checks on
    // any of them.
    return new IsUserConsentingForUXPurposeUseCaseImpl(getUserConsentStatusUseCase, didomiWrapper, vendorId, consentManagementPurposeChecker);
  }
}
