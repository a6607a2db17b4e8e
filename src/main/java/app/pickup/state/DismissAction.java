/*
 * No-argument callback over a BottomSheetCloser, where classId picks the effect: ids 1 and 4 call
 * performAction, and every other id calls dismiss.
 */
package app.pickup.state;

import app.chat.BottomSheetCloser;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int classId;
    public final BottomSheetCloser closer;

    public DismissAction(BottomSheetCloser closer, int classId) {
        this.classId = classId;
        this.closer = closer;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 2 and any unlisted value behave the same: they dismiss and return Unit.
        switch (classId) {
            case 0:
                closer.dismiss();
                return Unit.INSTANCE;
            case 1:
                closer.performAction();
                return Unit.INSTANCE;
            case 2:
                closer.dismiss();
                return Unit.INSTANCE;
            case 3:
                closer.dismiss();
                // Only id 3 returns Boolean.TRUE rather than Unit, so a caller that casts the
                // result must know which id it built.
                return Boolean.TRUE;
            case 4:
                closer.performAction();
                return Unit.INSTANCE;
            default:
                closer.dismiss();
                return Unit.INSTANCE;
        }
    }
}
