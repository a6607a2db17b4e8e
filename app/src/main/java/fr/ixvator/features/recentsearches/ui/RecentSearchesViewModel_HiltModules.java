/*
 * Registers RecentSearchesViewModel with Hilt's view model lookup. BindsModule, in the
 * ViewModelComponent, binds the concrete view model as a ViewModel into a map keyed lazily by its
 * class. KeyModule, in the ActivityRetainedComponent, adds the same class key to the key set.
 */
package fr.ixvator.features.recentsearches.ui;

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
    topLevelClass = RecentSearchesViewModel.class
)
public final class RecentSearchesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RecentSearchesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecentSearchesViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RecentSearchesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true, because the set entry alone marks the class as available.
      return true;
    }
  }
}
