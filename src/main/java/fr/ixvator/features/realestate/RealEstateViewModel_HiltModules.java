/*
 * Registers RealEstateViewModel for Hilt view model lookup in two parts. KeyModule, in the
 * activity-retained component, adds the class key to the key set. BindsModule, in the view model
 * component, maps the same key to the injected instance, typed as ViewModel.
 */
package fr.ixvator.features.realestate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RealEstateViewModel.class
)
public final class RealEstateViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RealEstateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters here; the true value just fills the entry.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RealEstateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RealEstateViewModel viewModel);
  }
}
