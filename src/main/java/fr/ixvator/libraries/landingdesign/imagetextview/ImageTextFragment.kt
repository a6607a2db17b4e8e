/*
 * Hosts the image-text landing block in a fragment. newInstance stores the parcelable model in the
 * fragment arguments, and onCreateView reads it back and renders it inside a ComposeView. The
 * model field is assigned only in onCreateView. Link taps are passed to the onClickLink member
 * inherited from LandingFragment, with null as its second argument.
 */
package fr.ixvator.libraries.landingdesign.imagetextview

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.landingdesign.model.ImageTextModel
import fr.ixvator.libraries.landingdesign.model.LandingFragment

class ImageTextFragment :
    LandingFragment() {

    companion object {
        const val MODEL_OBJECT = "image_text_object"
        /**
         * Build instances through this factory: onCreateView throws when the model argument is
         * missing.
         */
        fun newInstance(model: ImageTextModel): ImageTextFragment {
            return ImageTextFragment().apply {
                arguments = bundleOf(
                    MODEL_OBJECT to model
                )
            }
        }
    }

    /**
     * Assigned only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: ImageTextModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Retrieve the model from the fragment arguments
        requireArguments().run {
            // API 33 added the type-checked getParcelable overload; older versions need the
            // deprecated generic call.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                getParcelable(MODEL_OBJECT, ImageTextModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<ImageTextModel>(MODEL_OBJECT)
            }
            // Fails fast with the key name rather than rendering without a model.
            if (parcelable == null) {
                throw IllegalStateException("$MODEL_OBJECT parcelable value is required but not present in the bundle.")
            }
            model = parcelable as ImageTextModel
        }

        return ComposeView(requireContext()).apply {
            // Releases the composition as soon as the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                LighthouseTheme {
                    // The window size class is taken from the hosting activity, so the fragment
                    // must be attached here. The block uses it to adapt its layout to the screen
                    // size.
                    val windowSizeClass = calculateWindowSizeClass(this@ImageTextFragment.requireActivity())
                    LandingBlocImageText(
                        model = model,
                        windowSizeClass = windowSizeClass,
                        onClickLink = { uri -> onClickLink.invoke(uri, null) }
                    )
                }
            }
        }
    }
}
