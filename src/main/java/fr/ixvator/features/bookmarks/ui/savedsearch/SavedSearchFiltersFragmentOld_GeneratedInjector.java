/*
 * Hilt entry point for the fragment component: calling injectSavedSearchFiltersFragmentOld fills
 * the injected members of a SavedSearchFiltersFragmentOld instance.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SavedSearchFiltersFragmentOld.class
)
public interface SavedSearchFiltersFragmentOld_GeneratedInjector {
  /**
   * The argument is not checked here, so the fragment's own injection code has to pass the right
   * instance.
   */
  void injectSavedSearchFiltersFragmentOld(SavedSearchFiltersFragmentOld uncheckedArg0);
}
