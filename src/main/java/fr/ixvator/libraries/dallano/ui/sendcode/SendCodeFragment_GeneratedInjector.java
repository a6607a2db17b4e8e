/*
 * Declares the member that FragmentComponent implements to perform field injection into a given
 * SendCodeFragment instance.
 */
package fr.ixvator.libraries.dallano.ui.sendcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendCodeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SendCodeFragment_GeneratedInjector {
  void injectSendCodeFragment(SendCodeFragment sendCodeFragment);
}
