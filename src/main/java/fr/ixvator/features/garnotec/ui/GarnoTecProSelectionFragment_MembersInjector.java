/*
 * Injects the view model factory into GarnoTecProSelectionFragment. injectMembers asks the
 * provider for one value per call and hands it to the static setter, which writes the field.
 */
package fr.ixvator.features.garnotec.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.garnotec.presentation.GarnoTecViewModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GarnoTecProSelectionFragment_MembersInjector implements MembersInjector<GarnoTecProSelectionFragment> {
  private final Provider<GarnoTecViewModel.Factory> viewModelFactoryProvider;

  /**
   * Only the provider is stored here. Its value is resolved later, once for each fragment being
   * injected.
   */
  public GarnoTecProSelectionFragment_MembersInjector(
      Provider<GarnoTecViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GarnoTecProSelectionFragment> create(
      Provider<GarnoTecViewModel.Factory> viewModelFactoryProvider) {
    return new GarnoTecProSelectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GarnoTecProSelectionFragment instance) {
    // Injecting the same fragment twice calls the provider again and overwrites the field with the
    // new result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.garnotec.ui.GarnoTecProSelectionFragment.viewModelFactory")
  public static void injectViewModelFactory(
      GarnoTecProSelectionFragment instance,
      GarnoTecViewModel.Factory viewModelFactory) {
    // This is a direct field assignment, so the target field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
