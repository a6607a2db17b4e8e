/*
 * Supplies a RealEstateSummary derived from a RealEstateActivity by delegating to
 * provideRealEstateSummary on RealEstateActivityModule.Companion. get resolves the activity from
 * its provider on every call, then hands it to the static method.
 */
package fr.ixvator.features.adview.realestate.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.features.adview.realestate.RealEstateActivity;
import fr.ixvator.features.adview.realestate.program.RealEstateSummary;

import javax.inject.Provider;

@DaggerGenerated
public final class RealEstateActivityModule_Companion_ProvideRealEstateSummaryFactory implements Factory<RealEstateSummary> {
  private final Provider<RealEstateActivity> activityProvider;

  public RealEstateActivityModule_Companion_ProvideRealEstateSummaryFactory(
      Provider<RealEstateActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RealEstateSummary get() {
    return provideRealEstateSummary(activityProvider.get());
  }

  public static RealEstateActivityModule_Companion_ProvideRealEstateSummaryFactory create(
      Provider<RealEstateActivity> activityProvider) {
    return new RealEstateActivityModule_Companion_ProvideRealEstateSummaryFactory(activityProvider);
  }

  public static RealEstateSummary provideRealEstateSummary(RealEstateActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so neither get nor this static method ever hands back a null summary.
    return Preconditions.checkNotNullFromProvides(RealEstateActivityModule.Companion.provideRealEstateSummary(activity));
  }
}
