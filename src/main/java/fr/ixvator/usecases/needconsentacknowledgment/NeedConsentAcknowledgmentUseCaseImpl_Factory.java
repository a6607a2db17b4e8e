/*
 * Supplies NeedConsentAcknowledgmentUseCaseImpl objects from three providers: a
 * CheckPoliciesUseCase, a FeatureFlagRepository and a RemoteConfigRepository. The constructor or
 * create captures the providers, and each get() resolves all three and hands them to newInstance,
 * which calls the Impl constructor. No instance is cached, so callers receive a new object on each
 * get().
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NeedConsentAcknowledgmentUseCaseImpl_Factory implements Factory<NeedConsentAcknowledgmentUseCaseImpl> {
  // Provider fields are final and set only in the constructor; they are read lazily in get(), so
  // building this factory succeeds even when a dependency cannot yet be built.
  private final Provider<CheckPoliciesUseCase> checkPoliciesUseCaseProvider;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public NeedConsentAcknowledgmentUseCaseImpl_Factory(
      Provider<CheckPoliciesUseCase> checkPoliciesUseCaseProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.checkPoliciesUseCaseProvider = checkPoliciesUseCaseProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public NeedConsentAcknowledgmentUseCaseImpl get() {
    // Resolution order is policies, then feature flags, then remote config, the same order
    // newInstance takes; a failure in an earlier provider skips the later ones.
    return newInstance(checkPoliciesUseCaseProvider.get(), featureFlagRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static NeedConsentAcknowledgmentUseCaseImpl_Factory create(
      Provider<CheckPoliciesUseCase> checkPoliciesUseCaseProvider,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new NeedConsentAcknowledgmentUseCaseImpl_Factory(checkPoliciesUseCaseProvider, featureFlagRepositoryProvider, remoteConfigRepositoryProvider);
  }

  public static NeedConsentAcknowledgmentUseCaseImpl newInstance(
      CheckPoliciesUseCase checkPoliciesUseCase, FeatureFlagRepository featureFlagRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new NeedConsentAcknowledgmentUseCaseImpl(checkPoliciesUseCase, featureFlagRepository, remoteConfigRepository);
  }
}
