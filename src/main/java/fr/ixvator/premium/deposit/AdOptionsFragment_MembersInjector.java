/*
 * Fills the two injected fields of an AdOptionsFragment, the ad option arguments and the view
 * model factory, from Dagger providers. injectMembers fetches one value from each provider and
 * hands it to a static per-field setter that writes straight into the fragment.
 */
package fr.ixvator.premium.deposit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.libraries.adoptions.core.AdOptionsArgs;
import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdOptionsFragment_MembersInjector implements MembersInjector<AdOptionsFragment> {
  // Supplies the arguments object that is written into the fragment's adOptionsArgsParam field.
  private final Provider<AdOptionsArgs> adOptionsArgsParamProvider;

  private final Provider<ViewModelFactory<AdOptionsFragmentViewModel>> viewModelFactoryProvider;

  public AdOptionsFragment_MembersInjector(Provider<AdOptionsArgs> adOptionsArgsParamProvider,
      Provider<ViewModelFactory<AdOptionsFragmentViewModel>> viewModelFactoryProvider) {
    this.adOptionsArgsParamProvider = adOptionsArgsParamProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdOptionsFragment> create(
      Provider<AdOptionsArgs> adOptionsArgsParamProvider,
      Provider<ViewModelFactory<AdOptionsFragmentViewModel>> viewModelFactoryProvider) {
    return new AdOptionsFragment_MembersInjector(adOptionsArgsParamProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdOptionsFragment instance) {
    // The arguments are set before the view model factory. Each call fetches new values from both
    // providers and overwrites whatever the fragment already held.
    injectAdOptionsArgsParam(instance, adOptionsArgsParamProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation names the field that this method writes; it must match the field's declared
  // name in the fragment.
  @InjectedFieldSignature("fr.ixvator.premium.deposit.AdOptionsFragment.adOptionsArgsParam")
  public static void injectAdOptionsArgsParam(AdOptionsFragment instance,
      AdOptionsArgs adOptionsArgsParam) {
    instance.adOptionsArgsParam = adOptionsArgsParam;
  }

  @InjectedFieldSignature("fr.ixvator.premium.deposit.AdOptionsFragment.viewModelFactory")
  public static void injectViewModelFactory(AdOptionsFragment instance,
      ViewModelFactory<AdOptionsFragmentViewModel> viewModelFactory) {
    // Stores the factory without null checks or wrapping, so the fragment uses whatever instance
    // the provider returned.
    instance.viewModelFactory = viewModelFactory;
  }
}
