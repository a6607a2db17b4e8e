/*
 * Declares the entry point Hilt uses to inject the members of ValtaVoCreateProfileFragment; being
 * installed in FragmentComponent, those members come from the fragment-level component and its
 * parents.
 */
package fr.ixvator.features.dralatra.ui.create.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValtaVoCreateProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ValtaVoCreateProfileFragment_GeneratedInjector {
  void injectValtaVoCreateProfileFragment(
      ValtaVoCreateProfileFragment valtaVoCreateProfileFragment);
}
