/*
 * Entry point installed in the fragment component, so that component can inject a
 * SearchResultsFragment's fields.
 */
package fr.ixvator.features.searchresultmainlisting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchResultsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchResultsFragment_GeneratedInjector {
  /**
   * Receives an existing fragment and sets its injected members in place.
   */
  void injectSearchResultsFragment(SearchResultsFragment searchResultsFragment);
}
