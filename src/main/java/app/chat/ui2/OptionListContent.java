package app.chat.ui2;

import app.banner2.ButtonComposables;

import L0.a0_2;
import L0.o_2;

import Qd0.A_2;

/**
 * Content of one option button. It builds the click action, caches it and renders the chip label.
 */
public final class OptionListContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Hf0.d_2 options;
    public final int selectedIndex;
    public final a0_2 selectedState;

    public OptionListContent(int i, Hf0.d_2 immutableList, a0_2 mutableState, kotlin.jvm.functions.Function1 function1) {
        this.onSelect = function1;
        this.options = immutableList;
        this.selectedIndex = i;
        this.selectedState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        L0.l composer = (L0.l) obj;
        int intValue = ((Number) obj2).intValue();
        // Low bits 0b10 mean "no change"; only then may the composer skip the body.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        o_2 composerImpl = (o_2) composer;
        if (composerImpl.U(i, z)) {
            kotlin.jvm.functions.Function1 function1 = this.onSelect;
            boolean z2 = composerImpl.g(function1);
            Hf0.d_2 immutableList = this.options;
            boolean z3 = z2 | composerImpl.i(immutableList);
            int selected = this.selectedIndex;
            // The cached action is rebuilt when the callback, the list or the index changes, or
            // when the slot is still empty.
            boolean z4 = z3 | composerImpl.e(selected);
            Object P = composerImpl.P();
            if (z4 || P == L0.k_2.a) {
                P = new SelectOptionAction(function1, immutableList, selected, this.selectedState, 0);
                composerImpl.p0(P);
            }
            ButtonComposables.Button((kotlin.jvm.functions.Function0) P, null, null, null, null, null, false, null, null, null,
                    T0.f_2.e(1557738154, new ChipContentLambda(immutableList, selected, 0), composerImpl), composerImpl, 0, 6, 1022);
        } else {
            composerImpl.X();
        }
        return A_2.a;
    }
}
