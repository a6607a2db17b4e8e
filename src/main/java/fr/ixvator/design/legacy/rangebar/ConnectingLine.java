/*
 * Draws a horizontal line at a fixed y between the x positions of two thumbs, using an
 * anti-aliased paint whose stroke width is the given weight converted from dp to pixels.
 */
package fr.ixvator.design.legacy.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

public class ConnectingLine {

    public final Paint mPaint;

    public final float mY;

    public final float mConnectingLineWeight;


    public ConnectingLine(Context context, float y, float connectingLineWeight, int connectingLineColor) {
        // For example, a weight of 2 dp at density 1.5 gives a 3 px stroke.
        mConnectingLineWeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, connectingLineWeight, context.getResources()
                                                                                                                          .getDisplayMetrics());
        mPaint = new Paint();
        mPaint.setColor(connectingLineColor);
        mPaint.setStrokeWidth(mConnectingLineWeight);
        mPaint.setAntiAlias(true);

        // Stored without any dp conversion, because it is used directly as a canvas pixel
        // coordinate.
        mY = y;
    }

    /**
     * The thumbs are neither ordered nor clamped, so the segment simply spans between their
     * current x values.
     */
    public void draw(Canvas canvas, Thumb left, Thumb right) {
        canvas.drawLine(left.getX(), mY, right.getX(), mY, mPaint);
    }

}
