/*
 * Lets the user pick a range with two thumbs: the left thumb chooses from minValues, the right
 * from maxValues, and two texts show the chosen labels. A RangeBar change listener maps tick
 * indices to array positions and moves thumbs back when they leave range. It then updates the
 * texts and reports the selected index strings. A touch listener forwards events to the caller's
 * keyboard-hiding and scroll listeners, and posts EventBus events that hide the ad count while a
 * thumb is pressed and request it on release. setValues must run before any thumb change or
 * setRangeByIndex, because both arrays start null.
 */
package fr.ixvator.ui.views.compoundviews;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.entities.IndexLabelPair;
import fr.ixvator.entities.event.GetAdsNumberEvent;
import fr.ixvator.entities.event.HideAdsCountViewEvent;
import fr.ixvator.ui.views.compoundviews.rangebar.RangeBar;

import java.util.Arrays;

import javax.inject.Inject;

public class LBCRangeBar extends RelativeLayout {

    public interface OnRangeChangedListener {
        void onRangeChanged(String indexMin, String indexMax);
    }

    @Inject
    protected EventBus mEventBus;

    @NonNull
    private RangeBar rangeBar;

    @NonNull
    private TextView lowestValue;

    @NonNull
    private TextView highestValue;

    @NonNull
    private TextView category;

    @NonNull
    private IndexLabelPair[] minValues;

    @NonNull
    private IndexLabelPair[] maxValues;

    /**
     * True when both arrays start with the same label. In that case right tick indices equal
     * maxValues positions; otherwise each right tick is one past its maxValues position.
     */
    private boolean isSameMin = false;
    /**
     * Raised when the right thumb fell below its first valid tick. The next change callback then
     * sets the indices it receives once more before handling them.
     */
    private boolean hack = false;

    private OnTouchListener hideListener;
    private OnTouchListener scrollListener;

    @Nullable
    private OnRangeChangedListener onRangeChangedListener;

    public LBCRangeBar(Context context) {
        super(context);
        init();
    }

    private void init() {
        LBCApplication.get(getContext()).getLayoutComponent().resolveDependencies(this);

        inflate(getContext(), R.layout.compound_range_bar, this);

        category = (TextView) findViewById(R.id.category);
        lowestValue = (TextView) findViewById(R.id.lowest_value);
        highestValue = (TextView) findViewById(R.id.highest_value);
        rangeBar = (RangeBar) findViewById(R.id.range_bar);

        rangeBar.setTickHeight(0);
        rangeBar.setBarWeight(0);

        int color = ContextCompat.getColor(getContext(), R.color.bright_turquoise);
        rangeBar.setConnectingLineColor(color);
        rangeBar.setConnectingLineWeight(3);
        rangeBar.setThumbRadius(8);
        rangeBar.setThumbColorNormal(color);
        rangeBar.setThumbColorPressed(color);


        rangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onIndexChangeListener(RangeBar rangeBar, int left, int right) {

                // Consumes a correction left pending by shouldReplaceThumbs. The flag is cleared
                // first so that the reapply happens only once.
                if (hack) {
                    hack = false;
                    rangeBar.setThumbIndices(left, right);
                }

                // Example: with isSameMin false, right tick 3 maps to maxValues[2], and right tick
                // 0 maps to -1, which the next check corrects.
                int realRightIndex = calculateRealRightIndex(right);

                // Out-of-range indices are neither displayed nor reported. Only the thumb
                // positions are corrected.
                if (shouldReplaceThumbs(left, right, realRightIndex)) return;

                Integer lowestValueInt = getInteger(minValues[left].getLabel());
                Integer highestValueInt = getInteger(maxValues[realRightIndex].getLabel());

                // Numeric labels are displayed in ascending order, so a min of 5000 and a max of
                // 2000 show as 2000 and 5000. The reported indices are not swapped.
                if (lowestValueInt != null && highestValueInt != null) {
                    if (lowestValueInt <= highestValueInt) {
                        LBCRangeBar.this.lowestValue.setText(lowestValueInt + "");
                        LBCRangeBar.this.highestValue.setText(highestValueInt + "");
                    } else {
                        LBCRangeBar.this.lowestValue.setText(highestValueInt + "");
                        LBCRangeBar.this.highestValue.setText(lowestValueInt + "");
                    }
                } else {
                    // If either label is not numeric, both labels are shown as they are, without
                    // ordering.
                    LBCRangeBar.this.lowestValue.setText(minValues[left].getLabel());
                    LBCRangeBar.this.highestValue.setText(maxValues[realRightIndex].getLabel());
                }

                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onRangeChanged(minValues[left].getIndex(), maxValues[realRightIndex].getIndex());
                }
            }
        });

        rangeBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the out-of-bounds MOVE branches consume the event. Every other path returns
                // false, so the RangeBar's own touch handling still runs.
                boolean eventConsumed = false;
                int width = v.getMeasuredWidth();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // hideListener is called with no null check. The ad count is hidden only
                        // when a thumb reports being pressed.
                        hideListener.onTouch(v, event);

                        if (rangeBar.getLeftThumb().isPressed() || rangeBar.getRightThumb().isPressed()) {
                            mEventBus.post(new HideAdsCountViewEvent());
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Every release asks for an ad count, whether or not a thumb moved.
                        mEventBus.post(new GetAdsNumberEvent());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Dragging the left thumb past the left edge clamps the event to x 0 and
                        // snaps the thumb to tick 0. The right index is kept at 0 or above.
                        if (event.getX() < 0) {
                            if (rangeBar.getLeftThumb().isPressed()) {
                                event.setLocation(0, event.getY());
                                int rightThumbIndex = rangeBar.getRightIndex() < 0 ? 0 : rangeBar.getRightIndex();

                                rangeBar.setThumbIndices(0, rightThumbIndex);
                                lowestValue.setText(minValues[0].getLabel());
                                eventConsumed = true;
                            }
                        } else if (event.getX() > width) {
                            // Past the right edge, the right thumb goes to tick maxValues.length
                            // when that is below the tick count, else to maxValues.length - 1.
                            // Example: five minValues give six ticks, so with five maxValues the
                            // thumb goes to tick 5.
                            if (rangeBar.getRightThumb().isPressed()) {
                                event.setLocation(width, event.getY());
                                int leftThumbIndex = rangeBar.getLeftIndex() < 0 ? 0 : rangeBar.getLeftIndex();

                                if (maxValues.length >= rangeBar.getTickCount()) {
                                    rangeBar.setThumbIndices(leftThumbIndex, maxValues.length - 1);
                                } else {
                                    rangeBar.setThumbIndices(leftThumbIndex, maxValues.length);
                                }

                                // The text shows the last max label whichever tick was chosen.
                                highestValue.setText(maxValues[maxValues.length - 1].getLabel());
                                eventConsumed = true;
                            }
                        } else {
                            // Inside the bar, a move is handled like a touch down.
                            hideListener.onTouch(v, event);

                            if (rangeBar.getLeftThumb().isPressed() || rangeBar.getRightThumb().isPressed()) {
                                mEventBus.post(new HideAdsCountViewEvent());
                            }
                        }
                        break;
                    default:
                        // Remaining actions, such as CANCEL, reach the scroll listener only while
                        // neither thumb is pressed. There is no null check on that listener.
                        if (!rangeBar.getLeftThumb().isPressed() && !rangeBar.getRightThumb().isPressed())
                            scrollListener.onTouch(v, event);
                }
                return eventConsumed;
            }
        });
    }

    @Nullable
    private Integer getInteger(String intString) {
        // Stays null when the label is null or not a plain decimal integer, for example when it
        // contains spaces or letters.
        Integer intInt = null;
        try {
            intInt = Integer.valueOf(intString);
        } catch (NumberFormatException ignored) {
        }
        return intInt;
    }

    /**
     * Returns true after resetting the thumbs when an index lies outside its array. Only the first
     * such case in the order below is corrected per call. A negative real right index puts the
     * right thumb on tick 1 and raises hack.
     */
    private boolean shouldReplaceThumbs(int leftIndex, int rightIndex, int realRightIndex) {

        if (leftIndex >= minValues.length) {
            rangeBar.setThumbIndices(minValues.length - 1, rightIndex);
        } else if (leftIndex < 0) {
            rangeBar.setThumbIndices(0, rightIndex);
        } else if (realRightIndex >= maxValues.length) {
            // Moves the right thumb to the highest tick that maps onto the last maxValues entry:
            // length - 1 with shared indices, length with shifted ones.
            if (isSameMin) {
                rangeBar.setThumbIndices(leftIndex, maxValues.length - 1);
            } else {
                rangeBar.setThumbIndices(leftIndex, maxValues.length);
            }
        } else if (realRightIndex < 0) {
            hack = true;
            rangeBar.setThumbIndices(leftIndex, 1);
        } else {
            return false;
        }
        return true;
    }

    private int calculateRealRightIndex(int rightIndex) {
        // Example: tick 2 gives position 2 when isSameMin is true and position 1 when it is false,
        // so tick 0 has no maxValues entry in the shifted case.
        return isSameMin ? rightIndex : rightIndex - 1;
    }

    /**
     * Sets the values of the range bar steps. The bar gets one more tick than minValues has elements.
     *
     * @param minValues, values selectable by the left thumb.
     * @param maxValues, values selectable by the right thumb.
     */
    public void setValues(@NonNull IndexLabelPair[] minValues, @NonNull IndexLabelPair[] maxValues) {
        this.minValues = minValues;
        this.maxValues = maxValues;
        // Both arrays must hold at least one element, because their first and last labels are read
        // right away.
        rangeBar.setTickCount(minValues.length + 1);
        lowestValue.setText(minValues[0].getLabel());
        highestValue.setText(maxValues[maxValues.length - 1].getLabel());
        // Only the first labels are compared to choose between shared and shifted right indices.
        isSameMin = minValues[0].getLabel().equals(maxValues[0].getLabel());
    }

    public void setCategory(String categoryText) {
        this.category.setText(categoryText);
    }

    /**
     * Matches index strings ignoring case. When several entries match, the last one wins; with no
     * match the thumbs stay at the first min and last max positions. Example: with isSameMin false
     * and maxIdx found at position 2, the right tick becomes 3.
     */
    public void setRangeByIndex(String minIdx, String maxIdx) {
        int leftIndex = 0;
        int rightIndex = maxValues.length - 1;

        for (int i = 0; i < minValues.length; i++) {
            IndexLabelPair value = minValues[i];
            if (value.getIndex().equalsIgnoreCase(minIdx)) {
                leftIndex = i;
            }
        }

        for (int i = 0; i < maxValues.length; i++) {
            IndexLabelPair value = maxValues[i];
            if (value.getIndex().equalsIgnoreCase(maxIdx)) {
                rightIndex = i;
            }
        }

        if (!isSameMin) {
            rightIndex++;
        }

        rangeBar.setThumbIndices(leftIndex, rightIndex);
    }

    public void setOnRangeChangedListener(@Nullable OnRangeChangedListener onRangeChangedListener) {
        this.onRangeChangedListener = onRangeChangedListener;
    }

    @Override
    public String toString() {
        return "LBCRangeBar{" +
                "mEventBus=" + mEventBus +
                ", rangeBar=" + rangeBar +
                ", lowestValue=" + lowestValue +
                ", highestValue=" + highestValue +
                ", category=" + category +
                ", minValues=" + Arrays.toString(minValues) +
                ", maxValues=" + Arrays.toString(maxValues) +
                ", isSameMin=" + isSameMin +
                ", hack=" + hack +
                ", hideListener=" + hideListener +
                ", scrollListener=" + scrollListener +
                ", onRangeChangedListener=" + onRangeChangedListener +
                '}';
    }

	/**
	 * Called on ACTION_DOWN and on in-bar moves without a null check, so it must be set before the
	 * bar is touched.
	 */
	public void setHideKeyboardListener(OnTouchListener listener){
		hideListener = listener;
	}

	/**
	 * Receives actions other than DOWN, UP and MOVE, and is also called without a null check.
	 */
	public void setScrollListener(OnTouchListener listener) {
        scrollListener = listener;
    }
}
