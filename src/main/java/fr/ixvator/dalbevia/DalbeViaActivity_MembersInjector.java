/*
 * Fills the two injectable fields of a DalbeViaActivity: injectMembers reads one value from each
 * stored provider and hands it to a static setter that assigns the field directly. The static
 * setters can also be called on their own with values already in hand, and create is only a static
 * shortcut for the constructor.
 */
package fr.ixvator.dalbevia;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DalbeViaActivity_MembersInjector implements MembersInjector<DalbeViaActivity> {
  private final Provider<DalbeViaViewModel.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public DalbeViaActivity_MembersInjector(
      Provider<DalbeViaViewModel.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<DalbeViaActivity> create(
      Provider<DalbeViaViewModel.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new DalbeViaActivity_MembersInjector(viewModelFactoryProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(DalbeViaActivity instance) {
    // Each call asks both providers again, so whether the same objects come back depends on how
    // they are bound; the view-model factory is assigned before the fragment injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectViewModelFactory(DalbeViaActivity instance,
      DalbeViaViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDispatchingAndroidInjector(DalbeViaActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
