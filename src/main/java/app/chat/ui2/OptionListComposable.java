/*
 * Composable that shows a list of options inside an elevated Surface and keeps the chosen text in
 * remembered state. It computes change flags per argument and skips work when nothing changed. It
 * also launches an effect built from isOpen and onSecondAction, and hands the list body to
 * ComposerContent.
 */
package app.chat.ui2;

import E0.Y5_2;
import E0.b6_2;

import java.lang.Object;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.ui.Modifier;

import app.field.input.BadgeSheetLambda;

import app.welletra.ComposeUtils;

import ui.theme.Dimens;

public abstract class OptionListComposable {
    public static final float ITEM_SIZE = 44;

    public static final void ShowOptionList(Modifier modifier, kotlinx.collections.immutable.ImmutableList options, boolean z, boolean z2, boolean isOpen, String selectedText, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 subtitle, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function0 onSecondAction, androidx.compose.runtime.Composer composer, int i) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1688558122);
        // Packs change bits per parameter into i3: a changed modifier adds 4 and an unchanged one
        // 2, options uses 32 or 16, and each later parameter shifts three bits further.
        // onSecondAction, the eleventh, no longer fits and gets its own word, i2.
        int i3 = i | (startRestartGroup.changed(modifier) ? 4 : 2) | (startRestartGroup.changedInstance(options) ? 32 : 16) | (startRestartGroup.changed(z) ? 256 : 128)
                | (startRestartGroup.changed(z2) ? 2048 : 1024) | (startRestartGroup.changed(isOpen) ? 16384 : 8192)
                | (startRestartGroup.changed(selectedText) ? 131072 : 65536) | (startRestartGroup.changedInstance(onClick) ? 1048576 : 524288)
                | (startRestartGroup.changedInstance(subtitle) ? 8388608 : 4194304) | (startRestartGroup.changedInstance(onDismiss) ? 67108864 : 33554432)
                | (startRestartGroup.changedInstance(onFirstAction) ? 536870912 : 268435456);
        int i2;
        if (startRestartGroup.changedInstance(onSecondAction)) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        boolean z3 = false;
        Modifier modifier2;
        // The body runs unless every parameter reports unchanged and bit 0 of i, the force flag,
        // is clear; the mask keeps the unchanged bit of each slot plus bit 0.
        if (startRestartGroup.shouldExecute((i3 & 0x12492493) != 306783378 || (i2 & 3) != 2, i3 & 1)) {
            Object P = startRestartGroup.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (P == empty) {
                // Created only on first composition; a later selectedText does not reset it,
                // because no key is compared here.
                P = androidx.compose.runtime.f_2.j(selectedText);
                startRestartGroup.updateRememberedValue(P);
            }
            MutableState mutableState = (MutableState) P;
            b6_2 b = Y5_2.b(true, startRestartGroup, 6, 6);
            Boolean b2 = b.b();
            // The effect lambda is rebuilt when b is a new instance, when isOpen's slot (mask
            // 0xe000) reports changed, or when onSecondAction's slot in i2 reports changed.
            boolean z4 = startRestartGroup.changedInstance(b) | (i3 & 0xe000) == 16384 | ((i2 & 0xe) == 4 ? true : z3);
            Object P2 = startRestartGroup.rememberedValue();
            if (z4 || P2 == empty) {
                P2 = new BadgeSheetLambda(b, isOpen, onSecondAction, null);
                startRestartGroup.updateRememberedValue(P2);
            }
            // Keyed on b2, so the effect restarts only when that value changes, not when the
            // lambda alone is rebuilt.
            EffectsKt.LaunchedEffect(b2, (kotlin.jvm.functions.Function2) P2, startRestartGroup, 0);
            float c = Dimens.surfaceElevation;
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-569560558, true, new ComposerContent(options, isOpen, b, onClick, mutableState, z, onDismiss, subtitle, z2, onFirstAction), startRestartGroup, 54);
            // Passes on only modifier's change bits (i3 & 14) plus a fixed flag for the content
            // lambda.
            ComposeUtils.Surface(modifier, null, 0L, 0L, c, null, content, startRestartGroup, 1572864 | (i3 & 14), 46);
            modifier2 = modifier;
        } else {
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope u2 = startRestartGroup.endRestartGroup();
        if (u2 != null) {
            // Receives the caller's original i rather than i3, so a replay computes the change
            // bits afresh.
            u2.d = new ContactFormContentLambda(modifier2, options, z, z2, isOpen, selectedText, onClick, subtitle, onDismiss, onFirstAction, onSecondAction, i);
        }
    }
}
