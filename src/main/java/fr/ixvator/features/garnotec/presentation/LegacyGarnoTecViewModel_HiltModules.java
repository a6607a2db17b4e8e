/*
 * Hilt modules that register LegacyGarnoTecViewModel for lookup by its class. BindsModule puts the
 * view model into the ViewModel map in ViewModelComponent. KeyModule puts its class key into the
 * key set in ActivityRetainedComponent. Both modules use the same lazy class key, so the two
 * entries must stay paired.
 */
package fr.ixvator.features.garnotec.presentation;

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
    topLevelClass = LegacyGarnoTecViewModel.class
)
public final class LegacyGarnoTecViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LegacyGarnoTecViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LegacyGarnoTecViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LegacyGarnoTecViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; what counts is that the key is present in the set.
      return true;
    }
  }
}
