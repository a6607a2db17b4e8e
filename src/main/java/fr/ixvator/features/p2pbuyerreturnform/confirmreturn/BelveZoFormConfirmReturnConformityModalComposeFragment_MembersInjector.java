/*
 * Sets the single injected field of BelveZoFormConfirmReturnConformityModalComposeFragment, its
 * view-model factory. The constructor or create stores the provider. injectMembers takes a value
 * from the provider and hands it to the static setter, which writes straight into the fragment's
 * field, so that field must be visible from this package.
 */
package fr.ixvator.features.p2pbuyerreturnform.confirmreturn;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BelveZoFormConfirmReturnConformityModalComposeFragment_MembersInjector implements MembersInjector<BelveZoFormConfirmReturnConformityModalComposeFragment> {
  public final Provider<BelveZoFormConfirmReturnConformityViewModel.Factory> viewModelFactoryProvider;

  public BelveZoFormConfirmReturnConformityModalComposeFragment_MembersInjector(
      Provider<BelveZoFormConfirmReturnConformityViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BelveZoFormConfirmReturnConformityModalComposeFragment> create(
      Provider<BelveZoFormConfirmReturnConformityViewModel.Factory> viewModelFactoryProvider) {
    return new BelveZoFormConfirmReturnConformityModalComposeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(
      BelveZoFormConfirmReturnConformityModalComposeFragment instance) {
    // Calls get() on every injection, so whether fragments share one factory depends on the
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  @InjectedFieldSignature("fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnConformityModalComposeFragment.viewModelFactory")
  public static void injectViewModelFactory(
      BelveZoFormConfirmReturnConformityModalComposeFragment instance,
      BelveZoFormConfirmReturnConformityViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
