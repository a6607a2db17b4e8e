/*
 * Click callback for an alert dialog fragment. Index 0 reports the dialog state's action as
 * confirmed, and any other index reports it as dismissed. In both cases the listener is told
 * before the fragment is dismissed.
 */
package app.deposit5;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import fr.ixvator.features.obvenex.ui.pages.common.DepositAlertDialogState;
import fr.ixvator.features.obvenex.ui.pages.common.ZalraRixAlertDialogFragment;

public final class DepositAlertClickHandler implements Function0 {
    public final int index;
    public final ZalraRixAlertDialogFragment fragment;
    public final DepositAlertDialogState state;

    public DepositAlertClickHandler(ZalraRixAlertDialogFragment zalraRixAlertDialogFragment, DepositAlertDialogState depositAlertDialogState, int index) {
        this.index = index;
        this.fragment = zalraRixAlertDialogFragment;
        this.state = depositAlertDialogState;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ZalraRixAlertDialogFragment fragment = this.fragment;
                DepositAlertDialogState state = this.state;
                DepositAlertListener depositAlertListener = fragment.listener;
                // The listener is optional: when it is null the action goes unreported, but the
                // dialog still closes.
                if (depositAlertListener != null) {
                    depositAlertListener.onConfirmed(state.action);
                }
                // Runs after the listener call, so a listener that throws leaves the dialog open.
                fragment.dismiss();
                return Unit.INSTANCE;
            // Every index other than 0, including negative ones, routes to onDismissed.
            default:
                ZalraRixAlertDialogFragment fragment2 = this.fragment;
                DepositAlertDialogState state2 = this.state;
                DepositAlertListener depositAlertListener2 = fragment2.listener;
                if (depositAlertListener2 != null) {
                    depositAlertListener2.onDismissed(state2.action);
                }
                fragment2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
