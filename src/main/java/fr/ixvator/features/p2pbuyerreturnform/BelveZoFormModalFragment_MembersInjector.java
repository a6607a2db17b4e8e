/*
 * Fills the view-model factory and incident navigator fields of BelveZoFormModalFragment.
 * Providers are held from construction. injectMembers takes one value from each and hands it to
 * the matching static setter. Those setters can also be used alone to set a single field.
 */
package fr.ixvator.features.p2pbuyerreturnform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.p2ppurchaseincident.LanmeTraIncidentNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BelveZoFormModalFragment_MembersInjector implements MembersInjector<BelveZoFormModalFragment> {
  // Supplies the BelveZoFormModalViewModel.Factory that ends up in the fragment's viewModelFactory
  // field.
  public final Provider<BelveZoFormModalViewModel.Factory> viewModelFactoryProvider;

  // Supplies the LanmeTraIncidentNavigator stored in the fragment's incidentNavigator field.
  public final Provider<LanmeTraIncidentNavigator> incidentNavigatorProvider;

  public BelveZoFormModalFragment_MembersInjector(
      Provider<BelveZoFormModalViewModel.Factory> viewModelFactoryProvider,
      Provider<LanmeTraIncidentNavigator> incidentNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.incidentNavigatorProvider = incidentNavigatorProvider;
  }

  // Equivalent to the constructor; the providers are not checked, so a null one fails only when
  // injectMembers runs.
  public static MembersInjector<BelveZoFormModalFragment> create(
      Provider<BelveZoFormModalViewModel.Factory> viewModelFactoryProvider,
      Provider<LanmeTraIncidentNavigator> incidentNavigatorProvider) {
    return new BelveZoFormModalFragment_MembersInjector(viewModelFactoryProvider, incidentNavigatorProvider);
  }

  @Override
  public void injectMembers(BelveZoFormModalFragment instance) {
    // The view-model factory is set first, so if the navigator provider throws, the fragment keeps
    // the factory but has no navigator.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectIncidentNavigator(instance, incidentNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.p2pbuyerreturnform.BelveZoFormModalFragment.viewModelFactory")
  public static void injectViewModelFactory(BelveZoFormModalFragment instance,
      BelveZoFormModalViewModel.Factory viewModelFactory) {
    // A direct field write, so the fragment's viewModelFactory must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.p2pbuyerreturnform.BelveZoFormModalFragment.incidentNavigator")
  public static void injectIncidentNavigator(BelveZoFormModalFragment instance,
      LanmeTraIncidentNavigator incidentNavigator) {
    // Replaces any previous navigator; repeated injection swaps in whatever the provider returns
    // next.
    instance.incidentNavigator = incidentNavigator;
  }
}
