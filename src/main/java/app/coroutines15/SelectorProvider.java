/*
 * Wraps a sheet state in a no-argument function. classId 0 returns the result of its c method, and
 * any other classId returns the result of f.
 */
package app.coroutines15;

import E0.u4;

public final class SelectorProvider implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final u4 sheetState;

    public SelectorProvider(u4 sheetState, int classId) {
        this.classId = classId;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return this.sheetState.c();
            default:
                return this.sheetState.f();
        }
    }
}
