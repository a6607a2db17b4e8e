package fr.ixvator.features.immopartacquisition.ui.congratulation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for accessing a Hilt generated component from the parent.
 */
@GeneratedEntryPoint
@InstallIn({
    // Fragment injection comes from the fragment component, one per fragment instance.
    FragmentComponent.class
})
@OriginatingElement(
    topLevelClass = ImmoPartCongratulationFragment.class
)
public interface ImmoPartCongratulationFragment_GeneratedInjector {
  void injectImmoPartCongratulationFragment(
      ImmoPartCongratulationFragment immoPartCongratulationFragment);
}
