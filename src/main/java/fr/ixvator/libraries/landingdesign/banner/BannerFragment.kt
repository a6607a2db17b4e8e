/*
 * Renders a Banner model in a fragment using Compose. The model is written into the arguments
 * bundle by newInstance and read back in onCreateView. It is then stored in the lateinit field
 * that the composable reads, and link clicks are forwarded to onClickLink with null.
 */
package fr.ixvator.libraries.landingdesign.banner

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
import fr.ixvator.libraries.landingdesign.model.Banner
import fr.ixvator.libraries.landingdesign.model.LandingFragment

public class BannerFragment : LandingFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val bundle = requireArguments()
        // API 33 added the class-typed getParcelable overload, and older versions fall back to the
        // deprecated untyped call.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(MODEL_OBJECT, Banner::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Banner>(MODEL_OBJECT)
        }
        // If the key is absent, checkNotNull throws IllegalStateException, so the fragment must be
        // built through newInstance or given the same key.
        model = checkNotNull(parcelable) {
            "$MODEL_OBJECT parcelable value is required but not present in the bundle."
        } as Banner
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                LighthouseTheme(false) {
                    val windowSizeClass = calculateWindowSizeClass(activity = requireActivity())
                    LandingBlocBanner(
                        model = model,
                        windowSizeClass = windowSizeClass,
                        onClickLink = { link -> onClickLink(link, null) }
                    )
                }
            }
        }
    }

    public companion object {

        public const val MODEL_OBJECT = "banner_object"

        public fun newInstance(model: Banner): BannerFragment {
            return BannerFragment().apply {
                arguments = bundleOf(MODEL_OBJECT to model)
            }
        }
    }

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    public lateinit var model: Banner
}
