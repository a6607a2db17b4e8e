/*
 * Lets the fragment component inject OldRenleRenProReceivedModalFragment. Hilt casts the component
 * to this interface and calls the method with the fragment.
 */
package fr.ixvator.features.renleren.proreceived;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OldRenleRenProReceivedModalFragment.class
)
public interface OldRenleRenProReceivedModalFragment_GeneratedInjector {
  void injectOldRenleRenProReceivedModalFragment(
      OldRenleRenProReceivedModalFragment oldRenleRenProReceivedModalFragment);
}
