/*
 * A ListView that measures itself at the full height of all its rows and writes that height into
 * its own layout params, stepping two static counters around each measure pass.
 */
package atd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.p_2;

final class FullHeightListView extends ListView {
    private static int measureStateA = 1;
    private static int measureStateB = 0;

    public FullHeightListView(Context context) {
        this(context, null);
    }

    public FullHeightListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FullHeightListView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Bitwise form of (measureStateB + 85) % 128: the OR with the shared bits removed is the
        // XOR, and the shared bits shifted left add the carries.
        int previous = measureStateB;
        int shared = previous & 85;
        measureStateA = (((previous | 85) & ~shared) + (shared << 1)) % 128;
        // Measures with the largest AT_MOST height so the list takes the height of all its rows.
        super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, Integer.MIN_VALUE));
        // The measured height is written back so the parent lays the list out at that size rather
        // than scrolling it.
        getLayoutParams().height = getMeasuredHeight();
        int current = measureStateA;
        int sharedBits = current & 119;
        measureStateB = p_2.y(((current ^ 119) | sharedBits) << 1, ~(-((current | 119) & (~sharedBits))), 1, 128);
    }
}
