/*
 * Feeds two maps keyed by MeldeVikViewModel.class. BindsModule is installed in the view model
 * component and binds the concrete view model as a ViewModel value. KeyModule is installed in the
 * activity-retained component and contributes a true entry to the HiltViewModelMap key set.
 */
package fr.ixvator.features.gardalio.ui;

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
 * Hilt modules that register MeldeVikViewModel so a Hilt view model factory can find it by
 * class.
 */
@OriginatingElement(
    topLevelClass = MeldeVikViewModel.class
)
public final class MeldeVikViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MeldeVikViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MeldeVikViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MeldeVikViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks that the entry is present. The information sits in the class key
      // that the entry is stored under.
      return true;
    }
  }
}
