/*
 * Registers AdsViewModel with Hilt's ViewModel lookup through two nested modules that share one
 * LazyClassKey. BindsModule, in the ViewModel component, maps that key to the ViewModel, typed as
 * ViewModel. KeyModule, in the activity-retained component, adds the same key to the key-set map.
 */
package fr.ixvator.features.tortenia.ui.ads;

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
    topLevelClass = AdsViewModel.class
)
public final class AdsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AdsViewModel.class)
    public abstract ViewModel binds(AdsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AdsViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the key-set map counts; the true value itself carries no other
      // meaning.
      return true;
    }
  }
}
