package fr.ixvator.common.android.ui.drawer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import fr.ixvator.common.android.R

/**
 * Can draw a badge beside an other drawable.
 *
 * Badge is a small ping representing the number of notifications.
 * You, with this helper, you can draw this badge just beside an other drawable.
 */
class BadgeDrawer(
    private val context: Context,
    private val clearOutline: Boolean = true
) {

    @VisibleForTesting
    internal val badgeRadius = getDimensionInPixel(R.dimen.commonandroid_icon_notification_radius)
    @VisibleForTesting
    internal val badgePaint = Paint().apply {
        color = ContextCompat.getColor(context, fr.ixvator.toolbox.commonandroid.R.color.commonandroid_white)
        isAntiAlias = true
    }
    @VisibleForTesting
    internal val outlineRadius = badgeRadius + getDimensionInPixel(R.dimen.commonandroid_icon_notification_outline_radius)
    @VisibleForTesting
    internal val outlinePaint = Paint().apply {
        if (clearOutline) {
            color = Color.TRANSPARENT
            // CLEAR punches a transparent ring through whatever is under the badge, separating it
            // from the icon, instead of painting a colour.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        } else {
            color = ContextCompat.getColor(context, fr.ixvator.toolbox.commonandroid.R.color.commonandroid_orange)
        }
        isAntiAlias = true
    }

    /**
     * Draw a badge beside the given drawable.
     *
     * And... this funtion generate an empty space around the drawable to draw the badge.
     *
     * @return A new bitmap version of the given [drawable] but with the badge ;).
     */
    fun drawBadge(drawable: Drawable): Drawable {
        val cx = outlineRadius
        val cy = outlineRadius
        // The canvas is padded by outlineRadius on every side so the badge circle centred on the
        // drawable's top-right corner is never clipped; a 24px icon with a 6px outline radius
        // gives a 36px bitmap.
        val width = drawable.intrinsicWidth + outlineRadius.toInt() * 2
        val height = drawable.intrinsicHeight + outlineRadius.toInt() * 2

        val originalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(originalBitmap)

        // Draw drawable
        val left = cx
        val top = cy
        // The drawable is offset by the padding so its top-right corner lands at (intrinsicWidth +
        // cx, cy), where the badge is centred.
        canvas.drawBitmap(drawable.toBitmap(), left, top, null)

        // Draw badge at the top right corner of the drawable
        drawBadge(canvas, drawable.intrinsicWidth + cx, cy)

        return BitmapDrawable(context.resources, originalBitmap)
    }

    /**
     * Draw a badge.
     *
     * @param canvas The canvas on which you want to draw.
     * @param centerX Where is the badge on the x axis?
     * @param centerY Where is the badge on the y axis?
     */
    fun drawBadge(canvas: Canvas, centerX: Float, centerY: Float) {
        // Draw first the outline
        canvas.drawCircle(centerX, centerY, outlineRadius, outlinePaint)
        // Draw the notification background
        canvas.drawCircle(centerX, centerY, badgeRadius, badgePaint)
    }

    /**
     * Rounded to whole pixels first, then widened to Float for the Canvas APIs.
     */
    private fun getDimensionInPixel(dimenResId: Int) = context.resources.getDimensionPixelSize(dimenResId).toFloat()
}

fun Drawable.addBadge(context: Context): Drawable = BadgeDrawer(context).drawBadge(this)
