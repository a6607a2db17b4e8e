/*
 * Sets the viewModelFactory field of a DaldaVelCompanyDescriptionFragment from a Provider of
 * ViewModelFactory for DaldaVelCompanyDescriptionViewModel. The injector is built through create.
 * Each injectMembers call on a fragment asks the stored provider for a factory and passes it to
 * the static injectViewModelFactory, which does the assignment.
 */
package fr.ixvator.features.adview.verticals.jobs.description;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DaldaVelCompanyDescriptionFragment_MembersInjector implements MembersInjector<DaldaVelCompanyDescriptionFragment> {
  public final Provider<ViewModelFactory<DaldaVelCompanyDescriptionViewModel>> viewModelFactoryProvider;

  public DaldaVelCompanyDescriptionFragment_MembersInjector(
      Provider<ViewModelFactory<DaldaVelCompanyDescriptionViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DaldaVelCompanyDescriptionFragment> create(
      Provider<ViewModelFactory<DaldaVelCompanyDescriptionViewModel>> viewModelFactoryProvider) {
    return new DaldaVelCompanyDescriptionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DaldaVelCompanyDescriptionFragment instance) {
    // The provider is queried on each call, so whether two fragments get the same factory depends
    // on how that provider is bound, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.jobs.description.DaldaVelCompanyDescriptionFragment.viewModelFactory")
  public static void injectViewModelFactory(DaldaVelCompanyDescriptionFragment instance,
      ViewModelFactory<DaldaVelCompanyDescriptionViewModel> viewModelFactory) {
    // This is a direct field write, so the fragment's viewModelFactory must be reachable from this
    // package, and it stays unset until injection has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
