/*
 * Registers DiscoveryListingViewModel with Hilt's view model map in two parts. KeyModule marks the
 * class as a known key, and BindsModule maps that same class key to the view model instance.
 */
package fr.ixvator.discovery.listing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DiscoveryListingViewModel.class
)
public final class DiscoveryListingViewModel_HiltModules {
  /**
   * The boolean value only marks the class key as present in the key set; this module is installed
   * in the activity retained component.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DiscoveryListingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds rather than Provides, because the view model is built by its own factory and only needs
   * to be exposed as a ViewModel under the class key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DiscoveryListingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DiscoveryListingViewModel vm);
  }
}
