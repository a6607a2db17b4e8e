/*
 * Lets the user pick one entry from an array of index-label pairs, with a category title and a
 * text showing the selected label. Progress runs from 0 to the array length minus one, so each
 * step is an array position. Each progress change updates the label and reports that entry's index
 * string to the slide listener. A touch listener keeps the parent from intercepting during a drag
 * and posts EventBus events: one hides the ad count on press, one requests it on release or
 * cancel. It then passes every event on to the seek bar.
 */
package fr.ixvator.ui.views.compoundviews;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.entities.IndexLabelPair;
import fr.ixvator.entities.event.GetAdsNumberEvent;
import fr.ixvator.entities.event.HideAdsCountViewEvent;

import java.util.Arrays;

import javax.inject.Inject;

public class LBCSeekBar extends LinearLayout {

    public interface OnSlideListener {
        void onSlide(String index);
    }

    @Inject
    protected EventBus mEventBus;

    @NonNull
    private TextView mCategory;

    @NonNull
    private TextView mValue;

    @NonNull
    private AppCompatSeekBar mSeekBar;

    /**
     * Stays null until setValues receives a non-null array. Progress changes are ignored until
     * then.
     */
    @Nullable
    private IndexLabelPair[] mValues;

    @Nullable
    private OnSlideListener mOnSlideListener;

	private OnTouchListener mHideListener;

    public LBCSeekBar(Context context) {
        super(context, null, 0);
        init();
    }

    public LBCSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init();
    }

    public LBCSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LBCApplication.get(getContext()).getLayoutComponent().resolveDependencies(this);

        inflate(getContext(), R.layout.compound_seek_bar, this);

        mCategory = (TextView) findViewById(R.id.category);
        mValue = (TextView) findViewById(R.id.value);
        mSeekBar = (AppCompatSeekBar) findViewById(R.id.seek_bar);

        // Runs before the change listener is attached, so nothing is reported.
        mSeekBar.setProgress(0);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mValues != null) {
                    // Also fires for programmatic setProgress calls that change the value, so
                    // setValueByIndex reaches the slide listener as well.
                    mValue.setText(mValues[progress].getLabel());

                    if (mOnSlideListener != null) {
                        mOnSlideListener.onSlide(getCurrentIndex(progress));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Nothing to be done here.
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Nothing to be done here.
            }
        });

        mSeekBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        if (mHideListener != null) {
                            mHideListener.onTouch(v, event);
                        }

						// Stops a scrolling parent from taking over the gesture during a drag. UP
						// and CANCEL release this again.
						v.getParent().requestDisallowInterceptTouchEvent(true);
                        mEventBus.post(new HideAdsCountViewEvent());
                        break;
                    // A cancelled gesture releases the parent and asks for the count like a release.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
						v.getParent().requestDisallowInterceptTouchEvent(false);
                        mEventBus.post(new GetAdsNumberEvent());
                        break;
                }
                /*
				* Forwards the event to the seek bar so it keeps its default behavior
            	*/
                v.onTouchEvent(event);
                // Returning true marks the event as handled, after the seek bar has already
                // processed it itself.
                return true;
            }
        });
    }

    private String getCurrentIndex(int progress) {
        // With no values set, the reported index is the string "0".
        return mValues == null ? Integer.toString(0) : mValues[progress].getIndex();
    }

    public void setValues(IndexLabelPair[] values) {
        if (values != null) {
            mValues = values;
            // An array of n entries gives progress 0 to n - 1, and it must not be empty, because
            // values[0] is read. A null array keeps the previous values.
            mSeekBar.setMax(values.length - 1);
            mValue.setText(values[0].getLabel());
        }
    }

    public void setValueByIndex(String index) {
        if (mValues != null) {
            for (IndexLabelPair indexLabelPair : mValues) {
                if (indexLabelPair.getIndex().equals(index)) {
                    // Progress comes from the index string minus one, not from the loop position,
                    // so index "3" sets progress 2. A non-numeric matching index throws
                    // NumberFormatException.
                    int indexValue = Integer.valueOf(indexLabelPair.getIndex()) - 1;
                    mSeekBar.setProgress(indexValue);
                    mValue.setText(mValues[indexValue].getLabel());
                    return;
                }
            }
            // If no index matches, the seek bar falls back to the first entry.
            mSeekBar.setProgress(0);
            mValue.setText(mValues[0].getLabel());
        }
    }

    public void setSlideListener(@Nullable OnSlideListener slideListener) {
        mOnSlideListener = slideListener;
    }

    public void setCategory(String cat) {
        this.mCategory.setText(cat);
    }

    /**
     * Optional: ACTION_DOWN calls it only when it is set.
     */
    public void setHideKeyboardListener(OnTouchListener listener) {
        mHideListener = listener;
    }

    @Override
    public String toString() {
        return "LBCSeekBar{" +
                "mCategory=" + mCategory +
                ", value=" + mValue +
                ", seekBar=" + mSeekBar +
                ", mValues=" + Arrays.toString(mValues) +
                ", mOnSlideListener=" + mOnSlideListener +
                ", mHideListener=" + mHideListener +
                '}';
    }
}
