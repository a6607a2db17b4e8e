/*
 * Registers RalbeLiaViewModel with Hilt's view-model lookup in two parts. BindsModule, installed
 * in ViewModelComponent, maps the class key to the view-model instance. KeyModule, installed in
 * ActivityRetainedComponent, adds the same key to the key set, which lists the view models that
 * can be created.
 */
package fr.ixvator.features.ralbelia.ui;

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
    topLevelClass = RalbeLiaViewModel.class
)
public final class RalbeLiaViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RalbeLiaViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RalbeLiaViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RalbeLiaViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the map matters; the value is always the constant true.
      return true;
    }
  }
}
