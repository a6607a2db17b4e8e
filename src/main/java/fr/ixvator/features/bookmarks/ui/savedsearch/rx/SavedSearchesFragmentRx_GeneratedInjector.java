/*
 * Declares the entry point through which the fragment-scoped Dagger component injects
 * SavedSearchesFragmentRx instances.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.rx;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SavedSearchesFragmentRx.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SavedSearchesFragmentRx_GeneratedInjector {
  /**
   * Installed in FragmentComponent, so that component implements this and performs the injection.
   */
  void injectSavedSearchesFragmentRx(SavedSearchesFragmentRx savedSearchesFragmentRx);
}
