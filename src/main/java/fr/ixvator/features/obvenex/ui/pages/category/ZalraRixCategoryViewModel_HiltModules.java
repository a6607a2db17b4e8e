/*
 * Uses two multibinding maps keyed by the view model class. BindsModule, installed in the
 * view-model component, maps the class to the constructed instance as a ViewModel. KeyModule,
 * installed in the activity-retained component, adds the same class to the key set, so the class
 * is known before any view-model component exists.
 */
package fr.ixvator.features.obvenex.ui.pages.category;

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

/**
 * Registers ZalraRixCategoryViewModel with Hilt's view model factory under its class key.
 */
@OriginatingElement(
    topLevelClass = ZalraRixCategoryViewModel.class
)
public final class ZalraRixCategoryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ZalraRixCategoryViewModel.class)
    public abstract ViewModel binds(ZalraRixCategoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ZalraRixCategoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key's presence in the key-set map.
      return true;
    }
  }
}
