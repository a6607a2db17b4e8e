/*
 * Displays one picture by URL in a zoomable Fresco view and shows a progress bar while the image
 * loads. onAttach runs injection before the superclass attach, and onCreate requires the URL
 * argument written by newInstance. onViewCreated first attaches a double-tap listener and sets a
 * scale limit on the view. It then gives the view a FIT_CENTER hierarchy and assigns a controller
 * that requests the URL with progressive rendering and tap-to-retry. The controller's listener is
 * the only code that shows or hides the progress bar.
 */
package fr.ixvator.libraries.adviewshared.media.fragments

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.databinding.AdviewPicturesFragmentItemBinding
import fr.ixvator.libraries.zoomable.DoubleTapGestureListener

class AdPicturesItemFragment : Fragment(R.layout.adview_pictures_fragment_item) {

    private val binding by viewBinding(AdviewPicturesFragmentItemBinding::bind)

    private lateinit var picture: String

    override fun onAttach(context: Context) {
        LbcInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = requireNotNull(arguments)
        // Without the key, this throws IllegalArgumentException with the given message.
        picture = requireNotNull(args.getString(EXTRA_PICTURE)) { "Missing EXTRA_PICTURE" }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.zoomableDraweeView.setTapListener(DoubleTapGestureListener(binding.zoomableDraweeView))
        binding.zoomableDraweeView.zoomableController.maxScaleFactor = 4F

        // Fit the image inside the view
        val hierarchy = GenericDraweeHierarchyBuilder
            .newInstance(requireContext().resources)
            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            .build()
        binding.zoomableDraweeView.hierarchy = hierarchy

        // Create image loader
        val controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(picture))
                    .setProgressiveRenderingEnabled(true)
                    .build()
            )
            .setTapToRetryEnabled(true)
            .setControllerListener(object : ControllerListener<ImageInfo> {

                override fun onSubmit(id: String?, callerContext: Any?) {
                    // Fires when the request is submitted, so the bar appears before any bytes
                    // arrive.
                    binding.progressBar.isVisible = true
                }

                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    // Only the final image hides the bar. Progressive intermediate frames keep it
                    // visible.
                    binding.progressBar.isVisible = false
                }

                override fun onFailure(id: String?, throwable: Throwable?) {
                    // Failure also hides the bar, so it does not stay visible after an error. With
                    // tap-to-retry enabled, tapping the view can start the load again.
                    binding.progressBar.isVisible = false
                }

                // Partial frames from progressive rendering are drawn by Fresco itself, so nothing
                // needs to happen here and the bar stays visible.
                override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                    // ignore event
                }

                override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
                    // ignore event
                }

                // Release needs no UI change here.
                override fun onRelease(id: String?) {
                    // ignore event
                }
            })
            .setCallerContext(picture)
            .build()
        // Fresco begins the request once this controller is attached to the view, which leads to
        // onSubmit.
        binding.zoomableDraweeView.controller = controller
    }

    companion object {
        const val EXTRA_PICTURE = "EXTRA_PICTURE"

        const val TAG = "PictureGalleryItemFragment"

        /**
         * Stores the URL under EXTRA_PICTURE, the key onCreate requires.
         */
        fun newInstance(picture: String): AdPicturesItemFragment {
            return AdPicturesItemFragment().apply {
                arguments = bundleOf(EXTRA_PICTURE to picture)
            }
        }
    }
}
