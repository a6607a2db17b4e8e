/*
 * Declares a Hilt entry point in the fragment component through which
 * DralaTraSharingDialogFragment receives its injected members.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DralaTraSharingDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DralaTraSharingDialogFragment_GeneratedInjector {
  void injectDralaTraSharingDialogFragment(
      DralaTraSharingDialogFragment dralaTraSharingDialogFragment);
}
