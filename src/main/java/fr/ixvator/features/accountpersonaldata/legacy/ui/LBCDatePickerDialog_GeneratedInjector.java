/*
 * Declares the method through which the fragment-scoped component injects dependencies into an
 * LBCDatePickerDialog instance passed to it.
 */
package fr.ixvator.features.accountpersonaldata.legacy.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LBCDatePickerDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LBCDatePickerDialog_GeneratedInjector {
  void injectLBCDatePickerDialog(LBCDatePickerDialog lBCDatePickerDialog);
}
