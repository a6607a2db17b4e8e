/*
 * Declares an entry point installed in Hilt's FragmentComponent; its single method lets that
 * component fill the injectable fields of a BookmarksFragmentOld.
 */
package fr.ixvator.features.bookmarks.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookmarksFragmentOld.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookmarksFragmentOld_GeneratedInjector {
  void injectBookmarksFragmentOld(BookmarksFragmentOld fragment);
}
