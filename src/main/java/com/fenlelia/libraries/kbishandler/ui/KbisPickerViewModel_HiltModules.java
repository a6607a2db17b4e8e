/*
 * Registers KbisPickerViewModel with Hilt's ViewModel machinery through two modules that must use
 * the same class key. BindsModule, in the ViewModel component, puts the ViewModel into the map
 * Hilt builds ViewModels from. KeyModule, in the activity-retained component, adds the class to
 * the key set that marks it as a Hilt ViewModel.
 */
package com.fenlelia.libraries.kbishandler.ui;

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
    topLevelClass = KbisPickerViewModel.class
)
public final class KbisPickerViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(KbisPickerViewModel.class)
    public abstract ViewModel binds(KbisPickerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(KbisPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
