/*
 * Defines renderSection, a restartable composable that shows a dialog built from its nineteen
 * value and callback arguments. It records which arguments changed; unless none did and no run was
 * forced, it calls ShowContentDialog with a kind-0 DetailsScreenLambda as content, and otherwise
 * it skips the group. After closing the group it stores, on the returned scope, a kind-1
 * DetailsScreenLambda holding every argument, which on invocation calls renderSection again. The
 * class also holds three static ComposableLambda instances built at class load.
 */
package app.host;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;

import app.layout5.LayoutSpacer;
import app.profile5.ProfileAction;
import app.profile5.ProfileOperation;
import app.profile5.ProfileSection;
import app.profile5.ProfileVisibilityState;
import app.profile5.ProgressCompleted;
import app.ui.preview.VariantComposable;

import com.profile5.composables.ComposablesKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PelveTiaComposables {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;

    static {
        // Each is created once with a fixed key, untracked, around a VariantComposable given 14,
        // 15 or 16.
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-1586624180, false, new VariantComposable(14));
        secondLambda = ComposableLambdaKt.composableLambdaInstance(296141210, false, new VariantComposable(15));
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(-457625168, false, new VariantComposable(16));
    }

    public static final void renderSection(final ProfileOperation profileOperation, final ProfileAction profileAction, final ProgressCompleted progressCompleted, final LayoutSpacer layoutSpacer, final ProfileVisibilityState profileVisibilityState, final ProfileSection profileSection, final kotlin.jvm.functions.Function0 function0, final kotlin.jvm.functions.Function1 function1, final kotlin.jvm.functions.Function0 function02, final kotlin.jvm.functions.Function1 function12, final kotlin.jvm.functions.Function0 function03, final kotlin.jvm.functions.Function1 function13, final kotlin.jvm.functions.Function1 function14, final kotlin.jvm.functions.Function0 function04, final kotlin.jvm.functions.Function0 function05, final kotlin.jvm.functions.Function0 function06, final kotlin.jvm.functions.Function1 function15, final kotlin.jvm.functions.Function0 function07, final kotlin.jvm.functions.Function1 function16, androidx.compose.runtime.Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(365810558);
        // Two bits per argument: whether it changed since the last composition
        int i2 = i | (composerImpl.changed(profileOperation) ? 4 : 2) | (composerImpl.changed(profileAction) ? 32 : 16)
                | (composerImpl.changed(progressCompleted) ? 256 : 128) | (composerImpl.changed(layoutSpacer) ? 2048 : 1024)
                | (composerImpl.changed(profileVisibilityState) ? 16384 : 8192);
        // Each argument takes a three-bit slot starting at bit 1, with 4 shifted into the slot for
        // changed and 2 for the same, while bit 0 stays the caller's force flag; i2 holds the
        // first ten arguments, e.g. profileSection sits at bits 16 to 18.
        i2 |= composerImpl.changed(profileSection) ? 131072 : 65536;
        i2 |= composerImpl.changedInstance(function0) ? 1048576 : 524288;
        i2 |= composerImpl.changedInstance(function1) ? 8388608 : 4194304;
        i2 |= (composerImpl.changedInstance(function02) ? 67108864 : 33554432) | (composerImpl.changedInstance(function12) ? 536870912 : 268435456);
        // The remaining nine callbacks fill a second int the same way from bit 1 up, with no force
        // bit of its own.
        int i3 = (composerImpl.changedInstance(function03) ? 4 : 2) | (composerImpl.changedInstance(function13) ? 32 : 16)
                | (composerImpl.changedInstance(function14) ? 256 : 128) | (composerImpl.changedInstance(function04) ? 2048 : 1024)
                | (composerImpl.changedInstance(function05) ? 16384 : 8192) | (composerImpl.changedInstance(function06) ? 131072 : 65536)
                | (composerImpl.changedInstance(function15) ? 1048576 : 524288) | (composerImpl.changedInstance(function07) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(function16) ? 67108864 : 33554432);
        // Each mask keeps bit 0 and the 'same' bit of every slot, so the test is false only when
        // every argument reported same and no force bit is set; if only profileAction changed, i2
        // holds 32 instead of 16, bit 4 is clear, and the body runs.
        if (composerImpl.shouldExecute((i2 & 306783379) != 306783378 || (i3 & 0x2492493) != 38347922, i2 & 1)) {
            // The callbacks go into DetailsScreenLambda in a different order from this method's
            // parameters, e.g. function14 fills its onTap slot, so match them by position.
            ComposablesKt.ShowContentDialog(false, false, ComposableLambdaKt.rememberComposableLambda(1787012144, true, new DetailsScreenLambda(function0, profileVisibilityState, profileOperation, profileAction, progressCompleted, layoutSpacer, profileSection, function14, function04, function05, function1, function02, function03, function12, function13, function06, function15, function07, function16), composerImpl, 54), composerImpl, 384, 3);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // When no scope is returned there is nothing to attach a restart lambda to, so the method
        // ends here.
        if (endRestartGroup == null) {
            return;
        }
        // The stored lambda keeps the original flags i and the arguments in parameter order.
        endRestartGroup.d = new DetailsScreenLambda(profileOperation, profileAction, progressCompleted, layoutSpacer, profileVisibilityState, profileSection, function0, function1, function02, function12, function03, function13, function14, function04, function05, function06, function15, function07, function16, i);
    }

}
