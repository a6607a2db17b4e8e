/*
 * Zero-argument callback that ends the drag on the held ReorderState and returns Unit.
 */
package ad.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui.screens4.ReorderState;

public final class DismissAction implements Function0 {
    public final ReorderState state;
    public final int kind;

    @Override
    public final Object invoke() {
        // Both branches call onDragEnd, so kind does not change what invoke does.
        if (this.kind != 0) {
            this.state.onDragEnd();
            return Unit.INSTANCE;
        }
        this.state.onDragEnd();
        return Unit.INSTANCE;
    }

    public DismissAction(ReorderState reorderState, int kind) {
        super();
        this.kind = kind;
        this.state = reorderState;
    }
}
