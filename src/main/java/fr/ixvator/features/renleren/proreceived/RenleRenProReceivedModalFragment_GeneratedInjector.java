package fr.ixvator.features.renleren.proreceived;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is generated code. Do not modify. This is used by hilt core in order to generate an
 * `@InstallIn` component.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RenleRenProReceivedModalFragment.class
)
public interface RenleRenProReceivedModalFragment_GeneratedInjector {
  /**
   * Hilt calls this when the fragment attaches to fill its injected fields from the fragment
   * component.
   */
  void injectRenleRenProReceivedModalFragment(
      RenleRenProReceivedModalFragment renleRenProReceivedModalFragment);
}
