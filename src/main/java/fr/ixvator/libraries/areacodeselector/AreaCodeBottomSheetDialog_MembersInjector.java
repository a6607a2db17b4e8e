/*
 * Dagger members injector that sets the viewModelFactory field of an AreaCodeBottomSheetDialog
 * after the dialog already exists, instead of through a constructor. injectMembers fetches one
 * factory from the provider per call and hands it to the static injectViewModelFactory. Other
 * generated code can also call that static method directly with a factory it already holds.
 */
package fr.ixvator.libraries.areacodeselector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.areacodeselector.internal.AreaCodeBottomSheetDialogViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AreaCodeBottomSheetDialog_MembersInjector implements MembersInjector<AreaCodeBottomSheetDialog> {
  private final Provider<AreaCodeBottomSheetDialogViewModel.Factory> viewModelFactoryProvider;

  public AreaCodeBottomSheetDialog_MembersInjector(
      Provider<AreaCodeBottomSheetDialogViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AreaCodeBottomSheetDialog> create(
      Provider<AreaCodeBottomSheetDialogViewModel.Factory> viewModelFactoryProvider) {
    return new AreaCodeBottomSheetDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AreaCodeBottomSheetDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.libraries.areacodeselector.AreaCodeBottomSheetDialog.viewModelFactory")
  public static void injectViewModelFactory(AreaCodeBottomSheetDialog instance,
      AreaCodeBottomSheetDialogViewModel.Factory viewModelFactory) {
    // This is a direct field assignment, so the field must stay non-private and non-final, and any
    // value already there is overwritten.
    instance.viewModelFactory = viewModelFactory;
  }
}
