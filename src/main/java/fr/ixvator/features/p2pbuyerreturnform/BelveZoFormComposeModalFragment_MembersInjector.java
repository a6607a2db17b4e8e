/*
 * Fills the two injected fields of BelveZoFormComposeModalFragment from two providers held by this
 * injector. The constructor or create only stores the providers. injectMembers asks each provider
 * for a value and passes it to a static setter that writes straight into the fragment's field, so
 * those fields must be visible from this package. The view-model factory is set before the
 * navigator.
 */
package fr.ixvator.features.p2pbuyerreturnform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.p2ppurchaseincident.DradeRixBuyerReturnProContactFormNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BelveZoFormComposeModalFragment_MembersInjector implements MembersInjector<BelveZoFormComposeModalFragment> {
  public final Provider<BelveZoFormModalViewModel.Factory> viewModelFactoryProvider;

  public final Provider<DradeRixBuyerReturnProContactFormNavigator> incidentNavigatorProvider;

  public BelveZoFormComposeModalFragment_MembersInjector(
      Provider<BelveZoFormModalViewModel.Factory> viewModelFactoryProvider,
      Provider<DradeRixBuyerReturnProContactFormNavigator> incidentNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.incidentNavigatorProvider = incidentNavigatorProvider;
  }

  public static MembersInjector<BelveZoFormComposeModalFragment> create(
      Provider<BelveZoFormModalViewModel.Factory> viewModelFactoryProvider,
      Provider<DradeRixBuyerReturnProContactFormNavigator> incidentNavigatorProvider) {
    return new BelveZoFormComposeModalFragment_MembersInjector(viewModelFactoryProvider, incidentNavigatorProvider);
  }

  @Override
  public void injectMembers(BelveZoFormComposeModalFragment instance) {
    // get() runs on every injectMembers call, so whether a fragment receives a shared or a fresh
    // object depends on the provider, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectIncidentNavigator(instance, incidentNavigatorProvider.get());
  }

  /**
   * Static, so it can set the field without building an injector; it assigns whatever value it
   * receives, including null.
   */
  @InjectedFieldSignature("fr.ixvator.features.p2pbuyerreturnform.BelveZoFormComposeModalFragment.viewModelFactory")
  public static void injectViewModelFactory(BelveZoFormComposeModalFragment instance,
      BelveZoFormModalViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.p2pbuyerreturnform.BelveZoFormComposeModalFragment.incidentNavigator")
  public static void injectIncidentNavigator(BelveZoFormComposeModalFragment instance,
      DradeRixBuyerReturnProContactFormNavigator incidentNavigator) {
    instance.incidentNavigator = incidentNavigator;
  }
}
