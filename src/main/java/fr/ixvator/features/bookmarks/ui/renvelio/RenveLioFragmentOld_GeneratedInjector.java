/*
 * Declares an entry point installed in Hilt's FragmentComponent; its single method lets that
 * component fill the injectable fields of a RenveLioFragmentOld.
 */
package fr.ixvator.features.bookmarks.ui.renvelio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenveLioFragmentOld.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RenveLioFragmentOld_GeneratedInjector {
  void injectRenveLioFragmentOld(RenveLioFragmentOld fragment);
}
