/*
 * Declares the hook through which Hilt's fragment component injects members into an
 * AdMediaPicturesFragment. The component implements this interface, and
 * injectAdMediaPicturesFragment fills the fragment's injected fields.
 */
package fr.ixvator.libraries.adviewshared.media.activities.pictures;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AdMediaPicturesFragment.class
)
@GeneratedEntryPoint
public interface AdMediaPicturesFragment_GeneratedInjector {
  void injectAdMediaPicturesFragment(AdMediaPicturesFragment adMediaPicturesFragment);
}
