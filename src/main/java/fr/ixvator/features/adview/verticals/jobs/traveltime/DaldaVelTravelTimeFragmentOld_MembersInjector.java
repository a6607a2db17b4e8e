/*
 * Sets the viewModelFactory field of a DaldaVelTravelTimeFragmentOld from a provider of
 * ViewModelFactory<DaldaVelTravelTimeViewModelOld>. create and the constructor only store the
 * provider. The lookup happens later, in injectMembers, which passes the provided factory to
 * injectViewModelFactory for the plain field assignment.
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
public final class DaldaVelTravelTimeFragmentOld_MembersInjector implements MembersInjector<DaldaVelTravelTimeFragmentOld> {
  public final Provider<ViewModelFactory<DaldaVelTravelTimeViewModelOld>> viewModelFactoryProvider;

  public DaldaVelTravelTimeFragmentOld_MembersInjector(
      Provider<ViewModelFactory<DaldaVelTravelTimeViewModelOld>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DaldaVelTravelTimeFragmentOld> create(
      Provider<ViewModelFactory<DaldaVelTravelTimeViewModelOld>> viewModelFactoryProvider) {
    return new DaldaVelTravelTimeFragmentOld_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DaldaVelTravelTimeFragmentOld instance) {
    // Resolving here rather than in the constructor defers obtaining the factory until a fragment
    // is actually injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.jobs.traveltime.DaldaVelTravelTimeFragmentOld.viewModelFactory")
  public static void injectViewModelFactory(DaldaVelTravelTimeFragmentOld instance,
      ViewModelFactory<DaldaVelTravelTimeViewModelOld> viewModelFactory) {
    // Overwrites any earlier value; the field must be visible from this package for this write to
    // compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
