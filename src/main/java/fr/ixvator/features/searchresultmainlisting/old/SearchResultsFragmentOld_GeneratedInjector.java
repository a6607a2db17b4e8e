/*
 * Entry point that Hilt installs in FragmentComponent, so the fragment component can fill the
 * injectable fields of a SearchResultsFragmentOld.
 */
package fr.ixvator.features.searchresultmainlisting.old;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchResultsFragmentOld.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchResultsFragmentOld_GeneratedInjector {
  void injectSearchResultsFragmentOld(SearchResultsFragmentOld searchResultsFragmentOld);
}
