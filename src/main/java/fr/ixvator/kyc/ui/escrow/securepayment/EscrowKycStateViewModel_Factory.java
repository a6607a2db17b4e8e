/*
 * Builds EscrowKycStateViewModel from seven dependencies: the constructor and create store one
 * provider per dependency, get resolves each provider once and passes the values to newInstance,
 * and newInstance calls the view-model constructor. Hilt's view-model component asks this factory
 * for an instance once the matching class key is registered by
 * EscrowKycStateViewModel_HiltModules.
 */
package fr.ixvator.kyc.ui.escrow.securepayment;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.libraries.kyc.tracking.NewKycTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.kycbanner.GetEscrowKycBannerUseCase;
import fr.ixvator.domains.kycbanner.SetEscrowKycBannerUseCase;
import fr.ixvator.domains.kycbanner.SetPendingKycBannerShownUseCase;
import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

/**
 * Records UserIsPart as the one qualifier used among the constructor's dependencies; a parameter
 * carrying it is bound by that qualifier as well as by its type.
 */
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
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
public final class EscrowKycStateViewModel_Factory implements Factory<EscrowKycStateViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  // Yields a boxed Boolean that get unboxes for newInstance's boolean parameter; a null from this
  // provider would throw NullPointerException at that point.
  public final Provider<Boolean> isPartProvider;

  public final Provider<NewKycTracker> trackerProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<GetEscrowKycBannerUseCase> getEscrowKycBannerProvider;

  public final Provider<SetEscrowKycBannerUseCase> setEscrowKycBannerProvider;

  public final Provider<SetPendingKycBannerShownUseCase> setPendingKycBannerShownProvider;

  public EscrowKycStateViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<Boolean> isPartProvider, Provider<NewKycTracker> trackerProvider,
      Provider<Configuration> configurationProvider,
      Provider<GetEscrowKycBannerUseCase> getEscrowKycBannerProvider,
      Provider<SetEscrowKycBannerUseCase> setEscrowKycBannerProvider,
      Provider<SetPendingKycBannerShownUseCase> setPendingKycBannerShownProvider) {
    this.handleProvider = handleProvider;
    this.isPartProvider = isPartProvider;
    this.trackerProvider = trackerProvider;
    this.configurationProvider = configurationProvider;
    this.getEscrowKycBannerProvider = getEscrowKycBannerProvider;
    this.setEscrowKycBannerProvider = setEscrowKycBannerProvider;
    this.setPendingKycBannerShownProvider = setPendingKycBannerShownProvider;
  }

  @Override
  public EscrowKycStateViewModel get() {
    // Each provider is called exactly once per get, in constructor order, and newInstance always
    // calls new, so every get returns a fresh view model; the argument order must match
    // newInstance's parameters.
    return newInstance(handleProvider.get(), isPartProvider.get(), trackerProvider.get(), configurationProvider.get(), getEscrowKycBannerProvider.get(), setEscrowKycBannerProvider.get(), setPendingKycBannerShownProvider.get());
  }

  // Static equivalent of the constructor; it only stores the providers and resolves none of them.
  public static EscrowKycStateViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<Boolean> isPartProvider, Provider<NewKycTracker> trackerProvider,
      Provider<Configuration> configurationProvider,
      Provider<GetEscrowKycBannerUseCase> getEscrowKycBannerProvider,
      Provider<SetEscrowKycBannerUseCase> setEscrowKycBannerProvider,
      Provider<SetPendingKycBannerShownUseCase> setPendingKycBannerShownProvider) {
    return new EscrowKycStateViewModel_Factory(handleProvider, isPartProvider, trackerProvider, configurationProvider, getEscrowKycBannerProvider, setEscrowKycBannerProvider, setPendingKycBannerShownProvider);
  }

  // Usable without providers when all seven values are already at hand; it adds no checks of its
  // own before calling the constructor.
  public static EscrowKycStateViewModel newInstance(SavedStateHandle handle, boolean isPart,
      NewKycTracker tracker, Configuration configuration,
      GetEscrowKycBannerUseCase getEscrowKycBanner, SetEscrowKycBannerUseCase setEscrowKycBanner,
      SetPendingKycBannerShownUseCase setPendingKycBannerShown) {
    return new EscrowKycStateViewModel(handle, isPart, tracker, configuration, getEscrowKycBanner, setEscrowKycBanner, setPendingKycBannerShown);
  }
}
