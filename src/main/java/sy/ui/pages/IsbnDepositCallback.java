/*
 * No-argument callback bound to the ISBN deposit fragment, where the variant picks one user
 * action. Variant 0 calls d() on the host activity's back-pressed dispatcher, variant 1 sets the
 * view model's state to ScanEvent, variant 2 calls onValidate, and any other variant sets the
 * state to ManualEntryEvent.
 */
package sy.ui.pages;

import kotlin.Unit;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import fr.ixvator.features.obvenex.ui.pages.isbn.compose.DepositIsbnComposePageFragment;

import kotlin.jvm.functions.Function0;

public final class IsbnDepositCallback implements Function0 {
    public final int variant;
    public final DepositIsbnComposePageFragment fragment;

    public IsbnDepositCallback(DepositIsbnComposePageFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ComponentActivity activity = this.fragment.getActivity();
                // When either the activity or its dispatcher is null, the call is skipped and Unit
                // is still returned.
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.d();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                this.fragment.getViewModel().state.setValue(ScanEvent.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.fragment.getViewModel().onValidate();
                return Unit.INSTANCE;
            default:
                this.fragment.getViewModel().state.setValue(ManualEntryEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
