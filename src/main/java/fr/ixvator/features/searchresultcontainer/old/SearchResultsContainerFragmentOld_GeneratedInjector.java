/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * SearchResultsContainerFragmentOld gets its injected fields filled.
 */
package fr.ixvator.features.searchresultcontainer.old;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchResultsContainerFragmentOld.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchResultsContainerFragmentOld_GeneratedInjector {
  void injectSearchResultsContainerFragmentOld(SearchResultsContainerFragmentOld searchResultsContainerFragmentOld);
}
