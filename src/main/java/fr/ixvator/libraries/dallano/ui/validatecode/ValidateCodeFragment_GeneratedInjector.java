/*
 * Declares the member that FragmentComponent implements to perform field injection into a given
 * ValidateCodeFragment instance.
 */
package fr.ixvator.libraries.dallano.ui.validatecode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValidateCodeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ValidateCodeFragment_GeneratedInjector {
  void injectValidateCodeFragment(ValidateCodeFragment validateCodeFragment);
}
