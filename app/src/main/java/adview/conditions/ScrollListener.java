/*
 * Writes a view's vertical scroll offset, scaled by 0.75, into a MutableFloatState on every scroll
 * change.
 */
package adview.conditions;

import androidx.compose.runtime.MutableFloatState;

import android.view.View;

public final class ScrollListener implements View.OnScrollChangeListener {

    public final MutableFloatState state;

    public ScrollListener(MutableFloatState scrollState) {
        this.state = scrollState;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only scrollY is used. For example, scrollY 400 stores 300.0.
        this.state.setFloatValue(scrollY * 0.75f);
    }
}
