/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * SearchResultsContainerFragment has its dependencies filled in. The single method takes the
 * fragment to inject.
 */
package fr.ixvator.features.searchresultcontainer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchResultsContainerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchResultsContainerFragment_GeneratedInjector {
  void injectSearchResultsContainerFragment(
      SearchResultsContainerFragment searchResultsContainerFragment);
}
