/*
 * Declares the entry point Hilt installs in FragmentComponent so that component can inject an
 * OldDralaTraSharingDialogFragment. Its single method takes the fragment and fills the fragment's
 * injected fields.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OldDralaTraSharingDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OldDralaTraSharingDialogFragment_GeneratedInjector {
  void injectOldDralaTraSharingDialogFragment(OldDralaTraSharingDialogFragment oldDralaTraSharingDialogFragment);
}
