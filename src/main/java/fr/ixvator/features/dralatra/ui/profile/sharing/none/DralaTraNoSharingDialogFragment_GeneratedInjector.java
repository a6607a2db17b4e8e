/*
 * Hilt entry point installed in the FragmentComponent. Its single method takes a
 * DralaTraNoSharingDialogFragment and fills that fragment's injected members from the component
 * that implements this interface.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing.none;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DralaTraNoSharingDialogFragment.class)
@GeneratedEntryPoint
public interface DralaTraNoSharingDialogFragment_GeneratedInjector {
  void injectDralaTraNoSharingDialogFragment(
      DralaTraNoSharingDialogFragment dralaTraNoSharingDialogFragment);
}
