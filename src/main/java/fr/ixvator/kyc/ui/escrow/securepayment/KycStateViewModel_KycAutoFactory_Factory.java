package fr.ixvator.kyc.ui.escrow.securepayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.kyc.domain.KycStateUseCase;
import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

/**
 * Two qualifiers apply: KycAuto picks which KycStateUseCase binding is used, and UserIsPart picks
 * the Boolean for isPart.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.repositories.escrow.injection.KycAuto",
    "fr.ixvator.coreinjection.qualifier.UserIsPart"
})
@DaggerGenerated
public final class KycStateViewModel_KycAutoFactory_Factory implements Factory<KycStateViewModel.KycAutoFactory> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<KycStateUseCase> useCaseProvider;

  public final Provider<KycStateTracker> trackerProvider;

  public final Provider<Boolean> isPartProvider;

  public KycStateViewModel_KycAutoFactory_Factory(Provider<Configuration> configurationProvider,
      Provider<KycStateUseCase> useCaseProvider, Provider<KycStateTracker> trackerProvider,
      Provider<Boolean> isPartProvider) {
    this.configurationProvider = configurationProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
    this.isPartProvider = isPartProvider;
  }

  @Override
  public KycStateViewModel.KycAutoFactory get() {
    // Resolves the four providers on every call, so each get() yields a fresh KycAutoFactory;
    // unboxing isPart fails if its provider returns null.
    return newInstance(configurationProvider.get(), useCaseProvider.get(), trackerProvider.get(), isPartProvider.get());
  }

  public static KycStateViewModel_KycAutoFactory_Factory create(
      Provider<Configuration> configurationProvider, Provider<KycStateUseCase> useCaseProvider,
      Provider<KycStateTracker> trackerProvider, Provider<Boolean> isPartProvider) {
    return new KycStateViewModel_KycAutoFactory_Factory(configurationProvider, useCaseProvider, trackerProvider, isPartProvider);
  }

  public static KycStateViewModel.KycAutoFactory newInstance(Configuration configuration,
      KycStateUseCase useCase, KycStateTracker tracker, boolean isPart) {
    return new KycStateViewModel.KycAutoFactory(configuration, useCase, tracker, isPart);
  }
}
