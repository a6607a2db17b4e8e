/*
 * Supplies the qualified interest-rate Float by delegating to the module instance held from
 * construction. get() forwards to the static providesLoanCalculatorInterestRate, which calls the
 * module's method on each call and returns a primitive float that is boxed to Float on return.
 */
package fr.ixvator.features.adview.verticals.realestate.loancalculator.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.adview.verticals.realestate.loancalculator.injection.RealEstateLoanCalculatorInterestRate")
@DaggerGenerated
public final class AdViewRealEstateLoanCalculatorModule_ProvidesLoanCalculatorInterestRateFactory implements Factory<Float> {
  /**
   * Module whose method yields the rate; set once in the constructor and never replaced.
   */
  public final AdViewRealEstateLoanCalculatorModule module;

  public AdViewRealEstateLoanCalculatorModule_ProvidesLoanCalculatorInterestRateFactory(
      AdViewRealEstateLoanCalculatorModule module) {
    this.module = module;
  }

  @Override
  public Float get() {
    return providesLoanCalculatorInterestRate(module);
  }

  public static AdViewRealEstateLoanCalculatorModule_ProvidesLoanCalculatorInterestRateFactory create(
      AdViewRealEstateLoanCalculatorModule module) {
    return new AdViewRealEstateLoanCalculatorModule_ProvidesLoanCalculatorInterestRateFactory(module);
  }

  /**
   * Static entry point that works with a module instance directly, without a factory object.
   */
  public static float providesLoanCalculatorInterestRate(AdViewRealEstateLoanCalculatorModule instance) {
    return instance.providesLoanCalculatorInterestRate();
  }
}
