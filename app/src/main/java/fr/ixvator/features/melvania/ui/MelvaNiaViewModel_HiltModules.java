/*
 * Registers MelvaNiaViewModel with Hilt using two entries keyed by that class. BindsModule, in
 * ViewModelComponent, puts the instance into the HiltViewModelMap of ViewModel values. KeyModule,
 * in ActivityRetainedComponent, adds a constant true under the same key to the key set.
 */
package fr.ixvator.features.melvania.ui;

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
    topLevelClass = MelvaNiaViewModel.class
)
public final class MelvaNiaViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MelvaNiaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MelvaNiaViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MelvaNiaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
