/*
 * Shows one picture full screen by loading its URL into a zoomable Fresco drawee and toggling a
 * progress bar from the image controller's callbacks. newInstance stores the URL in the fragment
 * arguments, onCreate reads it back, onCreateView inflates the binding, and onViewCreated builds a
 * fresh hierarchy and controller, so a recreated view reloads the picture. The binding exists only
 * between onCreateView and onDestroyView, and every listener callback reaches the progress bar
 * through it.
 */
package fr.ixvator.features.adview.pictures.fragments

import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import fr.ixvator.features.adview.databinding.AdviewPicturesFragmentItemBinding
import fr.ixvator.libraries.standardlibraryextensions.doNothing

class AdPicturesItemFragment : Fragment() {

    private var _binding: AdviewPicturesFragmentItemBinding? = null
    /**
     * Outside the view window checkNotNull throws IllegalStateException instead of returning a
     * stale view.
     */
    private val binding: AdviewPicturesFragmentItemBinding
        get() = checkNotNull(_binding)

    /**
     * Set once in onCreate, which runs before onViewCreated parses it with Uri.parse.
     */
    private lateinit var picture: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the arguments bundle and the URL are required; newInstance always supplies them.
        picture = requireNotNull(requireNotNull(arguments).getString(EXTRA_PICTURE)) { "Missing $EXTRA_PICTURE" }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AdviewPicturesFragmentItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FIT_CENTER keeps the whole picture visible without distortion, unlike the stretched list
        // thumbnails.
        binding.zoomableDraweeView.hierarchy = GenericDraweeHierarchyBuilder.newInstance(requireContext().resources)
            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            .build()

        // Tap-to-retry lets the user reload a failed picture by tapping it, which calls onSubmit
        // again.
        binding.zoomableDraweeView.controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(
                ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(picture))
                    .setProgressiveRenderingEnabled(true)
                    .build()
            )
            .setTapToRetryEnabled(true)
            .setControllerListener(object : ControllerListener<ImageInfo> {

                // The listener reads binding lazily; a callback after onDestroyView would throw
                // from checkNotNull.
                override fun onSubmit(id: String?, callerContext: Any?) {
                    binding.progressBar.isVisible = true
                }

                // The progress bar stays up through intermediate progressive scans and hides only
                // on the final image or failure.
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    binding.progressBar.isVisible = false
                }

                override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) = doNothing()

                // A failed progressive scan leaves the bar visible, since the final image may
                // still arrive.
                override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) = doNothing()

                // Hiding the bar here leaves the drawee showing Fresco's failure state, which
                // tap-to-retry can reload.
                override fun onFailure(id: String?, throwable: Throwable?) {
                    binding.progressBar.isVisible = false
                }

                override fun onRelease(id: String?) = doNothing()
            })
            .build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may still be kept by its
        // manager.
        _binding = null
    }

    companion object {

        const val TAG = "PictureGalleryItemFragment"

        /**
         * The same key is written by newInstance and read by onCreate, so both must stay in step.
         */
        private const val EXTRA_PICTURE = "EXTRA_PICTURE"

        /**
         * The URL travels in the arguments bundle, which the framework restores when it recreates
         * the fragment, unlike a constructor parameter.
         */
        fun newInstance(picture: String) = AdPicturesItemFragment().apply {
            arguments = bundleOf(EXTRA_PICTURE to picture)
        }
    }
}
