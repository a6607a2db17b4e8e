/*
 * Declares the member-injection hook that FragmentComponent implements for SearchFiltersFragment.
 * The fragment's injected fields are set only once injectSearchFiltersFragment has run on that
 * fragment.
 */
package fr.ixvator.libraries.searchfilters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchFiltersFragment.class
)
public interface SearchFiltersFragment_GeneratedInjector {
  void injectSearchFiltersFragment(SearchFiltersFragment searchFiltersFragment);
}
