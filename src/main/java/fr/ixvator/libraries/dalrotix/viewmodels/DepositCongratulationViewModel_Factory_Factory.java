/*
 * Supplies DepositCongratulationViewModel.Factory objects to a Dagger graph from four javax.inject
 * providers. create stores the providers without touching them. Each get pulls the ad deposit, the
 * congratulation tracker, the Weborama use case and the general sales conditions use case, in that
 * order, and passes them to newInstance, which calls the constructor. No instance is kept, so
 * every get builds a new one.
 */
package fr.ixvator.libraries.dalrotix.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.tracking.CongratulationTracker;
import fr.ixvator.usecases.updategeneralsalesconditions.UpdateGeneralSalesConditionsUseCase;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositCongratulationViewModel_Factory_Factory implements Factory<DepositCongratulationViewModel.Factory> {
  public final Provider<AdDeposit> adDepositProvider;

  // Although named depositTrackerProvider, it provides a CongratulationTracker, which newInstance
  // passes as the second constructor argument.
  public final Provider<CongratulationTracker> depositTrackerProvider;

  public final Provider<WeboramaUseCase> weboramaUseCaseProvider;

  public final Provider<UpdateGeneralSalesConditionsUseCase> updateGeneralSalesConditionsUseCaseProvider;

  public DepositCongratulationViewModel_Factory_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<CongratulationTracker> depositTrackerProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<UpdateGeneralSalesConditionsUseCase> updateGeneralSalesConditionsUseCaseProvider) {
    this.adDepositProvider = adDepositProvider;
    this.depositTrackerProvider = depositTrackerProvider;
    this.weboramaUseCaseProvider = weboramaUseCaseProvider;
    this.updateGeneralSalesConditionsUseCaseProvider = updateGeneralSalesConditionsUseCaseProvider;
  }

  // A provider that is null or throws stops construction here, before any later provider is
  // resolved.
  @Override
  public DepositCongratulationViewModel.Factory get() {
    return newInstance(adDepositProvider.get(), depositTrackerProvider.get(), weboramaUseCaseProvider.get(), updateGeneralSalesConditionsUseCaseProvider.get());
  }

  public static DepositCongratulationViewModel_Factory_Factory create(Provider<AdDeposit> adDepositProvider,
      Provider<CongratulationTracker> depositTrackerProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<UpdateGeneralSalesConditionsUseCase> updateGeneralSalesConditionsUseCaseProvider) {
    return new DepositCongratulationViewModel_Factory_Factory(adDepositProvider, depositTrackerProvider, weboramaUseCaseProvider, updateGeneralSalesConditionsUseCaseProvider);
  }

  // Direct construction path that skips providers, for cases where the four dependencies are
  // already in hand. The argument order is positional and must track the constructor.
  public static DepositCongratulationViewModel.Factory newInstance(AdDeposit adDeposit,
      CongratulationTracker depositTracker, WeboramaUseCase weboramaUseCase,
      UpdateGeneralSalesConditionsUseCase updateGeneralSalesConditionsUseCase) {
    return new DepositCongratulationViewModel.Factory(adDeposit, depositTracker, weboramaUseCase, updateGeneralSalesConditionsUseCase);
  }
}
