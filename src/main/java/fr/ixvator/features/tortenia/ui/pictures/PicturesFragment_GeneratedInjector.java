/*
 * Declares a Hilt entry point in the fragment component, through which the component injects a
 * PicturesFragment's dependencies via injectPicturesFragment.
 */
package fr.ixvator.features.tortenia.ui.pictures;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PicturesFragment.class
)
public interface PicturesFragment_GeneratedInjector {
  void injectPicturesFragment(PicturesFragment picturesFragment);
}
