/*
 * Declares a Dagger module that registers a fragment-scoped subcomponent able to inject
 * SearchResultsContainerFragment, with SearchResultContainerFragmentModule supplying its bindings.
 * The nested Factory creates an injector for a given fragment instance. FragmentScope makes scoped
 * bindings live as long as that injector.
 */
package fr.ixvator.features.searchresultscontainer;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerFragment;
import fr.ixvator.features.searchresultcontainer.injection.SearchResultContainerFragmentModule;

@dagger.Module(
  subcomponents = SearchResultsContainerModule_ContributesSearchResultsContainerFragment.SearchResultsContainerFragmentSubcomponent.class
)
public abstract class SearchResultsContainerModule_ContributesSearchResultsContainerFragment {
  private SearchResultsContainerModule_ContributesSearchResultsContainerFragment() {
  }

  @Subcomponent(
    modules = SearchResultContainerFragmentModule.class
  )
  @FragmentScope
  public interface SearchResultsContainerFragmentSubcomponent extends AndroidInjector<SearchResultsContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultsContainerFragment> {
    }
  }
}
