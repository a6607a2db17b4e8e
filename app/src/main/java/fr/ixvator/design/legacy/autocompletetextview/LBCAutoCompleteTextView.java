package fr.ixvator.design.legacy.autocompletetextview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import fr.ixvator.common.ui.DrawableClickListener;

@Deprecated
public class LBCAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public static final int RIGHT_DRAWABLE_POSITION = 2;
    public DrawableClickListener mDrawableClickListener;

    public LBCAutoCompleteTextView(@NonNull final Context context) {
        super(context);
    }

    public LBCAutoCompleteTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public LBCAutoCompleteTextView(@NonNull final Context context, @NonNull final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void showDropDown() {
        // Focus is taken before the dropdown is shown, so the popup can open even when the view
        // was not focused.
        requestFocus();
        requestFocusFromTouch();
        super.showDropDown();
    }

    @Override
    public boolean onTouchEvent(@NonNull final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // First get the right drawable, if exists
            Drawable drawable = getCompoundDrawables()[RIGHT_DRAWABLE_POSITION];
            // If the drawableRight exists
            if (drawable != null) {
                // Compute a bounds target
                final Rect bounds = drawable.getBounds();
                // The touch point is shifted by 13 px before testing, e.g. x 20 becomes 33, so the
                // hit area is offset from the drawable's own bounds.
                x = x + 13;
                final int shiftedY = y - 13;
                // Measure x from the right edge, so the "target" of bounds is at the right
                x = getWidth() - x;
                // If the shifted x lands at or beyond the right edge, 13 is added back so the
                // value stays nearer the drawable bounds.
                x = x <= 0 ? x + 13 : x;
                // Fall back to the touched y if the shifted value is not positive (e.g. 1 - 13 = -12)
                y = shiftedY > 0 ? shiftedY : y;
                // If the point x, y touched drawableRight
                if (bounds.contains(x, y) && mDrawableClickListener != null) {
                    // The listener always receives ACTION_CANCEL, never the original action code.
                    mDrawableClickListener.onClick(MotionEvent.ACTION_CANCEL);
                    // Once we consumed the action, we have to cancel it
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    // Returning false without calling super keeps the base class from handling
                    // this touch, so the dropdown is not triggered by a tap on the icon.
                    return false;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setDrawableClickListener(@Nullable final DrawableClickListener listener) {
        mDrawableClickListener = listener;
    }


    public void setDrawable(@DrawableRes final int right) {
        Drawable rightDrawable = null;
        // Zero is not a valid resource id, so it clears the right drawable instead of loading one.
        if (right != 0) {
            rightDrawable = getResources().getDrawable(right);
        }
        // Only the right slot is set; any left, top or bottom drawable is removed.
        setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
    }

    /**
     * Allows to override drawableRight easily
     * @param right new drawable which will replace existing one
     */
    public void setDrawable(@Nullable final Drawable right) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
    }
}
