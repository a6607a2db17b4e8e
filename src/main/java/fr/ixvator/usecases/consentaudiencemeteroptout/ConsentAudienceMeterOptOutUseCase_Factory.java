/*
 * Creates ConsentAudienceMeterOptOutUseCase objects from five unqualified providers: the consent
 * wrapper, the custom consent repository, the ConsentManagementUseCase, the privacy visitor mode
 * repository and a purpose checker. create() or the constructor captures the providers. get()
 * reads each one once and forwards the five values in order to newInstance(), which calls the use
 * case constructor. Nothing is cached between calls, so repeated get() calls produce separate use
 * case objects, while the dependencies they receive depend on how each provider behaves.
 */
package fr.ixvator.usecases.consentaudiencemeteroptout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagement.CustomConsentManagementRepository;
import fr.ixvator.libraries.consentmanagement.didomi.DidomiWrapperInterface;
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeChecker;
import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentAudienceMeterOptOutUseCase_Factory implements Factory<ConsentAudienceMeterOptOutUseCase> {
  public final Provider<DidomiWrapperInterface> didomiWrapperProvider;

  public final Provider<CustomConsentManagementRepository> customConsentManagementRepositoryProvider;

  /**
   * Supplies another use case as a dependency, so building this one triggers whatever construction
   * that provider performs when its get() is called.
   */
  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider;

  public final Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider;

  /**
   * All five providers are stored as given with no null check, so a null provider only shows up as
   * a NullPointerException at the first get().
   */
  public ConsentAudienceMeterOptOutUseCase_Factory(
      Provider<DidomiWrapperInterface> didomiWrapperProvider,
      Provider<CustomConsentManagementRepository> customConsentManagementRepositoryProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider,
      Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider) {
    this.didomiWrapperProvider = didomiWrapperProvider;
    this.customConsentManagementRepositoryProvider = customConsentManagementRepositoryProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.privacyVisitorModeRepositoryProvider = privacyVisitorModeRepositoryProvider;
    this.consentManagementPurposeCheckerProvider = consentManagementPurposeCheckerProvider;
  }

  @Override
  public ConsentAudienceMeterOptOutUseCase get() {
    // Provider reads happen in argument order. If one provider throws, the ones after it are never
    // queried and no use case is built.
    return newInstance(didomiWrapperProvider.get(), customConsentManagementRepositoryProvider.get(), consentManagementUseCaseProvider.get(), privacyVisitorModeRepositoryProvider.get(), consentManagementPurposeCheckerProvider.get());
  }

  public static ConsentAudienceMeterOptOutUseCase_Factory create(
      Provider<DidomiWrapperInterface> didomiWrapperProvider,
      Provider<CustomConsentManagementRepository> customConsentManagementRepositoryProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider,
      Provider<ConsentManagementPurposeChecker> consentManagementPurposeCheckerProvider) {
    return new ConsentAudienceMeterOptOutUseCase_Factory(didomiWrapperProvider, customConsentManagementRepositoryProvider, consentManagementUseCaseProvider, privacyVisitorModeRepositoryProvider, consentManagementPurposeCheckerProvider);
  }

  /**
   * Direct entry point that takes already-resolved values. When adding or removing a dependency,
   * keep its parameter order in step with get() and the use case constructor.
   */
  public static ConsentAudienceMeterOptOutUseCase newInstance(
      DidomiWrapperInterface didomiWrapper,
      CustomConsentManagementRepository customConsentManagementRepository,
      ConsentManagementUseCase consentManagementUseCase,
      PrivacyVisitorModeRepository privacyVisitorModeRepository,
      ConsentManagementPurposeChecker consentManagementPurposeChecker) {
    return new ConsentAudienceMeterOptOutUseCase(didomiWrapper, customConsentManagementRepository, consentManagementUseCase, privacyVisitorModeRepository, consentManagementPurposeChecker);
  }
}
