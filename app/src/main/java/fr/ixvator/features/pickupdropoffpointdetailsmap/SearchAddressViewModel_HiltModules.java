/*
 * Registers SearchAddressViewModel with Hilt's view-model map in two parts that share the same
 * class key. KeyModule, installed in ActivityRetainedComponent, adds an entry for the class to the
 * HiltViewModelMap key set. BindsModule, installed in ViewModelComponent, binds the concrete view
 * model as a ViewModel in the map under that key.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap;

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
    topLevelClass = SearchAddressViewModel.class
)
public final class SearchAddressViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SearchAddressViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so only the entry's class key sets this entry apart from others.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SearchAddressViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchAddressViewModel vm);
  }
}
