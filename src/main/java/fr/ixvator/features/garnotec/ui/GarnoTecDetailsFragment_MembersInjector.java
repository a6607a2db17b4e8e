/*
 * Injects GarnoTecDetailsFragment's single view model factory field. injectMembers fetches one
 * value from the provider and writes it through the static setter.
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
public final class GarnoTecDetailsFragment_MembersInjector implements MembersInjector<GarnoTecDetailsFragment> {
  private final Provider<GarnoTecViewModel.Factory> viewModelFactoryProvider;

  /**
   * The provider is kept and queried on each injection, so every fragment instance gets whatever
   * the binding yields at that moment.
   */
  public GarnoTecDetailsFragment_MembersInjector(
      Provider<GarnoTecViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GarnoTecDetailsFragment> create(
      Provider<GarnoTecViewModel.Factory> viewModelFactoryProvider) {
    return new GarnoTecDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GarnoTecDetailsFragment instance) {
    // The field is not set until this call runs, so the fragment has no factory before injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.garnotec.ui.GarnoTecDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(GarnoTecDetailsFragment instance,
      GarnoTecViewModel.Factory viewModelFactory) {
    // The field is assigned directly, so it must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
