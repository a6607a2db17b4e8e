/*
 * Declares the hook through which the fragment component fills the injected members of
 * ZalvaVikPictureEditDialogFragment.
 */
package fr.ixvator.features.partprofilepicture.ui.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the fragment component injects ZalvaVikPictureEditDialogFragment.
 */
@OriginatingElement(
    topLevelClass = ZalvaVikPictureEditDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ZalvaVikPictureEditDialogFragment_GeneratedInjector {
  /**
   * Receives the dialog fragment to inject, and the component that installs this entry point
   * implements the method.
   */
  void injectZalvaVikPictureEditDialogFragment(
      ZalvaVikPictureEditDialogFragment zalvaVikPictureEditDialogFragment);
}
