/*
 * Registers JalmeVanViewModel in the view model maps through two modules. KeyModule, in
 * ActivityRetainedComponent, adds the class to the key set. BindsModule, in ViewModelComponent,
 * binds the class to ViewModel under the same key so an instance can be looked up there.
 */
package fr.ixvator.features.jalmevan.viewmodel;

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
    topLevelClass = JalmeVanViewModel.class
)
public final class JalmeVanViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(JalmeVanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is that the class key is in the set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(JalmeVanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(JalmeVanViewModel vm);
  }
}
