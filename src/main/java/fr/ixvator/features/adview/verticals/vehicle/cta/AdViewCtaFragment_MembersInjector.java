/*
 * Fills the three injectable fields of an AdViewCtaFragment from providers held since
 * construction. injectMembers asks each provider once, in the order view-model factory, login
 * navigator, DaltaDor navigator, and hands each result to a static setter that writes the fragment
 * field directly. The static setters can also be called alone to set a single field. Because they
 * assign the fields without accessors, those fields cannot be private and must be visible from
 * this package.
 */
package fr.ixvator.features.adview.verticals.vehicle.cta;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.login.LoginNavigator;
import fr.ixvator.features.daltador.DaltaDorNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdViewCtaFragment_MembersInjector implements MembersInjector<AdViewCtaFragment> {
  // Providers are kept rather than values, so each injectMembers call reads from them again;
  // nothing here caches a result between calls.
  public final Provider<ViewModelFactory<AdViewCtaViewModel>> viewModelFactoryProvider;

  public final Provider<LoginNavigator> loginNavigatorProvider;

  public final Provider<DaltaDorNavigator> daltaDorNavigatorProvider;

  public AdViewCtaFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewCtaViewModel>> viewModelFactoryProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<DaltaDorNavigator> daltaDorNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.daltaDorNavigatorProvider = daltaDorNavigatorProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface, so callers depend
  // only on injectMembers.
  public static MembersInjector<AdViewCtaFragment> create(
      Provider<ViewModelFactory<AdViewCtaViewModel>> viewModelFactoryProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<DaltaDorNavigator> daltaDorNavigatorProvider) {
    return new AdViewCtaFragment_MembersInjector(viewModelFactoryProvider, loginNavigatorProvider, daltaDorNavigatorProvider);
  }

  @Override
  public void injectMembers(AdViewCtaFragment instance) {
    // If a provider throws, injection stops partway: fields set by earlier lines stay set and
    // later fields keep whatever they held before.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoginNavigator(instance, loginNavigatorProvider.get());
    injectDaltaDorNavigator(instance, daltaDorNavigatorProvider.get());
  }

  // The annotation records the exact field this setter writes; the value is stored as given, with
  // no null check.
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.vehicle.cta.AdViewCtaFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewCtaFragment instance,
      ViewModelFactory<AdViewCtaViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.vehicle.cta.AdViewCtaFragment.loginNavigator")
  public static void injectLoginNavigator(AdViewCtaFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.vehicle.cta.AdViewCtaFragment.daltaDorNavigator")
  public static void injectDaltaDorNavigator(AdViewCtaFragment instance,
      DaltaDorNavigator daltaDorNavigator) {
    instance.daltaDorNavigator = daltaDorNavigator;
  }
}
