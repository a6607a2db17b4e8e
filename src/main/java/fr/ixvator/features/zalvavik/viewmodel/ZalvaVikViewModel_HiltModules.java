/*
 * Registers ZalvaVikViewModel with Hilt through two map entries that share one class key.
 */
package fr.ixvator.features.zalvavik.viewmodel;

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
    topLevelClass = ZalvaVikViewModel.class
)
public final class ZalvaVikViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the ViewModel into the ViewModelComponent map under its class, letting Hilt's factory
     * build it on request.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ZalvaVikViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZalvaVikViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the same key to the activity-retained key set; the value is always true, so only the
     * key's presence matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ZalvaVikViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
