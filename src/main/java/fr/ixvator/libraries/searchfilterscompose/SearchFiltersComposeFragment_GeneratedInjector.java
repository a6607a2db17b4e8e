/*
 * Declares the Hilt entry point that the FragmentComponent implements, so a
 * SearchFiltersComposeFragment can request injection of its fields through
 * injectSearchFiltersComposeFragment.
 */
package fr.ixvator.libraries.searchfilterscompose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFiltersComposeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFiltersComposeFragment_GeneratedInjector {
  void injectSearchFiltersComposeFragment(SearchFiltersComposeFragment searchFiltersComposeFragment);
}
