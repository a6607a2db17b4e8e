/*
 * Draws a filled half-disc whose radius is half the view's shorter side. Its colour and the
 * direction of its curved side come from XML attributes or stay at their defaults. onDraw sets up
 * a full circle of that radius so that its flat diameter lies on a view edge, then draws only the
 * half facing the chosen direction.
 */
package fr.ixvator.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import fr.ixvator.R;

public class SemiCircleView extends View {

    /**
     * These are matched against the integer read at index 1 of the styleable array; any other
     * value falls to the top case in onDraw.
     */
    public static final int DIRECTION_TOP = 1;
    public static final int DIRECTION_RIGHT = 3;
    public static final int DIRECTION_BOTTOM = 4;

    /**
     * Holds a resource id, not a colour; onDraw resolves it on every pass.
     */
    @ColorRes
    private int mColorId = R.color.black_translucent_45;
    private int mDirection = DIRECTION_TOP;

    public SemiCircleView(Context context) {
        super(context);
    }

    public SemiCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by position, index 0 for the colour and index 1 for the direction,
        // so they depend on the entry order in the styleable array.
        TypedArray a = context.obtainStyledAttributes(
                attrs,
                R.styleable.SemiCircleView,
                0, 0
        );

        try {
            mColorId = a.getResourceId(0, R.color.black_translucent_45);
            mDirection = a.getInt(1, DIRECTION_TOP);
        } finally {
            a.recycle();
        }
    }

    // path holding the full circle
    final Path mPath = new Path();
    // oval bounding the drawn arc
    final RectF mOval = new RectF();
    // paint to custom the color of the shape
    final Paint mPaint = new Paint();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();
        float cx = width / 2;
        float cy = height / 2;

        float mRadius;

        // Example: a 200 by 100 view gives cx 100, cy 50 and radius 50; in the top case the oval
        // is (50, 50, 150, 150), so the upper half of a circle centred at (100, 100) is drawn,
        // with its flat side on the bottom edge.
        if(width > height) {
            mRadius = cy;
        } else {
            mRadius = cx;
        }

        mPath.addCircle(cx, cy, mRadius, Path.Direction.CW);
        mPaint.setColor(ContextCompat.getColor(getContext(), mColorId));
        mPaint.setStyle(Paint.Style.FILL);

        switch (mDirection) {
            case DIRECTION_BOTTOM:
                mOval.set(cx-mRadius, cy-2*mRadius, cx+mRadius, cy);
                canvas.drawArc(mOval, 0, 180, true, mPaint);
                break;
            case DIRECTION_RIGHT:
                mOval.set(cx-2*mRadius, cy-mRadius, cx, cy+mRadius);
                canvas.drawArc(mOval, 270, 180, true, mPaint);
                break;
            case DIRECTION_TOP:
            default:
                mOval.set(cx-mRadius, cy, cx+mRadius, cy+2*mRadius);
                canvas.drawArc(mOval, -180, 180, true, mPaint);
                break;
        }
    }

}
