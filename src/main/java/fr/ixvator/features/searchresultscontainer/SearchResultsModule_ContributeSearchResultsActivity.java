/*
 * Registers an activity-scoped subcomponent that injects SearchResultsActivity with bindings from
 * SearchResultsContainerModule. ActivityScope ties scoped objects to that activity's injector, and
 * the nested Factory creates the injector for each activity instance.
 */
package fr.ixvator.features.searchresultscontainer;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.searchresultcontainer.SearchResultsActivity;

@dagger.Module(
  subcomponents = SearchResultsModule_ContributeSearchResultsActivity.SearchResultsActivitySubcomponent.class
)
public abstract class SearchResultsModule_ContributeSearchResultsActivity {
  private SearchResultsModule_ContributeSearchResultsActivity() {
  }

  @Subcomponent(
    modules = SearchResultsContainerModule.class
  )
  @ActivityScope
  public interface SearchResultsActivitySubcomponent extends AndroidInjector<SearchResultsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultsActivity> {
    }
  }
}
