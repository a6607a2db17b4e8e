/*
 * Declares the entry point, installed in FragmentComponent, that Hilt calls through
 * injectPhotoFragmentV2 to set the injected fields of a PhotoFragmentV2.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.dynamic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhotoFragmentV2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhotoFragmentV2_GeneratedInjector {
  void injectPhotoFragmentV2(PhotoFragmentV2 photoFragmentV2);
}
