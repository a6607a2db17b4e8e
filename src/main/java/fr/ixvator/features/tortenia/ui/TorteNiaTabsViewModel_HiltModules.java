/*
 * Registers TorteNiaTabsViewModel with Hilt's ViewModel lookup through two nested modules that
 * share one LazyClassKey. BindsModule, in the ViewModel component, puts the ViewModel into a map
 * under its class key, typed as ViewModel. KeyModule, in the activity-retained component, puts the
 * same key into the key-set map.
 */
package fr.ixvator.features.tortenia.ui;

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
    topLevelClass = TorteNiaTabsViewModel.class
)
public final class TorteNiaTabsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TorteNiaTabsViewModel.class)
    public abstract ViewModel binds(TorteNiaTabsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TorteNiaTabsViewModel.class)
    public static boolean provide() {
      // Only the presence of the key in the key-set map counts; the true value carries no other
      // meaning.
      return true;
    }
  }
}
