/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component fills the injected fields of an ImmoPartNorroTraFragment instance.
 */
package fr.ixvator.features.immopartacquisition.ui.display;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImmoPartNorroTraFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImmoPartNorroTraFragment_GeneratedInjector {
  void injectImmoPartNorroTraFragment(ImmoPartNorroTraFragment immoPartNorroTraFragment);
}
