/*
 * Declares the Hilt entry point, in FragmentComponent, through which the fragment component fills
 * the injected fields of an ImmoPartFormFragment instance.
 */
package fr.ixvator.features.immopartacquisition.ui.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImmoPartFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImmoPartFormFragment_GeneratedInjector {
  void injectImmoPartFormFragment(ImmoPartFormFragment immoPartFormFragment);
}
