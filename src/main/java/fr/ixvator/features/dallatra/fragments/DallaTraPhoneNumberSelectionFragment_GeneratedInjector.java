/*
 * Hilt entry point installed in the FragmentComponent; its only method lets that component inject
 * a DallaTraPhoneNumberSelectionFragment, whose field is set by the members injector.
 */
package fr.ixvator.features.dallatra.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DallaTraPhoneNumberSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DallaTraPhoneNumberSelectionFragment_GeneratedInjector {
  void injectDallaTraPhoneNumberSelectionFragment(
      DallaTraPhoneNumberSelectionFragment fragment);
}
