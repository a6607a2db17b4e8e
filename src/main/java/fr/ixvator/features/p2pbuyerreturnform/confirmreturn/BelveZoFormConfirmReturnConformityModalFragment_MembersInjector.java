/*
 * Sets the single injected field of BelveZoFormConfirmReturnConformityModalFragment, its
 * view-model factory. The provider is stored at construction. injectMembers reads one value from
 * it and passes it to the static setter, which assigns the fragment's field directly, so the field
 * must be visible from this package.
 */
package fr.ixvator.features.p2pbuyerreturnform.confirmreturn;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BelveZoFormConfirmReturnConformityModalFragment_MembersInjector implements MembersInjector<BelveZoFormConfirmReturnConformityModalFragment> {
  public final Provider<BelveZoFormConfirmReturnConformityViewModel.Factory> viewModelFactoryProvider;

  public BelveZoFormConfirmReturnConformityModalFragment_MembersInjector(
      Provider<BelveZoFormConfirmReturnConformityViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BelveZoFormConfirmReturnConformityModalFragment> create(
      Provider<BelveZoFormConfirmReturnConformityViewModel.Factory> viewModelFactoryProvider) {
    return new BelveZoFormConfirmReturnConformityModalFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BelveZoFormConfirmReturnConformityModalFragment instance) {
    // Calls get() on each injection, so whether fragments share one factory is decided by the
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  @InjectedFieldSignature("fr.ixvator.features.p2pbuyerreturnform.confirmreturn.BelveZoFormConfirmReturnConformityModalFragment.viewModelFactory")
  public static void injectViewModelFactory(
      BelveZoFormConfirmReturnConformityModalFragment instance,
      BelveZoFormConfirmReturnConformityViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
