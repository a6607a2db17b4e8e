/*
 * Registers SearchResultsContainerViewModelOld with Hilt's view model support in two parts.
 * BindsModule, in ViewModelComponent, puts the view model into the HiltViewModelMap under its
 * class key. KeyModule, in ActivityRetainedComponent, adds the same class key to the key set.
 */
package fr.ixvator.features.searchresultcontainer.old;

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
    topLevelClass = SearchResultsContainerViewModelOld.class
)
public final class SearchResultsContainerViewModelOld_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SearchResultsContainerViewModelOld.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        SearchResultsContainerViewModelOld vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SearchResultsContainerViewModelOld.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant, so only the presence of the class key in the set carries
      // information.
      return true;
    }
  }
}
