/*
 * Shows one gallery picture, passed as a URI string in the fragment arguments, using one of two
 * renderings chosen by a feature flag. With the flag on, a ComposeView hosts a zoomable gallery
 * composable that is given the activity's window width class. With it off, an inflated view
 * binding supplies a zoomable Fresco drawee, and a progress bar tracks the controller's load
 * callbacks. onCreate reads the picture before either rendering uses it, and the binding exists
 * only on the view path, between onCreateView and onDestroyView.
 */
package fr.ixvator.features.picturegallery

import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import fr.ixvator.config.entity.AdViewFeatureFlags
import fr.ixvator.features.picturegallery.databinding.PictureGalleryItemBinding
import fr.ixvator.features.picturegallery.ui.components.ZoomableImageGallery
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.zoomable.DoubleTapGestureListener
import fr.ixvator.libraries.zoomable.ZoomableDraweeView

class PictureGalleryItemFragment : Fragment() {

    companion object {
        const val TAG = "PictureGalleryItemFragment"
        const val EXTRA_PICTURE = "EXTRA_PICTURE"

        /**
         * onCreate throws if the arguments or this key are missing, so instances should be created
         * through this factory.
         */
        fun newInstance(picture: String): PictureGalleryItemFragment =
            PictureGalleryItemFragment().apply {
                arguments = bundleOf(
                    EXTRA_PICTURE to picture,
                )
            }
    }

    private var _binding: PictureGalleryItemBinding? = null
    /**
     * Throws when read before onCreateView inflates the layout, after onDestroyView, or at any
     * time on the Compose path, where _binding is never set.
     */
    val binding
        get() = requireNotNull(_binding)

    private lateinit var picture: String

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The outer check fails when no arguments bundle exists; the inner one, with its message,
        // fails when the bundle lacks EXTRA_PICTURE.
        picture = requireNotNull(
            requireNotNull(arguments).getString(EXTRA_PICTURE),
        ) { "Missing EXTRA_PICTURE" }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // onViewCreated checks the same flag again; the view path there reads binding, so both
        // checks must give the same result.
        return if (AdViewFeatureFlags.PictureGalleryCompose.isEnabled()) {
            ComposeView(requireContext()).apply {
                // Ties disposal of the composition to the fragment's view lifecycle instead of to
                // window detachment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
                setContent {
                    LighthouseTheme {
                        val windowSizeClass = calculateWindowSizeClass(requireActivity())
                        ZoomableImageGallery(picture, windowSizeClass.widthSizeClass)
                    }
                }
            }
        } else {
            // The layout is not attached here because the fragment manager adds the returned view
            // to the container itself.
            _binding = PictureGalleryItemBinding.inflate(inflater, container, false)
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (AdViewFeatureFlags.PictureGalleryCompose.isEnabled()) {
            // do nothing
        } else {
            val imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(picture))
                .setProgressiveRenderingEnabled(true)

            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Decoding is capped by the display's pixel dimensions, so large source images are
            // downscaled before being drawn.
            val maxScreenSize = ResizeOptions(displayMetrics.heightPixels, displayMetrics.widthPixels)
            imageRequestBuilder.setResizeOptions(maxScreenSize)

            val zoomableDraweeView: ZoomableDraweeView = binding.zoomableDraweeView

            with(zoomableDraweeView) {
                setTapListener(DoubleTapGestureListener(this))
                // Allows zooming up to four times the fitted size.
                zoomableController.maxScaleFactor = 4f
                visibility = View.VISIBLE
                // FIT_CENTER shows the whole image inside the view at the unzoomed scale.
                hierarchy = GenericDraweeHierarchyBuilder.newInstance(requireContext().resources)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .build()
                controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequestBuilder.build())
                    .setTapToRetryEnabled(true)
                    .setControllerListener(object : ControllerListener<ImageInfo> {
                        override fun onSubmit(id: String?, callerContext: Any?) = with(binding) {
                            progressBar.visibility = View.VISIBLE
                        }

                        override fun onFinalImageSet(
                            id: String?,
                            imageInfo: ImageInfo?,
                            animatable: Animatable?,
                        ) = with(binding) {
                            progressBar.visibility = View.GONE
                        }

                        override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                            // Not implemented
                        }

                        override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
                            // Not implemented
                        }

                        override fun onFailure(id: String?, throwable: Throwable?) =
                            with(binding) {
                                progressBar.visibility = View.GONE
                            }

                        override fun onRelease(id: String?) {
                            // nothing to do
                        }
                    })
                    .setCallerContext(picture)
                    .build()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy; later binding reads throw until the
        // next onCreateView.
        _binding = null
    }

    //endregion
}
