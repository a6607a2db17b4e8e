/*
 * Declares the entry point through which the fragment-level component performs member injection on
 * SavedSearchesFragment.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavedSearchesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SavedSearchesFragment_GeneratedInjector {
  /**
   * Fills the injected members of an existing fragment and never creates one.
   */
  void injectSavedSearchesFragment(SavedSearchesFragment fragment);
}
