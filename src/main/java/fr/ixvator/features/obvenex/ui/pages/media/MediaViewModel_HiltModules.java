/*
 * Registers MediaViewModel with Hilt's view-model support. BindsModule, installed in the
 * ViewModelComponent, puts MediaViewModel into the view-model map under its class key. KeyModule,
 * installed in the ActivityRetainedComponent, adds the same key with the value true to the key set
 * that marks which classes Hilt may create as view models.
 */
package fr.ixvator.features.obvenex.ui.pages.media;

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
    topLevelClass = MediaViewModel.class
)
public final class MediaViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MediaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MediaViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MediaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
