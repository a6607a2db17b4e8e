/*
 * Draws its drawable as an anti-aliased circle filled by a bitmap shader, with an optional
 * fade-in. Every image setter passes the new drawable to loadBitmap, which turns it into a bitmap
 * and builds a shader scaled to the view's size. onSizeChanged rebuilds that shader whenever the
 * size changes. onDraw paints the circle and keeps invalidating until the fade reaches full
 * opacity. Null or zero inputs go to clear, which drops the bitmap so nothing is drawn.
 */
package com.oblera.trust.core.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.oblera.trust.core.config.ImageLoadCallback

class ProfileImageView : AppCompatImageView {
    private lateinit var paint: Paint
    private lateinit var transformMatrix: Matrix
    private var bitmap: Bitmap? = null
    /**
     * Wall-clock time, in milliseconds, when the current fade began.
     */
    private var animateStart: Long = 0
    private var animate: Boolean = false
    private var animationProgress: Float = 0f
    /**
     * Stays false until paint and transformMatrix exist, so loadBitmap returns early if a setter
     * runs during the super constructor.
     */
    private var inited: Boolean = false

    constructor(context: Context):this(context,null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        paint = Paint()
        transformMatrix = Matrix()
        paint.isAntiAlias = true
        // The drawable may already be set by the time this runs, so its bitmap is loaded here.
        inited = true
        if (drawable != null) {
            loadBitmap(animate)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (bitmap == null) {
            return
        }

        if (animate) {
            // Fraction of FADE_DURATION elapsed; for example, 100 ms into a 200 ms fade gives 0.5
            // and an alpha of 127.
            animationProgress = (System.currentTimeMillis() - animateStart) / FADE_DURATION
            if (animationProgress >= 1) {
                animationProgress = 1f
                animate = false
            }
            paint.alpha = (animationProgress * 255).toInt()
        } else {
            if (paint.alpha != 255) {
                paint.alpha = 255
            }
        }
        // The radius is half the shorter side, and the circle is centred at (radius, radius), so a
        // 200x100 view gets a circle of radius 50 at its left edge.
        val min: Int = Math.min(width / 2, height / 2)
        canvas.drawCircle(min.toFloat(), min.toFloat(), min.toFloat(), paint)

        if (animate) {
            // This requests the next frame until progress reaches 1 and animate is cleared.
            invalidate()
        }
    }

    fun setImage(@DrawableRes resId: Int, fadeIn: Boolean) {
        super.setImageResource(resId)
        loadBitmap(fadeIn)
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        super.setImageResource(resId)
        // A resource id of 0 means no image, so it clears instead of loading, and resource images
        // never fade.
        if (resId != 0) {
            loadBitmap(false)
        } else {
            clear()
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (drawable != null) {
            loadBitmap(true)
        } else {
            clear()
        }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        if (bm != null) {
            loadBitmap(true)
        } else {
            clear()
        }
    }

    override fun setImageIcon(icon: Icon?) {
        super.setImageIcon(icon)
        if (icon != null) {
            loadBitmap(true)
        } else {
            clear()
        }
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        if (uri != null) {
            loadBitmap(true)
        } else {
            clear()
        }
    }

    fun loadImage(imageLoadCallback: ImageLoadCallback?, url: String?) {
        if (imageLoadCallback != null) {
            // The old image is cleared first; the callback then gets this view and the URL only
            // when the URL is non-empty.
            setImageBitmap(null)
            if (url != null && url.isNotEmpty()) imageLoadCallback.invoke(
                this,
                url
            )
        }
    }

    private fun loadBitmap(useCrossfadeAnimation: Boolean) {
        // The flag is recorded even before initialisation.
        this.animate = useCrossfadeAnimation
        if (!inited) {
            return
        }

        this.bitmap = null
        val bitmapDrawable: Drawable? = drawable
        if (bitmapDrawable != null) {
            this.bitmap = drawableToBitmap(bitmapDrawable)
        }
        val bitmap = bitmap
        if (bitmap != null) {
            makeShader(bitmap)
        }

        if (animate && !isInEditMode) {
            animateStart = System.currentTimeMillis()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val bitmap = bitmap
        if (bitmap != null) {
            makeShader(bitmap)
        }
    }

    /**
     * Scales the bitmap evenly so its shorter side matches the view and centres the longer side.
     * Example: a 50x100 bitmap in a 100x100 view gets scale 2, height 200 and dy -50. If the view
     * is still 0 wide, the scale is 0 until onSizeChanged rebuilds the shader.
     */
    private fun makeShader(bm: Bitmap) {
        val shader = BitmapShader(bm, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        var scale: Float
        var dx = 0f
        var dy = 0f
        val componentWidth = width
        val componentHeight = height
        val bitmapStretchWidth = componentWidth.toFloat()
        val bitmapStretchHeight = componentHeight.toFloat()
        val bitmapWidth = bm.width.toFloat()
        val bitmapHeight = bm.height.toFloat()

        if (bitmapWidth / bitmapHeight < 1) {
            scale = bitmapStretchWidth / bitmapWidth
            dy = (bitmapStretchHeight - bitmapHeight * scale) * 0.5f
        } else {
            scale = bitmapStretchHeight / bitmapHeight
            dx = (bitmapStretchWidth - bitmapWidth * scale) * 0.5f
        }

        transformMatrix.setScale(scale, scale)
        transformMatrix.postTranslate(dx, dy)

        shader.setLocalMatrix(transformMatrix)
        paint.shader = shader
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        val bitmap: Bitmap
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            // A BitmapDrawable's own bitmap is returned without copying.
            return drawable.bitmap
        } else if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, BITMAP_CONFIG)
        } else {
            // Drawables without an intrinsic size, such as a plain colour, are rendered into a
            // single pixel.
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
    private fun clear() {
        // The paint keeps its old shader, but onDraw returns early while bitmap is null.
        bitmap = null
        invalidate()
    }
}
