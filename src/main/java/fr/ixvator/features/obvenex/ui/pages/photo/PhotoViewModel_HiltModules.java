/*
 * Registers PhotoViewModel with Hilt's view-model lookup in two halves. BindsModule puts the
 * instance into the ViewModelComponent's class-keyed map of ViewModel, and KeyModule puts the same
 * lazy class key into the ActivityRetainedComponent's key set.
 */
package fr.ixvator.features.obvenex.ui.pages.photo;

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
    topLevelClass = PhotoViewModel.class
)
public final class PhotoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds adds no object of its own: the map entry is whatever Dagger builds for PhotoViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PhotoViewModel.class)
    public abstract ViewModel binds(PhotoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PhotoViewModel.class)
    public static boolean provide() {
      // The value carries no meaning; only the presence of the key in the set matters.
      return true;
    }
  }
}
