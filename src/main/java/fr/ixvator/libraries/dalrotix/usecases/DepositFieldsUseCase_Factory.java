/*
 * Builds DepositFieldsUseCase from six collaborators: the deposit definition use case, the fields
 * repository, the user repository, the feature-flag repository, the vehicle history report use
 * case and the user-consent use case. The constructor and create only keep providers. get() reads
 * each provider once, in declaration order, and newInstance forwards the values positionally to
 * the use case constructor. No instance is kept, so every get() returns a new use case and repeats
 * all six provider calls.
 */
package fr.ixvator.libraries.dalrotix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.FeatureFlagRepository;
import fr.ixvator.repositories.deposit.repository.DepositFieldsRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.consentmanagement.IsUserConsentingForUXPurposeUseCase;
import fr.ixvator.usecases.vehiclehistoryreport.VehicleHistoryReportUseCase;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class DepositFieldsUseCase_Factory implements Factory<DepositFieldsUseCase> {
  /**
   * The field order mirrors the use case constructor's parameter order, starting with the
   * definition use case.
   */
  public final Provider<DepositDefinitionUseCase> definitionUseCaseProvider;

  public final Provider<DepositFieldsRepository> fieldsRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  public final Provider<VehicleHistoryReportUseCase> vehicleHistoryReportUseCaseProvider;

  public final Provider<IsUserConsentingForUXPurposeUseCase> isUserConsentingForUXPurposeUseCaseProvider;

  /**
   * The six provider types all differ, so passing them to this constructor in another order fails
   * to compile, which protects the positional wiring.
   */
  public DepositFieldsUseCase_Factory(
      Provider<DepositDefinitionUseCase> definitionUseCaseProvider,
      Provider<DepositFieldsRepository> fieldsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<VehicleHistoryReportUseCase> vehicleHistoryReportUseCaseProvider,
      Provider<IsUserConsentingForUXPurposeUseCase> isUserConsentingForUXPurposeUseCaseProvider) {
    this.definitionUseCaseProvider = definitionUseCaseProvider;
    this.fieldsRepositoryProvider = fieldsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.vehicleHistoryReportUseCaseProvider = vehicleHistoryReportUseCaseProvider;
    this.isUserConsentingForUXPurposeUseCaseProvider = isUserConsentingForUXPurposeUseCaseProvider;
  }

  @Override
  public DepositFieldsUseCase get() {
    // Evaluated left to right: definition, fields repository, user repository, feature flags,
    // history report, consent. For example, if the fourth provider throws, the first three values
    // are discarded and no use case is built.
    return newInstance(definitionUseCaseProvider.get(), fieldsRepositoryProvider.get(), userRepositoryProvider.get(), featureFlagRepositoryProvider.get(), vehicleHistoryReportUseCaseProvider.get(), isUserConsentingForUXPurposeUseCaseProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them; the cost of building dependencies is
   * deferred to get().
   */
  public static DepositFieldsUseCase_Factory create(
      Provider<DepositDefinitionUseCase> definitionUseCaseProvider,
      Provider<DepositFieldsRepository> fieldsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<VehicleHistoryReportUseCase> vehicleHistoryReportUseCaseProvider,
      Provider<IsUserConsentingForUXPurposeUseCase> isUserConsentingForUXPurposeUseCaseProvider) {
    return new DepositFieldsUseCase_Factory(definitionUseCaseProvider, fieldsRepositoryProvider, userRepositoryProvider, featureFlagRepositoryProvider, vehicleHistoryReportUseCaseProvider, isUserConsentingForUXPurposeUseCaseProvider);
  }

  /**
   * Direct construction path for when all six dependencies are already available.
   */
  public static DepositFieldsUseCase newInstance(DepositDefinitionUseCase definitionUseCase,
      DepositFieldsRepository fieldsRepository, UserRepository userRepository,
      FeatureFlagRepository featureFlagRepository,
      VehicleHistoryReportUseCase vehicleHistoryReportUseCase,
      IsUserConsentingForUXPurposeUseCase isUserConsentingForUXPurposeUseCase) {
    return new DepositFieldsUseCase(definitionUseCase, fieldsRepository, userRepository, featureFlagRepository, vehicleHistoryReportUseCase, isUserConsentingForUXPurposeUseCase);
  }
}
