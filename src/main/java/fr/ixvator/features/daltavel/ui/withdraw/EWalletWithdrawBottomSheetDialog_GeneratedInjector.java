/*
 * Declares the member-injection method that the fragment component exposes for
 * EWalletWithdrawBottomSheetDialog. Calling it fills the dialog's injected fields from that
 * component.
 */
package fr.ixvator.features.daltavel.ui.withdraw;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EWalletWithdrawBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EWalletWithdrawBottomSheetDialog_GeneratedInjector {
  void injectEWalletWithdrawBottomSheetDialog(
      EWalletWithdrawBottomSheetDialog eWalletWithdrawBottomSheetDialog);
}
