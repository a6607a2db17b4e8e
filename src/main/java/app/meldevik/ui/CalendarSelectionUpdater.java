/*
 * Decides whether an element tied to a list should be visible by comparing the list's current
 * position with the one saved on the previous call. Each invoke reads c() and d() from
 * listState.d, chooses the visibility, then writes both values and the result back into the three
 * state holders, so the next call measures movement from this one; the same Boolean is also
 * returned.
 */
package app.meldevik.ui;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;

import o0.D_2;

public final class CalendarSelectionUpdater implements kotlin.jvm.functions.Function0 {

    public final D_2 listState;
    public final int stepSize;
    public final MutableIntState indexState;
    public final MutableIntState offsetState;
    public final MutableState visibleState;

    public CalendarSelectionUpdater(
            D_2 listState,
            int stepSize,
            MutableIntState indexState,
            MutableIntState offsetState,
            MutableState visibleState
    ) {
        this.listState = listState;
        this.stepSize = stepSize;
        this.indexState = indexState;
        this.offsetState = offsetState;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke() {
        D0.q_2 scrollPosition = this.listState.d;

        // Visible at the top of the list or after scrolling back, hidden after scrolling
        // forward beyond the threshold, unchanged for small moves.
        boolean visible = true;
        if (scrollPosition.c() != 0) {
            if (scrollPosition.c() <= this.indexState.O()) {
                if (scrollPosition.c() != this.indexState.O()
                        || scrollPosition.d() <= this.stepSize * 50 + this.offsetState.O()) {
                    if (scrollPosition.c() >= this.indexState.O()
                            && (scrollPosition.c() != this.indexState.O()
                            || scrollPosition.d() >= this.offsetState.O() - this.stepSize * 50)) {
                        visible = ((Boolean) this.visibleState.getValue()).booleanValue();
                    }
                } else {
                    visible = false;
                }
            } else {
                visible = false;
            }
        }

        // Saving only after the decision matters: writing first would make every comparison see
        // zero movement.
        this.indexState.d0(scrollPosition.c());
        this.offsetState.d0(scrollPosition.d());
        this.visibleState.setValue(visible);

        return visible;
    }

}
