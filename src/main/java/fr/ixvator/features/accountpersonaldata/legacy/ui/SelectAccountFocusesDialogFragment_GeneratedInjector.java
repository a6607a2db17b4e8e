/*
 * Declares a Hilt entry point installed in the fragment component, whose single method lets that
 * component inject dependencies into a SelectAccountFocusesDialogFragment.
 */
package fr.ixvator.features.accountpersonaldata.legacy.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectAccountFocusesDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectAccountFocusesDialogFragment_GeneratedInjector {
  void injectSelectAccountFocusesDialogFragment(
      SelectAccountFocusesDialogFragment unused);
}
