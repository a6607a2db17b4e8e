package fr.ixvator.features.dralatra.ui.profile.sharing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should only be referenced by generated code! This class provides dependencies across
 * the fragment component boundary.
 */
@OriginatingElement(
    topLevelClass = DralaTraNoSharingDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DralaTraNoSharingDialogFragment_GeneratedInjector {
  /**
   * Called by the Hilt fragment base class of this dialog fragment to inject its fields within the
   * fragment component.
   */
  void injectDralaTraNoSharingDialogFragment(
      DralaTraNoSharingDialogFragment fragment);
}
