/*
 * Zero-argument callback that hands a fixed singleton to the captured one-argument callback and
 * returns Unit. An id of 0 sends Badge.INSTANCE, and any other id sends
 * AdRegionContinuation.INSTANCE.
 */
package app.search.chip;

import kotlin.Unit;

public final class ActionInvoker implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final kotlin.jvm.functions.Function1 $callback;

    public ActionInvoker(kotlin.jvm.functions.Function1 callback, int classId) {
        this.$r8$classId = classId;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$callback.invoke(Badge.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.$callback.invoke(AdRegionContinuation.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
