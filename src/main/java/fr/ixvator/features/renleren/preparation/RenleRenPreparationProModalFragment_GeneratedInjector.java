/*
 * Fragment-component entry point for RenleRenPreparationProModalFragment. Calling the inject
 * method fills the fragment's injected members from that component's bindings.
 */
package fr.ixvator.features.renleren.preparation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RenleRenPreparationProModalFragment.class
)
public interface RenleRenPreparationProModalFragment_GeneratedInjector {
  void injectRenleRenPreparationProModalFragment(
      RenleRenPreparationProModalFragment renleRenPreparationProModalFragment);
}
