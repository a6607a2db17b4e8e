/*
 * A SimpleDraweeView that sizes itself from the image Fresco loads into it. setImageURI installs a
 * controller that carries a private listener. When an intermediate or final image is set, the
 * listener hands its ImageInfo to updateViewSize. That method rewrites the layout params only when
 * both dimensions are wrap_content, and it updates the aspect ratio for every image.
 */
package fr.ixvator.libraries.fresco

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.interfaces.SimpleDraweeControllerBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

import kotlin.math.min

/**
 * A complex DraweeView that can wrap content. View size will be set once the image info is available.
 */
public class WrapContentDraweeView : SimpleDraweeView {

    public constructor(context: Context?) : super(context)
    public constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    public constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * A callback without ImageInfo is ignored, and the view keeps its previous size.
     */
    private val listener: ControllerListener<ImageInfo> = object : BaseControllerListener<ImageInfo>() {
        override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {
            imageInfo?.let { updateViewSize(it) }
        }

        override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) {
            imageInfo?.let { updateViewSize(it) }
        }
    }

    override fun setImageURI(uri: Uri, callerContext: Any?) {
        // Only this setImageURI override attaches the listener. The cast expects the view's
        // controller builder to be a pipeline builder; any other builder type throws a
        // ClassCastException.
        controller = ((controllerBuilder as PipelineDraweeControllerBuilder)
            .setControllerListener(listener) as SimpleDraweeControllerBuilder)
            .setCallerContext(callerContext)
            .setUri(uri)
            .setOldController(controller)
            .build()
    }

    private fun updateViewSize(imageInfo: ImageInfo) {
        with(layoutParams) {
            // After the first resize, the params hold pixel values instead of WRAP_CONTENT, so
            // later images on this view change only the aspect ratio.
            if (height == ViewGroup.LayoutParams.WRAP_CONTENT && width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // Each side is capped independently by the screen size. For example, a 4000 by
                // 3000 image on a 1080 by 2340 screen gets width 1080 and height 2340.
                val maxHeight = Resources.getSystem().displayMetrics.heightPixels
                val maxWidth = Resources.getSystem().displayMetrics.widthPixels
                height = min(imageInfo.height, maxHeight)
                width = min(imageInfo.width, maxWidth)
            }
        }
        // This runs even when the layout params were left unchanged above.
        aspectRatio = imageInfo.ratio
    }
}
