/*
 * Sets the view model factory on GarnoTecResultFragment. create or the constructor captures a
 * provider, and each injectMembers call fetches a value from it and writes that value through the
 * static setter, which can also be called alone.
 */
package fr.ixvator.features.garnotec.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.garnotec.presentation.GarnoTecViewModel;

import javax.inject.Provider;

/**
 * Injects the result fragment's view model factory. Like the other screens in this flow, it
 * depends only on GarnoTecViewModel.Factory.
 */
@DaggerGenerated
@QualifierMetadata
public final class GarnoTecResultFragment_MembersInjector implements MembersInjector<GarnoTecResultFragment> {
  /**
   * The provider is held so that the value is only requested at injection time, not when this
   * injector is built.
   */
  private final Provider<GarnoTecViewModel.Factory> viewModelFactoryProvider;

  public GarnoTecResultFragment_MembersInjector(
      Provider<GarnoTecViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GarnoTecResultFragment> create(
      Provider<GarnoTecViewModel.Factory> viewModelFactoryProvider) {
    return new GarnoTecResultFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GarnoTecResultFragment instance) {
    // Every call queries the provider again. Whether fragments share one Factory therefore depends
    // on the provider's binding, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.garnotec.ui.GarnoTecResultFragment.viewModelFactory")
  public static void injectViewModelFactory(GarnoTecResultFragment instance,
      GarnoTecViewModel.Factory viewModelFactory) {
    // The assignment goes straight to the field, so it must be accessible from this package. A
    // value that is already set is replaced without any check.
    instance.viewModelFactory = viewModelFactory;
  }
}
