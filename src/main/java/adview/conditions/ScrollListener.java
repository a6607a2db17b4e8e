package adview.conditions;

import runtime.FloatHolder;

import android.view.View;

/**
 * Stores the vertical scroll offset, scaled, into the shared float state.
 */
public final class ScrollListener implements View.OnScrollChangeListener {

    public final FloatHolder state;

    public ScrollListener(FloatHolder scrollState) {
        this.state = scrollState;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        // Only the new vertical offset is used; 400 px is stored as 300.
        this.state.setFloat(i2 * 0.75f);
    }
}
