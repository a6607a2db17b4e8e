/*
 * Seek bar whose positions index into a caller-supplied list of integer radii, so progress N
 * stands for the Nth list entry. setValues must come first: it stores the list and sets the
 * maximum to the last index. Slider moves reach the slide listener as list values. Touches keep
 * the parent from intercepting a drag and post events on the default EventBus that hide and then
 * refresh an ad count.
 */
package fr.ixvator.libraries.searchfilters.views.searchbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.entities.event.HideAdsCountViewEvent;
import fr.ixvator.entities.event.UpdateAdCountEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class LBCGeoSearchBar extends AppCompatSeekBar{
	/**
	 * Default process-wide bus; the touch listener posts to it on press, cancel and release.
	 */
	private EventBus mEventBus = EventBus.getDefault();
	private List<Integer> mValues;

	private OnSlideListener mOnSlideListener;
	public interface OnSlideListener {
		void onSlide(int speedValue);
	}

	public LBCGeoSearchBar(Context context) {
		super(context);
		init();
	}

	public LBCGeoSearchBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Moves the thumb to the position of the given radius in the list, e.g. 20 in [10, 20, 30]
	 * gives progress 1; indexOf yields -1 for a value not in the list.
	 */
	public void setRadius(int defaultSelectedRadius) {
		if (!CollectionUtils.isEmpty(mValues)) {
			setProgress(mValues.indexOf(defaultSelectedRadius));
		}
	}

	@Nullable
	public Integer getRadius() {
		Integer radius = null;
		if (!CollectionUtils.isEmpty(mValues) && mValues.size() >= getProgress()) {
			radius = mValues.get(getProgress());
		}
		return radius;

	}

	/**
	 * Setup the custom listeners
	 */
	private void init() {
		// Progress is a list index, so the listener receives the mapped value; before setValues
		// nothing is reported.
		setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (mValues == null) {
					return;
				}

				if (mOnSlideListener != null) {
					mOnSlideListener.onSlide(mValues.get(progress));
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

		// Down claims the gesture so a scrolling parent cannot steal a horizontal drag, and hides
		// the count; up clicks, releases the parent and asks for a fresh count.
		setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						v.getParent().requestDisallowInterceptTouchEvent(true);
						mEventBus.post(new HideAdsCountViewEvent());
						break;
					// A cancelled gesture releases the parent intercept and posts the count
					// update like a release, without a click.
					case MotionEvent.ACTION_CANCEL:
						v.getParent().requestDisallowInterceptTouchEvent(false);
						mEventBus.post(new UpdateAdCountEvent());
						break;
					case MotionEvent.ACTION_UP:
						v.performClick();
						v.getParent().requestDisallowInterceptTouchEvent(false);
						mEventBus.post(new UpdateAdCountEvent());
						break;
				}
				// Forwarding to the bar's own touch handling keeps the thumb moving; returning
				// true consumes the event here.
				v.onTouchEvent(event);
				return true;
			}
		});
	}

	public void setValues(@NonNull List<Integer> values) {
		if (values != null) {
			mValues = values;
			// Max is size minus one so progress 0..max covers every index, e.g. three values give
			// max 2.
			setMax(values.size() - 1);
		}
	}

	public void setSlideListener(OnSlideListener listener) {
		mOnSlideListener = listener;
	}
}
