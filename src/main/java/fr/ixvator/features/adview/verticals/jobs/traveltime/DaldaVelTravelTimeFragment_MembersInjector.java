/*
 * Injects a ViewModelFactory for DaldaVelTravelTimeViewModel into the viewModelFactory field of a
 * DaldaVelTravelTimeFragment. The injector is made through create with a single provider. Each
 * injectMembers call asks that provider for a factory and passes it to the static
 * injectViewModelFactory, which performs the plain field assignment.
 */
package fr.ixvator.features.adview.verticals.jobs.traveltime;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DaldaVelTravelTimeFragment_MembersInjector implements MembersInjector<DaldaVelTravelTimeFragment> {
  public final Provider<ViewModelFactory<DaldaVelTravelTimeViewModel>> viewModelFactoryProvider;

  public DaldaVelTravelTimeFragment_MembersInjector(
      Provider<ViewModelFactory<DaldaVelTravelTimeViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DaldaVelTravelTimeFragment> create(
      Provider<ViewModelFactory<DaldaVelTravelTimeViewModel>> viewModelFactoryProvider) {
    return new DaldaVelTravelTimeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DaldaVelTravelTimeFragment instance) {
    // If the provider throws, the field is left untouched and the exception reaches the caller of
    // injectMembers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the fully qualified target field, which ties this setter to
   * DaldaVelTravelTimeFragment.viewModelFactory.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.jobs.traveltime.DaldaVelTravelTimeFragment.viewModelFactory")
  public static void injectViewModelFactory(DaldaVelTravelTimeFragment instance,
      ViewModelFactory<DaldaVelTravelTimeViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
