/*
 * Fills GarnoTecActivity's two injected fields: the view model factory and a
 * DispatchingAndroidInjector. injectMembers takes one value from each provider per call and writes
 * the fields through two static setters. The setters can also be called on their own to set a
 * single field.
 */
package fr.ixvator.features.garnotec.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.garnotec.presentation.GarnoTecViewModel;

import javax.inject.Provider;

/**
 * Because providers are held rather than values, each injectMembers call on a new activity obtains
 * values afresh from the graph.
 */
@DaggerGenerated
@QualifierMetadata
public final class GarnoTecActivity_MembersInjector implements MembersInjector<GarnoTecActivity> {
  private final Provider<GarnoTecViewModel.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public GarnoTecActivity_MembersInjector(
      Provider<GarnoTecViewModel.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<GarnoTecActivity> create(
      Provider<GarnoTecViewModel.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new GarnoTecActivity_MembersInjector(viewModelFactoryProvider, injectorProvider);
  }

  @Override
  public void injectMembers(GarnoTecActivity instance) {
    // viewModelFactory is written before injector. If the view model factory provider throws, the
    // injector field stays unset and the activity is left partly injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInjector(instance, injectorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.garnotec.ui.GarnoTecActivity.viewModelFactory")
  public static void injectViewModelFactory(GarnoTecActivity instance,
      GarnoTecViewModel.Factory viewModelFactory) {
    // Writes the field directly, so it cannot be private in GarnoTecActivity.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation string names the exact field this setter writes, which links the method to that
   * field.
   */
  @InjectedFieldSignature("fr.ixvator.features.garnotec.ui.GarnoTecActivity.injector")
  public static void injectInjector(GarnoTecActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.injector = injector;
  }
}
