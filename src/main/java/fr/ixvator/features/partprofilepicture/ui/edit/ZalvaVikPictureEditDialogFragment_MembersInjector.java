/*
 * Injects the viewModelFactory field of a ZalvaVikPictureEditDialogFragment from a Provider of
 * ProfilePictureEditViewModel.Factory. injectMembers pulls one value from the provider per call
 * and hands it to the static setter. Other code can also call that setter directly with a factory
 * of its own.
 */
package fr.ixvator.features.partprofilepicture.ui.edit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.partprofilepicture.viewmodel.edit.ProfilePictureEditViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ZalvaVikPictureEditDialogFragment_MembersInjector implements MembersInjector<ZalvaVikPictureEditDialogFragment> {
  private final Provider<ProfilePictureEditViewModel.Factory> viewModelFactoryProvider;

  public ZalvaVikPictureEditDialogFragment_MembersInjector(
      Provider<ProfilePictureEditViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ZalvaVikPictureEditDialogFragment> create(
      Provider<ProfilePictureEditViewModel.Factory> viewModelFactoryProvider) {
    return new ZalvaVikPictureEditDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ZalvaVikPictureEditDialogFragment instance) {
    // The provider is queried on each injection, so whether two fragments share a factory depends
    // on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.partprofilepicture.ui.edit.ZalvaVikPictureEditDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(ZalvaVikPictureEditDialogFragment instance,
      ProfilePictureEditViewModel.Factory viewModelFactory) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
