package app.payment.savedcard;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui.support.DialogComposables;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Two dialogs share this one class, and the variant picks which one. Any variant other than 0
 * shows the dissociate dialog.
 */
public final class ActionLambda implements Function2 {
    public final int variant;
    public final Modifier state;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onAction;

    /**
     * The int argument before variant is never stored, so it has no effect on what gets drawn.
     */
    public ActionLambda(kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onDismiss, Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.state = modifier;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                SavedCardComponentsKt.ConfirmDialog(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.state, this.onAction, this.onDismiss);
                break;
            default:
                DialogComposables.showDissociateDialog(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.state, this.onAction, this.onDismiss);
                break;
        }
        return Unit.INSTANCE;
    }
}
