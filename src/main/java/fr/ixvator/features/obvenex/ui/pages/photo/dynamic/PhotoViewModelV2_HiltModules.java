/*
 * Registers PhotoViewModelV2 for Hilt's view-model lookup. BindsModule binds the instance into the
 * ViewModelComponent map of ViewModel under its lazy class key, and KeyModule adds the same key to
 * the ActivityRetainedComponent key set, so the two entries must use matching keys.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.dynamic;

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
    topLevelClass = PhotoViewModelV2.class
)
public final class PhotoViewModelV2_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds adds no object of its own: the map entry is whatever Dagger builds for
     * PhotoViewModelV2.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PhotoViewModelV2.class)
    public abstract ViewModel binds(PhotoViewModelV2 vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PhotoViewModelV2.class)
    public static boolean provide() {
      return true;
    }
  }
}
