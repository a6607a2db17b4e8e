/*
 * Binds one picture URI string to a Fresco drawee inside a RecyclerView row, and acts as the
 * listener of its own image controller. bind installs a fresh hierarchy and a controller that
 * loads the image progressively with tap-to-retry, passing this holder as the listener. The
 * listener callbacks then drive the row: submitting shows the progress bar, and a final image or a
 * failure hides it. Intermediate and final images both resize the view to the image's aspect
 * ratio.
 */
package fr.ixvator.features.adview.pictures.activities

import android.graphics.drawable.Animatable
import android.net.Uri
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import fr.ixvator.features.adview.databinding.AdviewPicturesActivityItemBinding

class AdPicturesViewHolder(
    private val binding: AdviewPicturesActivityItemBinding
) : RecyclerView.ViewHolder(binding.root), ControllerListener<ImageInfo> {

    fun bind(picture: String) {
        // Rebuilt on every bind. FIT_XY stretches the image to fill the view, which keeps the
        // proportions only because the listener sets the view's aspect ratio to the image's.
        binding.draweeView.hierarchy = GenericDraweeHierarchyBuilder.newInstance(binding.root.context.resources)
            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
            .build()

        // Replaces any controller left from the previous bind of this recycled holder, so the
        // callbacks below follow the new picture's request.
        binding.draweeView.controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(
                ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(picture))
                    .setProgressiveRenderingEnabled(true)
                    .build()
            )
            .setTapToRetryEnabled(true)
            .setControllerListener(this)
            .build()
    }

    ////////////////////////////////////////////////////////////////////////////////
    // ControllerListener
    ////////////////////////////////////////////////////////////////////////////////

    override fun onSubmit(id: String?, callerContext: Any?) {
        binding.progressBar.isVisible = true
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        imageInfo?.let(::updateAspectRatio)
        binding.progressBar.isVisible = false
    }

    /**
     * With progressive rendering, partial images can arrive before the final one, so the view
     * takes its final shape early.
     */
    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
        imageInfo?.let(::updateAspectRatio)
    }

    private fun updateAspectRatio(imageInfo: ImageInfo) {
        // Width divided by height, for example 800 by 600 gives about 1.33.
        binding.draweeView.aspectRatio = imageInfo.width.toFloat() / imageInfo.height.toFloat()
    }

    /**
     * Hides the spinner so it does not keep turning over a failed image.
     */
    override fun onFailure(id: String?, throwable: Throwable?) {
        binding.progressBar.isVisible = false
    }

    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
        // No-op
    }

    override fun onRelease(id: String?) {
        // No-op
    }
}
