/*
 * Produces the String form arguments for the ad report screen. It takes an AdReportFormFragment
 * from its provider and passes it to provideAdReportFormsArgs on the module's Companion. How the
 * String is read from the fragment is decided by that module function; this factory adds only the
 * provider lookup and a null check.
 */
package fr.ixvator.features.adreport.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.features.adreport.fragments.adreport.AdReportFormFragment;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdReportFormFragmentProviderModule_Companion_ProvideAdReportFormsArgsFactory implements Factory<String> {
  private final Provider<AdReportFormFragment> adReportFormFragmentProvider;

  public AdReportFormFragmentProviderModule_Companion_ProvideAdReportFormsArgsFactory(
      Provider<AdReportFormFragment> adReportFormFragmentProvider) {
    this.adReportFormFragmentProvider = adReportFormFragmentProvider;
  }

  @Override
  public String get() {
    return provideAdReportFormsArgs(adReportFormFragmentProvider.get());
  }

  public static AdReportFormFragmentProviderModule_Companion_ProvideAdReportFormsArgsFactory create(
      Provider<AdReportFormFragment> adReportFormFragmentProvider) {
    return new AdReportFormFragmentProviderModule_Companion_ProvideAdReportFormsArgsFactory(adReportFormFragmentProvider);
  }

  public static String provideAdReportFormsArgs(AdReportFormFragment adReportFormFragment) {
    // A null return from the module function makes checkNotNullFromProvides throw a
    // NullPointerException, so consumers of this String binding never receive null.
    return Preconditions.checkNotNullFromProvides(AdReportFormFragmentProviderModule.Companion.provideAdReportFormsArgs(adReportFormFragment));
  }
}
