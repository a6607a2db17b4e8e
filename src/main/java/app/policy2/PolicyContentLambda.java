/*
 * Composable content that shows a modal sheet for one policy checkbox. Each call receives the
 * Composer and an int of change flags. When the composer says the group must run, the code creates
 * a sheet state and remembers a content lambda built from a PolicyCheckboxSheet, which carries the
 * checkbox and both callbacks. It then hands onDismiss, the modifier, that state and the content
 * to DialogComposables.ModalSheet. Otherwise it skips to the end of the group, so the earlier
 * output stays on screen.
 */
package app.policy2;

import E0.q3_2;
import E0.u4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.dialog.DialogComposables;

import com.fenlelia.libraries.policiesselection.Policy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PolicyContentLambda implements Function2 {
    public final int variant;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Policy.Checkbox checkbox;
    public final Function1 onCheckboxChange;

    /**
     * Parameter order puts variant last, while PolicyCheckboxAction takes it first.
     */
    public PolicyContentLambda(Function0 onDismiss, Modifier modifier, Policy.Checkbox checkbox, Function1 onCheckboxChange, int variant) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.checkbox = checkbox;
        this.onCheckboxChange = onCheckboxChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Both variants show the same sheet; they differ only in the content lambda's key and variant
        switch (this.variant) {
            case 0:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When the low two flag bits equal 2, the first argument is false, which lets
                    // shouldExecute skip the group. Example: flags 2 give false, and flags 3 or 0
                    // give true.
                    if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        u4 sheetState = q3_2.f(true, null, composerImpl, 6, 2);
                        // rememberComposableLambda keeps one lambda instance for this key across
                        // recompositions, so the sheet content is not rebuilt on every pass.
                        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(661923934, true, new PolicyCheckboxSheet(0, this.checkbox, this.onDismiss, this.onCheckboxChange), composerImpl, 54);
                        DialogComposables.ModalSheet(this.onDismiss, this.modifier, sheetState, null, false, content, composerImpl, 199680, 16);
                    } else {
                        // Skipping leaves the sheet emitted earlier in place without running its
                        // content again.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        u4 sheetState = q3_2.f(true, null, composerImpl, 6, 2);
                        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1175103758, true, new PolicyCheckboxSheet(1, this.checkbox, this.onDismiss, this.onCheckboxChange), composerImpl, 54);
                        DialogComposables.ModalSheet(this.onDismiss, this.modifier, sheetState, null, false, content, composerImpl, 199680, 16);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
