/*
 * Function0 that computes a float fraction from a u_2 list state and a density. Kind 0 returns 0
 * when h().k is empty or its content fits. Otherwise it returns 1.0, or a partial value when the
 * item from F_2.a0 has index a equal to n - 1. Any other kind derives the fraction from
 * listState.d.
 */
package categoryfilter;

import java.util.Iterator;
import java.util.List;

import Rd0.F_2;

import app.ui.layout2.o_2;
import app.ui.layout2.p_2;
import app.ui.layout2.u_2;

public final class ViewportFractionCalculator implements kotlin.jvm.functions.Function0 {
    public final u_2 state;
    public final T1.c_2 density;
    public final int kind;

    public ViewportFractionCalculator(u_2 listState, T1.c_2 density, int kind) {
        this.kind = kind;
        this.state = listState;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                u_2 listState = this.state;
                o_2 layoutInfo = listState.h();
                p_2 lastItem = (p_2) F_2.a0((List) layoutInfo.k);
                int firstIndex = lastItem != null ? lastItem.a : -1;
                if (!((List) listState.h().k).isEmpty()) {
                    // Content length is -l + q, plus the q of every listed item, plus r per gap.
                    // For example, l 0, q 8 and three items of q 100 with r 10 give 8 + 300 + 20 =
                    // 328.
                    int startOffset = -listState.h().l + listState.h().q;
                    Iterator it = ((Iterable) listState.h().k).iterator();
                    int totalContentSpacing = 0;
                    while (it.hasNext()) {
                        totalContentSpacing += ((p_2) it.next()).q;
                    }
                    int totalContentSpacing2 = (((List) listState.h().k).size() - 1) * listState.h().r;
                    // The shift keeps the high 32 bits of e(), so 328 against 300 there sets
                    // hasOverflow.
                    boolean hasOverflow = startOffset + totalContentSpacing + totalContentSpacing2 > ((int) (listState.h().e() >> 32));
                    
                    if (!hasOverflow) {
                        return 0.0f;
                    }
                    
                    float fadeProgress = 1.0f;
                    if (firstIndex != -1 && firstIndex == layoutInfo.n - 1) {
                        p_2 lastVisible = (p_2) F_2.Z((List) layoutInfo.k);
                        int availableCrossAxisSpace = layoutInfo.m - lastVisible.p - layoutInfo.q;
                        int overflow = lastVisible.q - availableCrossAxisSpace;
                        // The fraction is capped at 1.0; for example, an overflow of 128 with
                        // l0(32) returning 64 gives 2, which is capped to 1.0.
                        fadeProgress = Math.min(overflow / this.density.l0(32), 1.0f);
                    }
                    return fadeProgress;
                }
                return 0.0f;
            }
            default: {
                u_2 listState = this.state;
                // When d.f() is nonzero, the result is 1.0 outright.
                return listState.d.f() == 0 ? Math.min(listState.d.g() / this.density.l0(32), 1.0f) : 1.0f;
            }
        }
    }
}
