/*
 * Builds NeedConsentAcknowledgmentUseCase objects for Dagger from three providers: a policy-check
 * use case, a feature-flag repository and a remote-config repository. Dagger calls create once
 * with the providers, then calls get whenever the use case is needed. get asks each provider for
 * its value and passes all three to newInstance, which calls the constructor. newInstance can also
 * be called directly with ready-made dependencies.
 */
package fr.ixvator.usecases.needconsentacknowledgment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.FeatureFlagRepository;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.usecases.checkpolicies.CheckPoliciesUseCase;

import javax.inject.Provider;

/**
 * The empty metadata annotations mean the binding has no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeedConsentAcknowledgmentUseCase_Factory implements Factory<NeedConsentAcknowledgmentUseCase> {
  private final Provider<CheckPoliciesUseCase> checkPoliciesUseCaseProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public NeedConsentAcknowledgmentUseCase_Factory(
      Provider<CheckPoliciesUseCase> checkPoliciesUseCaseProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.checkPoliciesUseCaseProvider = checkPoliciesUseCaseProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public NeedConsentAcknowledgmentUseCase get() {
    // Providers are read only here, not in the constructor, so dependencies are resolved on each
    // call; nothing is cached, so every call builds a new use case.
    return newInstance(checkPoliciesUseCaseProvider.get(), featureFlagRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static NeedConsentAcknowledgmentUseCase_Factory create(
      Provider<CheckPoliciesUseCase> checkPoliciesUseCaseProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new NeedConsentAcknowledgmentUseCase_Factory(checkPoliciesUseCaseProvider, featureFlagRepositoryProvider, remoteConfigRepositoryProvider);
  }

  public static NeedConsentAcknowledgmentUseCase newInstance(CheckPoliciesUseCase checkPoliciesUseCase,
      FeatureFlagRepository featureFlagRepository,
      RemoteConfigRepository remoteConfigRepository) {
    // Arguments must follow the constructor's parameter order.
    return new NeedConsentAcknowledgmentUseCase(checkPoliciesUseCase, featureFlagRepository, remoteConfigRepository);
  }
}
