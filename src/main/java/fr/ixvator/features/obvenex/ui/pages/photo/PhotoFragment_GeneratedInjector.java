/*
 * Declares the entry point, installed in FragmentComponent, that Hilt calls through
 * injectPhotoFragment to set the injected fields of a PhotoFragment.
 */
package fr.ixvator.features.obvenex.ui.pages.photo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhotoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhotoFragment_GeneratedInjector {
  void injectPhotoFragment(PhotoFragment photoFragment);
}
