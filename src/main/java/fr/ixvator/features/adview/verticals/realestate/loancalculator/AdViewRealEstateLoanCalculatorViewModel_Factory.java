/*
 * Builds AdViewRealEstateLoanCalculatorViewModel from four providers: the ad, its tracker, a Float
 * default annual interest rate and the partner use case. get() reads each provider once, in
 * constructor order, and passes the values to newInstance, which calls the constructor. The
 * qualifier metadata names RealEstateLoanCalculatorInterestRate, the same qualifier recorded on
 * the module's rate factory, so the Float dependency is tied to that qualified binding rather than
 * to any unqualified Float.
 */
package fr.ixvator.features.adview.verticals.realestate.loancalculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adview.verticals.realestate.loancalculator.tracking.AdViewRealEstateLoanCalculatorTracker;
import fr.ixvator.usecases.realestate.GetRealEstateLoanCalculatorPartnerUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.adview.verticals.realestate.loancalculator.injection.RealEstateLoanCalculatorInterestRate")
@DaggerGenerated
public final class AdViewRealEstateLoanCalculatorViewModel_Factory implements Factory<AdViewRealEstateLoanCalculatorViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<AdViewRealEstateLoanCalculatorTracker> trackerProvider;

  /**
   * Boxed rate from the qualified binding. It is unboxed to float when passed to newInstance, so a
   * null value would throw NullPointerException inside get().
   */
  public final Provider<Float> defaultAnnualInterestRateProvider;

  public final Provider<GetRealEstateLoanCalculatorPartnerUseCase> loanCalculatorPartnerUseCaseProvider;

  public AdViewRealEstateLoanCalculatorViewModel_Factory(Provider<Ad> adProvider,
      Provider<AdViewRealEstateLoanCalculatorTracker> trackerProvider,
      Provider<Float> defaultAnnualInterestRateProvider,
      Provider<GetRealEstateLoanCalculatorPartnerUseCase> loanCalculatorPartnerUseCaseProvider) {
    this.adProvider = adProvider;
    this.trackerProvider = trackerProvider;
    this.defaultAnnualInterestRateProvider = defaultAnnualInterestRateProvider;
    this.loanCalculatorPartnerUseCaseProvider = loanCalculatorPartnerUseCaseProvider;
  }

  @Override
  public AdViewRealEstateLoanCalculatorViewModel get() {
    // Provider order here must match newInstance's parameter order, because the rate is the third
    // argument after the ad and the tracker.
    return newInstance(adProvider.get(), trackerProvider.get(), defaultAnnualInterestRateProvider.get(), loanCalculatorPartnerUseCaseProvider.get());
  }

  public static AdViewRealEstateLoanCalculatorViewModel_Factory create(Provider<Ad> adProvider,
      Provider<AdViewRealEstateLoanCalculatorTracker> trackerProvider,
      Provider<Float> defaultAnnualInterestRateProvider,
      Provider<GetRealEstateLoanCalculatorPartnerUseCase> loanCalculatorPartnerUseCaseProvider) {
    return new AdViewRealEstateLoanCalculatorViewModel_Factory(adProvider, trackerProvider, defaultAnnualInterestRateProvider, loanCalculatorPartnerUseCaseProvider);
  }

  /**
   * Forwards all four values unchanged to the constructor; the rate arrives as a primitive float,
   * not a Float.
   */
  public static AdViewRealEstateLoanCalculatorViewModel newInstance(Ad ad,
      AdViewRealEstateLoanCalculatorTracker tracker, float defaultAnnualInterestRate,
      GetRealEstateLoanCalculatorPartnerUseCase loanCalculatorPartnerUseCase) {
    return new AdViewRealEstateLoanCalculatorViewModel(ad, tracker, defaultAnnualInterestRate, loanCalculatorPartnerUseCase);
  }
}
