/*
 * Registers SearchResultsViewModelOld with Hilt through two modules. BindsModule, in
 * ViewModelComponent, maps the class key to the view model instance so it can be created there.
 * KeyModule, in ActivityRetainedComponent, adds the same class key to the HiltViewModelMap.KeySet
 * map so the key is known outside the view model component.
 */
package fr.ixvator.features.searchresultmainlisting.old;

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
    topLevelClass = SearchResultsViewModelOld.class
)
public final class SearchResultsViewModelOld_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SearchResultsViewModelOld.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchResultsViewModelOld vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SearchResultsViewModelOld.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the entry's key is what records the view model.
      return true;
    }
  }
}
