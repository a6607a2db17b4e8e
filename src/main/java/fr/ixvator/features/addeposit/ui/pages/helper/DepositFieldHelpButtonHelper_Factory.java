/*
 * Builds DepositFieldHelpButtonHelper objects for dependency injection from an AdDeposit and a
 * TooltipPriceRecoTracker. Wiring code gets the factory through create, and get then resolves both
 * providers and hands the values to newInstance, which calls the helper's constructor. Code that
 * already holds both dependencies can call newInstance directly and skip the providers.
 */
package fr.ixvator.features.addeposit.ui.pages.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.tracking.TooltipPriceRecoTracker;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DepositFieldHelpButtonHelper_Factory implements Factory<DepositFieldHelpButtonHelper> {
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<TooltipPriceRecoTracker> tooltipPriceRecoTrackerProvider;

  public DepositFieldHelpButtonHelper_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<TooltipPriceRecoTracker> tooltipPriceRecoTrackerProvider) {
    this.adDepositProvider = adDepositProvider;
    this.tooltipPriceRecoTrackerProvider = tooltipPriceRecoTrackerProvider;
  }

  @Override
  public DepositFieldHelpButtonHelper get() {
    // Both providers are asked again on every call, so whether helpers share one AdDeposit depends
    // on how those providers are scoped, not on this factory.
    return newInstance(adDepositProvider.get(), tooltipPriceRecoTrackerProvider.get());
  }

  public static DepositFieldHelpButtonHelper_Factory create(Provider<AdDeposit> adDepositProvider,
      Provider<TooltipPriceRecoTracker> tooltipPriceRecoTrackerProvider) {
    return new DepositFieldHelpButtonHelper_Factory(adDepositProvider, tooltipPriceRecoTrackerProvider);
  }

  public static DepositFieldHelpButtonHelper newInstance(AdDeposit adDeposit,
      TooltipPriceRecoTracker tooltipPriceRecoTracker) {
    return new DepositFieldHelpButtonHelper(adDeposit, tooltipPriceRecoTracker);
  }
}
