/*
 * Shows the current image as a circle. Each image setter turns the drawable into a bitmap,
 * makeShader turns that into a BitmapShader scaled to cover the view, and onDraw paints a circle
 * with that shader. A null image drops the bitmap, so nothing is drawn. When fade-in is requested,
 * loadBitmap records a start time and onDraw raises the paint alpha over fadeInDurationMs,
 * invalidating itself until the fade ends. The shader is rebuilt on size changes because its scale
 * depends on the view size.
 */
package com.fenlelia.trust.common.ui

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

import kotlin.math.min

const val DEFAULT_FADE_IN_DURATION_MS = 200
val BITMAP_CONFIG = Bitmap.Config.RGB_565

class TrustProfileImageView : AppCompatImageView {

    private lateinit var transformMatrix: Matrix
    private lateinit var paint: Paint
    private var bitmap: Bitmap? = null
    /**
     * Stays false until init runs, so image setters called during superclass construction only
     * record the fade flag.
     */
    private var inited = false;
    private var animate = false;
    private var animateStart:Long = 0
    private var animationProgress = 0f
    var fadeInEnabled = false
    var fadeInDurationMs = DEFAULT_FADE_IN_DURATION_MS

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null
    ) : super(context, attrs) {
        init()
    }
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init(){
        paint = Paint()
        transformMatrix = Matrix()
        paint.isAntiAlias = true
        inited = true
        // An image already set from XML during superclass construction is turned into a bitmap
        // here.
        if(drawable != null){
            loadBitmap(animate)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if(bitmap == null){
            return;
        }
        if(animate){
            // Example: with a 200 ms duration and 100 ms elapsed, progress is 0.5 and alpha is
            // 127. Past 200 ms, progress clamps to 1 and the fade stops.
            animationProgress = (System.currentTimeMillis() - animateStart)
                .toFloat() / fadeInDurationMs
            if(animationProgress >= 1){
                animationProgress = 1f;
                animate = false;
            }
            paint.setAlpha((animationProgress * 255).toInt())
        }else if(paint.alpha != 255){
            paint.setAlpha(255)
        }
        // The radius is half the smaller side, and the circle is centred at (radius, radius), the
        // middle of the top-left square.
        val size = min(width/2,height/2).toFloat()
        canvas.drawCircle(size,size,size,paint)
        if(animate){
            invalidate()
        }
    }

    open fun setImage(@DrawableRes resId: Int, fadeIn: Boolean) {
        super.setImageResource(resId)
        loadBitmap(fadeIn)
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        super.setImageResource(resId)
        if(resId != 0){
            loadBitmap(fadeInEnabled)
        }else{
            clear()
        }

    }
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if(drawable != null){
            loadBitmap(fadeInEnabled)
        }else{
            clear()
        }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        if(bm != null){
            loadBitmap(fadeInEnabled)
        }else{
            clear()
        }
    }

    override fun setImageIcon(icon: Icon?) {
        super.setImageIcon(icon)
        if(icon != null){
            loadBitmap(fadeInEnabled)
        }else{
            clear()
        }
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        if(uri != null){
            loadBitmap(fadeInEnabled)
        }else{
            clear()
        }
    }

    /**
     * Does nothing if the callback is missing or the url is null or empty. Otherwise it clears the
     * current image before the callback receives this view and the url.
     */
    fun loadImage(imageLoadCallback: ImageLoadCallback?, url: String?){
        if(imageLoadCallback != null && url != null && url.isNotEmpty()){
            setImageBitmap(null);
            imageLoadCallback.invoke(this,url);
        }
    }

    fun loadBitmap(fadeInAnimation: Boolean) {
        animate = fadeInAnimation;
        if (!inited){
            return;
        }
        // Reset first, so a drawable that is now null leaves nothing to draw.
        bitmap = null
        val d = drawable
        if (d != null) {
            bitmap = drawableToBitmap(d)
        }
        bitmap?.let { makeShader(it) }
        if (animate) {
            // In edit mode animateStart stays at zero, so the elapsed time is huge and onDraw
            // treats the fade as finished at once.
            if (isInEditMode) {
                // Don't "animate" the preview in Studio
            } else {
                animateStart = System.currentTimeMillis()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w,h,oldw,oldh)
        bitmap?.let { makeShader(it)}
    }

    fun makeShader(bm:Bitmap){
        val shader = BitmapShader(bm, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val fwidth = width.toFloat()
        val fheight = height.toFloat()
        val bwidth = bm.width.toFloat()
        val bheight = bm.height.toFloat()
        val scale: Float
        var dx = 0f
        var dy = 0f
        // Portrait bitmaps are scaled to the view width and centred vertically; all others are
        // scaled to the view height and centred horizontally. For example, a 50x100 bitmap in a
        // 100x100 view gets scale 2 and dy -50, cropping 50 px at the top and bottom.
        if(bwidth / bheight < 1){
            scale = fwidth / bwidth
            dy = (fheight - bheight * scale) * 0.5f
        }else{
            scale = fheight / bheight
            dx = (fwidth - bwidth * scale) * 0.5f
        }

        transformMatrix.setScale(scale,scale)
        transformMatrix.postTranslate(dx,dy)
        shader.setLocalMatrix(transformMatrix)
        paint.shader = shader
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable's own bitmap is used directly.
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        val bitmap: Bitmap
        // Drawables with no intrinsic size, such as plain colours, are rendered into a 1x1 bitmap.
        // Sized ones use BITMAP_CONFIG, RGB_565, which keeps no alpha.
        bitmap = if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                BITMAP_CONFIG
            )
        }
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

     /**
      * Only the bitmap is dropped, and the paint keeps its previous shader. onDraw then returns
      * early.
      */
     fun clear() {
         bitmap = null
         invalidate()
     }
}
