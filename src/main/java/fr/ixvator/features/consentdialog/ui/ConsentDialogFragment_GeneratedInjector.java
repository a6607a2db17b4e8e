/*
 * Hilt entry point, installed in the fragment component, through which the dependencies of a
 * ConsentDialogFragment are injected.
 */
package fr.ixvator.features.consentdialog.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ConsentDialogFragment.class
)
public interface ConsentDialogFragment_GeneratedInjector {
  /**
   * Receives the fragment instance whose injected members the fragment component fills.
   */
  void injectConsentDialogFragment(ConsentDialogFragment consentDialogFragment);
}
