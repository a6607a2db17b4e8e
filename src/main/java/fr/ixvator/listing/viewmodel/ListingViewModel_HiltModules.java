/*
 * Registers ListingViewModel with Hilt's ViewModel maps in two modules. One contributes its class
 * key to the key set in the activity-retained component. The other binds the ViewModel instance
 * under the same key in the ViewModel component.
 */
package fr.ixvator.listing.viewmodel;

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
    topLevelClass = ListingViewModel.class
)
public final class ListingViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ListingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker, because the key alone records that the ViewModel
      // exists.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ListingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ListingViewModel vm);
  }
}
