/*
 * Fills the dialog's viewModelFactory field from a provider. injectMembers resolves the provider
 * on each call and passes the result to the static injectViewModelFactory, which assigns the field
 * directly. The field must therefore be visible from this package.
 */
package fr.ixvator.libraries.areacodeselector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AreaCodeSelectorBottomSheetDialog_MembersInjector implements MembersInjector<AreaCodeSelectorBottomSheetDialog> {
  /**
   * Resolved anew on every injectMembers call rather than once at construction.
   */
  public final Provider<AreaCodeSelectorViewModel.Factory> viewModelFactoryProvider;

  public AreaCodeSelectorBottomSheetDialog_MembersInjector(
      Provider<AreaCodeSelectorViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AreaCodeSelectorBottomSheetDialog> create(
      Provider<AreaCodeSelectorViewModel.Factory> viewModelFactoryProvider) {
    return new AreaCodeSelectorBottomSheetDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AreaCodeSelectorBottomSheetDialog instance) {
    // Injects only this one field, so any other setup of the dialog happens elsewhere.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("fr.ixvator.libraries.areacodeselector.AreaCodeSelectorBottomSheetDialog.viewModelFactory")
  public static void injectViewModelFactory(AreaCodeSelectorBottomSheetDialog instance,
      AreaCodeSelectorViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
