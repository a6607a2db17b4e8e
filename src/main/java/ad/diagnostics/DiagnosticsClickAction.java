package ad.diagnostics;

import Qd0.A_2;

import criteriaui.DiagnosticsRow;

import kotlin.NoWhenBranchMatchedException;

/**
 * Click action for a diagnostics row; id 0 handles the energy rate row, any other id the
 * greenhouse gas row.
 */
public final class DiagnosticsClickAction implements he0.a_2 {
    public final int $r8$classId;
    public final he0.k_2 onAdParam;
    public final AdViewDiagnosticsState2 this$0;

    public DiagnosticsClickAction(he0.k_2 function1, AdViewDiagnosticsState2 adViewDiagnosticsState2, int i) {
        this.$r8$classId = i;
        this.onAdParam = function1;
        this.this$0 = adViewDiagnosticsState2;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                DiagnosticsRow diagnosticsRow = this.this$0.energyRate;
                // Text and image rows forward their ad parameter; an empty row does nothing.
                if (diagnosticsRow instanceof TextState) {
                    this.onAdParam.invoke(((TextState) diagnosticsRow).adParam);
                } else {
                    if (!(diagnosticsRow instanceof ImageState)) {
                        if (diagnosticsRow instanceof EmptyState) {
                            return A_2.a;
                        }
                        // Thrown when the row is of a type not handled here, so adding a row type
                        // must add a branch.
                        throw new NoWhenBranchMatchedException();
                    }
                    this.onAdParam.invoke(((ImageState) diagnosticsRow).adParam);
                }
                return A_2.a;
            default:
                DiagnosticsRow diagnosticsRow2 = this.this$0.greenhouseGaz;
                if (diagnosticsRow2 instanceof TextState) {
                    this.onAdParam.invoke(((TextState) diagnosticsRow2).adParam);
                } else {
                    if (!(diagnosticsRow2 instanceof ImageState)) {
                        if (diagnosticsRow2 instanceof EmptyState) {
                            return A_2.a;
                        }
                        throw new NoWhenBranchMatchedException();
                    }
                    this.onAdParam.invoke(((ImageState) diagnosticsRow2).adParam);
                }
                return A_2.a;
        }
    }
}
