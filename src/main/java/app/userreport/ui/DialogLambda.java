/*
 * Replays one of two form composables with the same stored title, message, cancelable flag,
 * dismiss callback and modifier. kind, fixed by whichever constructor runs, chooses between them.
 * Both constructors take the same argument types but place message and cancelable in a different
 * order, and that order decides which variant is built.
 */
package app.userreport.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import fr.ixvator.features.accountemailpart.AccountEmailPartKt;

public final class DialogLambda implements Function2 {
    /**
     * 0, set by the first constructor, selects ReportFormComposables.ToggleRow; 1, set by the
     * second, selects AccountEmailPartKt.EmailFieldSection.
     */
    public final int kind;
    public final String title;
    public final String message;
    public final boolean cancelable;
    public final Function0 onDismiss;
    public final Modifier modifier;

    /**
     * The trailing int is not stored; the order title, message, cancelable marks this as the
     * kind-0 variant.
     */
    public DialogLambda(String title, String message, boolean cancelable, Function0 onDismiss, Modifier modifier, int unused) {
        kind = 0;
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int updatedFlags;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // No changed bits are stored in this class, so the flags are built from the
                    // constant 1 alone. The incoming Integer is only cast, which throws if it is
                    // null.
                    updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // The call order differs from the constructor's: the modifier and onDismiss
                    // come before the title, message and cancelable flag.
                    ReportFormComposables.ToggleRow(updatedFlags, composer, modifier, onDismiss, title, message, this.cancelable);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Uses the same argument layout as the kind-0 call, so both targets receive
                    // the same inputs.
                    AccountEmailPartKt.EmailFieldSection(updatedFlags, composer, modifier, onDismiss, title, message, this.cancelable);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The order title, cancelable, message marks the kind-1 variant; swapping the String and
     * boolean at a call site selects the other constructor and the other composable.
     */
    public DialogLambda(String title, boolean cancelable, String message, Function0 onDismiss, Modifier modifier, int unused) {
        kind = 1;
        this.title = title;
        this.cancelable = cancelable;
        this.message = message;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }
}
