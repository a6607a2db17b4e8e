package fr.ixvator.features.dralatra.ui.noprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should only be referenced by generated code! This class provides dependencies across
 * the fragment component boundary.
 */
@OriginatingElement(
    topLevelClass = ValtaVoNoProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ValtaVoNoProfileFragment_GeneratedInjector {
  /**
   * Called once per fragment instance by the Hilt fragment base class to fill its injected fields
   * from the fragment component.
   */
  void injectValtaVoNoProfileFragment(ValtaVoNoProfileFragment fragment);
}
