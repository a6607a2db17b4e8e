/*
 * A no-argument callback that tells the activity's back-press dispatcher to go back, unless the
 * form state is a VariationsEditSuccess whose formErrors is non-empty. It keeps the state it was
 * built with, so it must be rebuilt when the state changes, which VariationsEditContent does
 * through its remembered slots. Either kind value takes the same steps.
 */
package app.dynamicform;

import kotlin.Unit;

import fr.ixvator.features.obvenex.ui.pages.variations.edit.VariationsEditActivity;

import kotlin.jvm.functions.Function0;

public final class BackPressAction implements Function0 {
    public final VariationsEditActivity activity;
    public final FormValue state;
    public final int kind;

    public BackPressAction(VariationsEditActivity activity, FormValue state, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                int flags = VariationsEditActivity.staticFlags;
                // For example, a success state holding two form errors blocks navigation, while
                // any other FormValue type, or a success with no errors, lets the back press go
                // through.
                if (!(state instanceof VariationsEditSuccess) || ((VariationsEditSuccess) state).formErrors.isEmpty()) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                return Unit.INSTANCE;
            }
            default: {
                int flags = VariationsEditActivity.staticFlags;
                if (!(state instanceof VariationsEditSuccess) || ((VariationsEditSuccess) state).formErrors.isEmpty()) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
