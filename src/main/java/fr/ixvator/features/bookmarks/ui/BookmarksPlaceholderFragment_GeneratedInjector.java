/*
 * Declares the entry point through which FragmentComponent fills the injected members of a
 * BookmarksPlaceholderFragment; InstallIn places it in that component alongside the other fragment
 * injectors.
 */
package fr.ixvator.features.bookmarks.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookmarksPlaceholderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookmarksPlaceholderFragment_GeneratedInjector {
  void injectBookmarksPlaceholderFragment(BookmarksPlaceholderFragment bookmarksPlaceholderFragment);
}
