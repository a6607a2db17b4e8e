/*
 * Hilt entry point in the fragment component, through which the component injects the fields of
 * the RenveLioFragment passed to injectRenveLioFragment.
 */
package fr.ixvator.features.bookmarks.ui.renvelio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RenveLioFragment.class
)
public interface RenveLioFragment_GeneratedInjector {
  void injectRenveLioFragment(RenveLioFragment renveLioFragment);
}
