/*
 * Declares the subcomponent that dagger.android uses to inject SavedSearchesFragment. Listing it
 * in the module's subcomponents lets the parent component build one through its Factory whenever
 * the fragment asks to be injected.
 */
package fr.ixvator.features.searchresultscontainer;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesFragment;

@dagger.Module(
    subcomponents = SearchResultsContainerModule_ContributeSavedSearchesFragmentInjector.SavedSearchesFragmentSubcomponent.class
)
public abstract class SearchResultsContainerModule_ContributeSavedSearchesFragmentInjector {
  private SearchResultsContainerModule_ContributeSavedSearchesFragmentInjector() {
  }

  /**
   * FragmentScope ties scoped bindings to a single subcomponent, and one is created per injected
   * SavedSearchesFragment, so scoped objects are not shared between fragment instances.
   */
  @Subcomponent
  @FragmentScope
  public interface SavedSearchesFragmentSubcomponent extends AndroidInjector<SavedSearchesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedSearchesFragment> {
    }
  }
}
