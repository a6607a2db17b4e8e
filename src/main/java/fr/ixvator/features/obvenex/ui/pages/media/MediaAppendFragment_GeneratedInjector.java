/*
 * Declares the Hilt entry point in the fragment component whose single method injects the
 * dependencies of a MediaAppendFragment into its fields.
 */
package fr.ixvator.features.obvenex.ui.pages.media;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MediaAppendFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MediaAppendFragment_GeneratedInjector {
  void injectMediaAppendFragment(MediaAppendFragment mediaAppendFragment);
}
