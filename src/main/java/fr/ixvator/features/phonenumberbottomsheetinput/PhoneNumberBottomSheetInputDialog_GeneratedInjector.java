/*
 * Hilt entry point installed in the FragmentComponent; its single method is what that component
 * exposes for injecting the members of a PhoneNumberBottomSheetInputDialog instance.
 */
package fr.ixvator.features.phonenumberbottomsheetinput;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhoneNumberBottomSheetInputDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhoneNumberBottomSheetInputDialog_GeneratedInjector {
  void injectPhoneNumberBottomSheetInputDialog(
      PhoneNumberBottomSheetInputDialog phoneNumberBottomSheetInputDialog);
}
