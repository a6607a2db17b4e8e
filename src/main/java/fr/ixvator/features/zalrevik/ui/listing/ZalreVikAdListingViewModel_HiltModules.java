package fr.ixvator.features.zalrevik.ui.listing;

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

/**
 * Pairs two Hilt modules for ZalreVikAdListingViewModel: one marks the class as a known
 * ViewModel key, the other binds the instance into the ViewModel map.
 */
@OriginatingElement(
    topLevelClass = ZalreVikAdListingViewModel.class
)
public final class ZalreVikAdListingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean value is never meaningful; only the presence of the class key in the key set
     * matters, so it is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ZalreVikAdListingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binding uses a lazy class key so the map key is resolved without loading the ViewModel class
     * until needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ZalreVikAdListingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZalreVikAdListingViewModel vm);
  }
}
