/*
 * Sends a dialog dismissal to one of three handlers, chosen by the kind code fixed at
 * construction, so one listener class serves several dialogs.
 */
package atd.e;

import android.content.DialogInterface;

import com.smartadserver.android.library.coresdkdisplay.components.customerfeedback.SCSCustomerFeedbackDialogImpl;

import fr.ixvator.features.daltavel.ui.withdraw.EWalletWithdrawBottomSheetDialog;
import fr.ixvator.features.daltavel.ui.withdraw.WithdrawViewModel;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // kind must match the type of target: 0 expects a DialogHost, 1 the feedback dialog
        // implementation, and any other value the withdraw bottom sheet. A mismatch raises
        // ClassCastException.
        switch (this.kind) {
            case 0:
                DialogHost.onDialogDismissed((DialogHost) this.target, dialogInterface);
                return;
            case 1:
                SCSCustomerFeedbackDialogImpl.a((SCSCustomerFeedbackDialogImpl) this.target, dialogInterface);
                return;
            // Reads the bottom sheet's viewModel holder and asks the WithdrawViewModel to process
            // its pending action. The dismissing DialogInterface is not used on this path.
            default:
                ((WithdrawViewModel) ((EWalletWithdrawBottomSheetDialog) this.target).viewModel.getValue()).processPendingAction();
                return;
        }
    }
}
