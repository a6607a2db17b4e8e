/*
 * Loads one picture URI into a Fresco drawee view and acts as the controller listener for that
 * load. Each bind builds a new hierarchy and controller, so a recycled holder starts a fresh
 * request. onSubmit shows the progress bar. Intermediate and final images reset the view's aspect
 * ratio, and a final image or a failure hides the bar.
 */
package fr.ixvator.libraries.adviewshared.media.activities

import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import fr.ixvator.features.adview.databinding.AdviewPicturesActivityItemBinding

/**
 * A custom view holder for displaying a picture in a recycler view.
 * Listens to the image loading to update the progress bar and the aspect ratio.
 */
class AdPicturesViewHolder(
    private val binding: AdviewPicturesActivityItemBinding
) : RecyclerView.ViewHolder(binding.root), ControllerListener<ImageInfo?> {

    fun bind(picture: String) {
        // FIT_XY stretches the image to the view bounds; the aspect-ratio updates below keep those
        // bounds matched to the image's shape.
        binding.draweeView.hierarchy = GenericDraweeHierarchyBuilder.newInstance(binding.root.context.resources)
            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
            .build()
        binding.draweeView.controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(picture)).setProgressiveRenderingEnabled(true).build())
            .setTapToRetryEnabled(true)
            .setControllerListener(this)
            .build()
    }

    override fun onSubmit(id: String?, callerContext: Any?) {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        if (imageInfo != null) {
            updateAspectRatio(imageInfo)
        }
        binding.progressBar.visibility = View.GONE
    }

    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
        if (imageInfo != null) {
            updateAspectRatio(imageInfo)
        }
    }

    private fun updateAspectRatio(imageInfo: ImageInfo) {
        // Width over height, e.g. a 1200×800 image gives 1.5, so the view's height follows from
        // its width.
        binding.draweeView.aspectRatio = imageInfo.width.toFloat() / imageInfo.height
    }

    /**
     * The bar stays visible here because the final outcome is still pending.
     */
    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) = Unit

    override fun onFailure(id: String?, throwable: Throwable?) {
        binding.progressBar.visibility = View.GONE
    }

    override fun onRelease(id: String?) = Unit
}
