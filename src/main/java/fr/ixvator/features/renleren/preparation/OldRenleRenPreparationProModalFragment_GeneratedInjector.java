/*
 * Entry point in the fragment component through which Hilt injects
 * OldRenleRenPreparationProModalFragment. The fragment's injected fields are filled when this
 * method is called with that fragment.
 */
package fr.ixvator.features.renleren.preparation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OldRenleRenPreparationProModalFragment.class
)
public interface OldRenleRenPreparationProModalFragment_GeneratedInjector {
  void injectOldRenleRenPreparationProModalFragment(OldRenleRenPreparationProModalFragment oldRenleRenPreparationProModalFragment);
}
