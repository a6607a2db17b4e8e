/*
 * Fills the view model factory field of DaldaVelCompanyAdvantagesFragment from a provider when the
 * fragment is injected. injectMembers resolves the provider and hands the value to the static
 * setter, which other generated code can also call directly.
 */
package fr.ixvator.features.adview.verticals.jobs.advantages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DaldaVelCompanyAdvantagesFragment_MembersInjector implements MembersInjector<DaldaVelCompanyAdvantagesFragment> {
  public final Provider<ViewModelFactory<DaldaVelCompanyAdvantagesViewModel>> viewModelFactoryProvider;

  public DaldaVelCompanyAdvantagesFragment_MembersInjector(
      Provider<ViewModelFactory<DaldaVelCompanyAdvantagesViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DaldaVelCompanyAdvantagesFragment> create(
      Provider<ViewModelFactory<DaldaVelCompanyAdvantagesViewModel>> viewModelFactoryProvider) {
    return new DaldaVelCompanyAdvantagesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DaldaVelCompanyAdvantagesFragment instance) {
    // The provider is resolved on every call, so injecting two fragments may yield distinct
    // factories unless the binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.jobs.advantages.DaldaVelCompanyAdvantagesFragment.viewModelFactory")
  public static void injectViewModelFactory(DaldaVelCompanyAdvantagesFragment instance,
      ViewModelFactory<DaldaVelCompanyAdvantagesViewModel> viewModelFactory) {
    // The field is assigned directly, so it cannot be private in the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
