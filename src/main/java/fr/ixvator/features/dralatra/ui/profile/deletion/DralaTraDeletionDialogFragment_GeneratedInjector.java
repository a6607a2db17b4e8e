/*
 * Declares a Hilt entry point in the fragment component through which
 * DralaTraDeletionDialogFragment has its injected members filled.
 */
package fr.ixvator.features.dralatra.ui.profile.deletion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DralaTraDeletionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DralaTraDeletionDialogFragment_GeneratedInjector {
  void injectDralaTraDeletionDialogFragment(
      DralaTraDeletionDialogFragment dralaTraDeletionDialogFragment);
}
