package fr.ixvator.kyc.ui.escrow.securepayment;

import com.fenlelia.libraries.kyc.tracking.NewKycTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.ewallet.GetEWalletPayoutStatusUseCase;
import fr.ixvator.usecases.kycusecases.IsPendingKycBannerAlreadySeenUseCase;
import fr.ixvator.usecases.kycusecases.SavePendingKycBannerSeenUseCase;

import javax.inject.Provider;

/**
 * The UserIsPart qualifier marks which Boolean binding feeds isPart; an unqualified Boolean in the
 * graph would not satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPart")
@DaggerGenerated
public final class EscrowKycStateViewModel_Factory_Factory implements Factory<EscrowKycStateViewModel.Factory> {
  public final Provider<GetEWalletPayoutStatusUseCase> getPayoutStatusUseCaseProvider;

  public final Provider<IsPendingKycBannerAlreadySeenUseCase> isPendingKycBannerAlreadySeenUseCaseProvider;

  public final Provider<SavePendingKycBannerSeenUseCase> savePendingKycBannerSeenUseCaseProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<NewKycTracker> trackerProvider;

  /**
   * Boxed Boolean from the graph, unboxed in get(); a null from this provider would throw there.
   */
  public final Provider<Boolean> isPartProvider;

  public EscrowKycStateViewModel_Factory_Factory(
      Provider<GetEWalletPayoutStatusUseCase> getPayoutStatusUseCaseProvider,
      Provider<IsPendingKycBannerAlreadySeenUseCase> isPendingKycBannerAlreadySeenUseCaseProvider,
      Provider<SavePendingKycBannerSeenUseCase> savePendingKycBannerSeenUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<NewKycTracker> trackerProvider,
      Provider<Boolean> isPartProvider) {
    this.getPayoutStatusUseCaseProvider = getPayoutStatusUseCaseProvider;
    this.isPendingKycBannerAlreadySeenUseCaseProvider = isPendingKycBannerAlreadySeenUseCaseProvider;
    this.savePendingKycBannerSeenUseCaseProvider = savePendingKycBannerSeenUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.trackerProvider = trackerProvider;
    this.isPartProvider = isPartProvider;
  }

  @Override
  public EscrowKycStateViewModel.Factory get() {
    // Every call resolves all six providers again and builds a new factory, so nothing here
    // caches; argument order must match newInstance exactly.
    return newInstance(getPayoutStatusUseCaseProvider.get(), isPendingKycBannerAlreadySeenUseCaseProvider.get(), savePendingKycBannerSeenUseCaseProvider.get(), configurationProvider.get(), trackerProvider.get(), isPartProvider.get());
  }

  public static EscrowKycStateViewModel_Factory_Factory create(
      Provider<GetEWalletPayoutStatusUseCase> getPayoutStatusUseCaseProvider,
      Provider<IsPendingKycBannerAlreadySeenUseCase> isPendingKycBannerAlreadySeenUseCaseProvider,
      Provider<SavePendingKycBannerSeenUseCase> savePendingKycBannerSeenUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<NewKycTracker> trackerProvider,
      Provider<Boolean> isPartProvider) {
    return new EscrowKycStateViewModel_Factory_Factory(getPayoutStatusUseCaseProvider, isPendingKycBannerAlreadySeenUseCaseProvider, savePendingKycBannerSeenUseCaseProvider, configurationProvider, trackerProvider, isPartProvider);
  }

  /**
   * Static entry used by generated graph code to build the factory without going through
   * providers; parameter order mirrors the factory constructor.
   */
  public static EscrowKycStateViewModel.Factory newInstance(
      GetEWalletPayoutStatusUseCase getPayoutStatusUseCase,
      IsPendingKycBannerAlreadySeenUseCase isPendingKycBannerAlreadySeenUseCase,
      SavePendingKycBannerSeenUseCase savePendingKycBannerSeenUseCase,
      Configuration configuration, NewKycTracker tracker, boolean isPart) {
    return new EscrowKycStateViewModel.Factory(getPayoutStatusUseCase, isPendingKycBannerAlreadySeenUseCase, savePendingKycBannerSeenUseCase, configuration, tracker, isPart);
  }
}
