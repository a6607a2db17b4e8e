/*
 * Registers SearchResultsContainerViewModelImpl with Hilt's view-model lookup in two parts that
 * share the same fully qualified class-name string. KeyModule adds that string to the key set in
 * the activity-retained component. BindsModule maps the same string to the view model in the
 * view-model component. Both strings must stay identical, or the lookup will not find the binding.
 */
package fr.ixvator.features.searchresultcontainer;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SearchResultsContainerViewModelImpl.class
)
public final class SearchResultsContainerViewModelImpl_HiltModules {
  /**
   * The private constructor blocks instances; the outer class only groups the two modules.
   */
  private SearchResultsContainerViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModelImpl";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchResultsContainerViewModelImpl vm);
  }
}
