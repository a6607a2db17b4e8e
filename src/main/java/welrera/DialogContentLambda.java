/*
 * A Compose content lambda whose kind selects what it draws. Kind 0 shows a content dialog whose
 * body is a copy of this lambda with kind 1, and any other kind draws that body itself. The body
 * reads state from the holder's StateHolder flow and builds a remembered ActionDispatcher from the
 * holder, the current Activity and the Context. It then shows either a primary button section or a
 * prompt screen, depending on showPrimaryButton.
 */
package welrera;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.feed.ServiceHolder;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.ui4.PromptScreens;
import app.ui4.ActionComposables;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import support.StringFormatter;

import app.dispatch10.MessageComposablesKt;

import app.coroutines19.StateHolder;

import app.activity.compose.ProvidedLocalOne;

import app.delegates.ActionDispatcher;

import galnemex.ui.ProCreationStateReader;

public final class DialogContentLambda implements Function2 {
    public final int kind;
    public final ServiceHolder holder;
    public final boolean showPrimaryButton;
    public final Function0 primaryAction;
    public final Modifier modifier;
    public final Function0 promptAction;

    public DialogContentLambda(ServiceHolder holder, boolean showPrimaryButton, Function0 primaryAction, Modifier modifier, Function0 promptAction, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.showPrimaryButton = showPrimaryButton;
        this.primaryAction = primaryAction;
        this.modifier = modifier;
        this.promptAction = promptAction;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int iIntValue = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs unless the low two bits of the change flags equal 2 and the
                // composer allows skipping; in that case skipToGroupEnd keeps the previous output.
                if (composerImpl.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // The nested lambda is remembered under a fixed key and carries the same
                    // holder, actions, modifier and flag, so the dialog body sees exactly this
                    // instance's inputs.
                    MessageComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1851637761, true, new DialogContentLambda(this.holder, this.showPrimaryButton, this.primaryAction, this.modifier, this.promptAction, 1), composerImpl, 54), composerImpl, 384, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ServiceHolder serviceHolder = this.holder;
                    // secondary must be a StateHolder, or the cast throws ClassCastException.
                    StateHolder stateHolder = (StateHolder) serviceHolder.secondary;
                    MutableState stateA = androidx.compose.runtime.f_2.a(stateHolder.flow, null, null, composerImpl2, 48, 2);
                    // Context and Activity come from composition locals, so the dispatcher below
                    // follows whatever the surrounding composition provides.
                    Context context = (Context) composerImpl2.consume(AndroidCompositionLocals_androidKt.b);
                    Activity activity = (Activity) composerImpl2.consume(ProvidedLocalOne.localOne);
                    // The non-short-circuit | evaluates all three changedInstance calls, so each
                    // one records its value with the composer even when an earlier call already
                    // reports a change.
                    boolean zI = composerImpl2.changedInstance(serviceHolder) | composerImpl2.changedInstance(activity) | composerImpl2.changedInstance(context);
                    Object objP0 = composerImpl2.rememberedValue();
                    Object composerEmptyMarker = Composer.Companion.getEmpty();
                    // The dispatcher is rebuilt only on first composition, when the slot holds the
                    // empty marker, or when one of the three instances has changed; otherwise the
                    // stored dispatcher is reused across recompositions.
                    if (zI || objP0 == composerEmptyMarker) {
                        objP0 = new ActionDispatcher(serviceHolder, activity, context, 29);
                        composerImpl2.updateRememberedValue(objP0);
                    }
                    Function0 function0 = (Function0) objP0;
                    boolean showPrimary = this.showPrimaryButton;
                    Modifier modifier2 = this.modifier;
                    if (showPrimary) {
                        // Each branch uses its own replace-group key, so switching
                        // showPrimaryButton replaces the group's contents instead of reusing the
                        // other branch's remembered values.
                        composerImpl2.startReplaceGroup(1307443092);
                        ActionComposables.PrimaryButtonSection(0, composerImpl2, modifier2, function0, this.primaryAction);
                        composerImpl2.endReplaceGroup();
                    } else if (showPrimary) {
                        throw StringFormatter.branchError(composerImpl2, 1307442036, false);
                    } else {
                        composerImpl2.startReplaceGroup(1876268983);
                        // The state reader is rebuilt only when stateA is reported changed, which
                        // gives PromptScreen a stable function between recompositions.
                        boolean zG = composerImpl2.changed(stateA);
                        Object objP02 = composerImpl2.rememberedValue();
                        if (zG || objP02 == composerEmptyMarker) {
                            objP02 = new ProCreationStateReader(stateA, 23);
                            composerImpl2.updateRememberedValue(objP02);
                        }
                        Function0 function02 = (Function0) objP02;
                        // PromptScreen gets the reader, the shared dispatcher and promptAction;
                        // primaryAction is used only by the button branch.
                        PromptScreens.PromptScreen(function02, function0, this.promptAction, modifier2, composerImpl2, 0);
                        composerImpl2.endReplaceGroup();
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
