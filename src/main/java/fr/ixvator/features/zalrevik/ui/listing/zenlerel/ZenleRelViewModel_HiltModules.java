/*
 * Both modules use the same LazyClassKey, ZenleRelViewModel.class, so the key-set entry and the
 * map binding refer to one entry; changing the key in one without the other would split them.
 */
package fr.ixvator.features.zalrevik.ui.listing.zenlerel;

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
 * Hilt modules for ZenleRelViewModel: a key-set entry in the activity-retained component and
 * the map binding in the ViewModel component.
 */
@OriginatingElement(
    topLevelClass = ZenleRelViewModel.class
)
public final class ZenleRelViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ZenleRelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ZenleRelViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZenleRelViewModel vm);
  }
}
