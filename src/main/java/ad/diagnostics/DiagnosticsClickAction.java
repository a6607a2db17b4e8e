/*
 * Click callback for one diagnostics row of an AdViewDiagnosticsState2: id 0 reads energyRate, any
 * other id reads greenhouseGaz. Text and image rows hand their adParam to onAdParam, an empty row
 * does nothing, and a row of any other type throws NoWhenBranchMatchedException. It returns Unit
 * unless it throws.
 */
package ad.diagnostics;

import kotlin.Unit;

import criteriaui.DiagnosticsRow;

import kotlin.NoWhenBranchMatchedException;

public final class DiagnosticsClickAction implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses which row of this$0 the click reports, so one class serves both rows.
     */
    public final int $r8$classId;
    public final kotlin.jvm.functions.Function1 onAdParam;
    public final AdViewDiagnosticsState2 this$0;

    public DiagnosticsClickAction(kotlin.jvm.functions.Function1 onAdParam, AdViewDiagnosticsState2 adViewDiagnosticsState2, int classId) {
        this.$r8$classId = classId;
        this.onAdParam = onAdParam;
        this.this$0 = adViewDiagnosticsState2;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                DiagnosticsRow diagnosticsRow = this.this$0.energyRate;
                // TextState and ImageState each carry an adParam and are treated alike.
                if (diagnosticsRow instanceof TextState) {
                    this.onAdParam.invoke(((TextState) diagnosticsRow).adParam);
                } else {
                    if (!(diagnosticsRow instanceof ImageState)) {
                        // EmptyState returns before any callback, so clicking an empty row has no
                        // effect.
                        if (diagnosticsRow instanceof EmptyState) {
                            return Unit.INSTANCE;
                        }
                        // Reached for a row of any other type, and also for null, since instanceof
                        // is false for null.
                        throw new NoWhenBranchMatchedException();
                    }
                    this.onAdParam.invoke(((ImageState) diagnosticsRow).adParam);
                }
                return Unit.INSTANCE;
            default:
                // Same dispatch as case 0, applied to the greenhouseGaz row instead.
                DiagnosticsRow diagnosticsRow2 = this.this$0.greenhouseGaz;
                if (diagnosticsRow2 instanceof TextState) {
                    this.onAdParam.invoke(((TextState) diagnosticsRow2).adParam);
                } else {
                    if (!(diagnosticsRow2 instanceof ImageState)) {
                        if (diagnosticsRow2 instanceof EmptyState) {
                            return Unit.INSTANCE;
                        }
                        throw new NoWhenBranchMatchedException();
                    }
                    this.onAdParam.invoke(((ImageState) diagnosticsRow2).adParam);
                }
                return Unit.INSTANCE;
        }
    }
}
