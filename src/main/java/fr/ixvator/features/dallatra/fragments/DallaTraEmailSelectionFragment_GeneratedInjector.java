/*
 * Hilt entry point installed in the FragmentComponent; the component implements its single method
 * to fill the injected fields of a DallaTraEmailSelectionFragment.
 */
package fr.ixvator.features.dallatra.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DallaTraEmailSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DallaTraEmailSelectionFragment_GeneratedInjector {
  void injectDallaTraEmailSelectionFragment(
      DallaTraEmailSelectionFragment fragment);
}
