package app.chat.ui2;

import E0.Y5_2;
import E0.b6_2;

import L0.S_2;
import L0.a0_2;
import L0.m0_2;
import L0.o_2;
import L0.w_2;

import Y0.r_2;

import app.field.input.BadgeSheetLambda;

import app.welletra.ComposeUtils;

import ui.theme.Dimens;

/**
 * Bottom-sheet list of suggestion options shown inside an elevated surface.
 */
public abstract class OptionListComposable {
    public static final float ITEM_SIZE = 44;

    public static final void ShowOptionList(r_2 modifier, Hf0.d_2 options, boolean z, boolean z2, boolean isOpen, String selectedText, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 subtitle, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function0 onSecondAction, L0.l composer, int i) {
        o_2 startRestartGroup = (o_2) composer;
        startRestartGroup.g0(-1688558122);
        // Each parameter adds a 2-bit changed flag at its own slot. For example, options sets 32
        // when it changed and 16 when it did not.
        int i3 = i | 6 | (startRestartGroup.i(options) ? 32 : 16) | (startRestartGroup.h(z) ? 256 : 128)
                | (startRestartGroup.h(z2) ? 2048 : 1024) | (startRestartGroup.h(isOpen) ? 16384 : 8192)
                | (startRestartGroup.g(selectedText) ? 131072 : 65536) | (startRestartGroup.i(onClick) ? 1048576 : 524288)
                | (startRestartGroup.i(subtitle) ? 8388608 : 4194304) | (startRestartGroup.i(onDismiss) ? 67108864 : 33554432)
                | (startRestartGroup.i(onFirstAction) ? 536870912 : 268435456);
        int i2;
        // onSecondAction overflows the first flag word, so its flag goes into a second word, i2.
        if (startRestartGroup.i(onSecondAction)) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        boolean z3 = false;
        r_2 modifier2;
        // The body is skipped only when every flag word reports no change, by the masks 0x12492493
        // and 3.
        if (startRestartGroup.U(i3 & 1, (i3 & 0x12492493) != 306783378 || (i2 & 3) != 2)) {
            Object P = startRestartGroup.P();
            S_2 empty = L0.k_2.a;
            // The selection state is seeded from selectedText only on first composition; later
            // changes to selectedText do not reset it.
            if (P == empty) {
                P = androidx.compose.runtime.f_2.j(selectedText);
                startRestartGroup.p0(P);
            }
            a0_2 mutableState = (a0_2) P;
            b6_2 b = Y5_2.b(true, startRestartGroup, 6, 6);
            Boolean b2 = b.b();
            // The effect lambda is rebuilt when the sheet state, isOpen (bit 0x4000 in 0xe000) or
            // onSecondAction changes.
            boolean z4 = startRestartGroup.i(b) | (i3 & 0xe000) == 16384 | ((i2 & 0xe) == 4 ? true : z3);
            Object P2 = startRestartGroup.P();
            if (z4 || P2 == empty) {
                P2 = new BadgeSheetLambda(b, isOpen, onSecondAction, null);
                startRestartGroup.p0(P2);
            }
            // The effect is keyed on the sheet's visible flag, so it runs again each time that
            // flag flips.
            w_2.g(startRestartGroup, (kotlin.jvm.functions.Function2) P2, b2);
            float c = Dimens.surfaceElevation;
            T0.e_2 content = T0.f_2.e(-569560558, new ComposerContent(options, isOpen, b, onClick, mutableState, z, onDismiss, subtitle, z2, onFirstAction), startRestartGroup);
            Y0.o_2 modifierCompanion = Y0.o_2.b;
            ComposeUtils.Surface(modifierCompanion, null, 0L, 0L, c, null, content, startRestartGroup, 1572870, 46);
            modifier2 = modifierCompanion;
        } else {
            startRestartGroup.X();
            modifier2 = modifier;
        }
        m0_2 u2 = startRestartGroup.u();
        if (u2 != null) {
            // Restart hook: it calls the composable again with the same arguments when
            // recomposition is requested.
            u2.d = new ContactFormContentLambda(modifier2, options, z, z2, isOpen, selectedText, onClick, subtitle, onDismiss, onFirstAction, onSecondAction, i);
        }
    }
}
