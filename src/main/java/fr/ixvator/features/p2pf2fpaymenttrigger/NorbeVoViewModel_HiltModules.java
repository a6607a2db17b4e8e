/*
 * Registers NorbeVoViewModel with Hilt's view-model lookup in two halves. BindsModule, installed
 * in the ViewModelComponent, maps the class key to the view model instance. KeyModule, installed
 * in the ActivityRetainedComponent, adds the same class key to the key set.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger;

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
    topLevelClass = NorbeVoViewModel.class
)
public final class NorbeVoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(NorbeVoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NorbeVoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(NorbeVoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no information of its own; the class key of this map entry is what
      // registers the view model.
      return true;
    }
  }
}
