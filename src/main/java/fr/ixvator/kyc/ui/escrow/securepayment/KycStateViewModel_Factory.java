/*
 * Builds KycStateViewModel from a SavedStateHandle, a Configuration, a boolean, a KycStateTracker
 * and a KycStateUseCase: get resolves the five providers once each and forwards the values to
 * newInstance, which calls the constructor. Hilt reaches this factory through the class key
 * registered in KycStateViewModel_HiltModules.
 */
package fr.ixvator.kyc.ui.escrow.securepayment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.kyc.domain.KycStateUseCase;
import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

/**
 * Two qualifiers are used among the constructor's dependencies, so the parameters carrying them
 * are bound by qualifier as well as type.
 */
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserIsPart",
    "fr.ixvator.repositories.escrow.injection.KycAuto"
})
@ScopeMetadata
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
public final class KycStateViewModel_Factory implements Factory<KycStateViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<Configuration> configurationProvider;

  // Unboxed when passed to newInstance; a null value from this provider would throw
  // NullPointerException there.
  public final Provider<Boolean> isPartProvider;

  public final Provider<KycStateTracker> trackerProvider;

  public final Provider<KycStateUseCase> useCaseProvider;

  public KycStateViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<Configuration> configurationProvider, Provider<Boolean> isPartProvider,
      Provider<KycStateTracker> trackerProvider, Provider<KycStateUseCase> useCaseProvider) {
    this.handleProvider = handleProvider;
    this.configurationProvider = configurationProvider;
    this.isPartProvider = isPartProvider;
    this.trackerProvider = trackerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public KycStateViewModel get() {
    // The argument order here, with configuration second, differs from
    // EscrowKycStateViewModel_Factory and must follow newInstance's parameter list.
    return newInstance(handleProvider.get(), configurationProvider.get(), isPartProvider.get(), trackerProvider.get(), useCaseProvider.get());
  }

  public static KycStateViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<Configuration> configurationProvider, Provider<Boolean> isPartProvider,
      Provider<KycStateTracker> trackerProvider, Provider<KycStateUseCase> useCaseProvider) {
    return new KycStateViewModel_Factory(handleProvider, configurationProvider, isPartProvider, trackerProvider, useCaseProvider);
  }

  // Direct construction for callers that already hold all five values; it adds no checks before
  // calling the constructor.
  public static KycStateViewModel newInstance(SavedStateHandle handle, Configuration configuration,
      boolean isPart, KycStateTracker tracker, KycStateUseCase useCase) {
    return new KycStateViewModel(handle, configuration, isPart, tracker, useCase);
  }
}
