/*
 * Registers SuggestionsViewModel with Hilt's view model lookup. BindsModule, installed in the
 * ViewModelComponent, puts the instance into a map keyed by its class. KeyModule, installed in the
 * ActivityRetainedComponent, adds the same class key to the key set.
 */
package fr.ixvator.features.searchsuggestions;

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
    topLevelClass = SuggestionsViewModel.class
)
public final class SuggestionsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SuggestionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SuggestionsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SuggestionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The Boolean itself carries nothing; only the presence of the class key in the set matters.
      return true;
    }
  }
}
