/*
 * Shows one landing-page button block inside a fragment. newInstance stores a ButtonModel under
 * MODEL_OBJECT in the arguments, and onCreateView reads it back into model before drawing it with
 * LandingBlocButton in a ComposeView. The arguments must be set this way before the view is
 * created. Button clicks go to the inherited onClickLink with null as the second argument.
 */
package fr.ixvator.libraries.landingdesign.button

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.landingdesign.model.ButtonModel
import fr.ixvator.libraries.landingdesign.model.LandingFragment

class ButtonFragment : LandingFragment() {

    lateinit var model: ButtonModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bundle = requireArguments()
        // Android 13 (API 33) added the type-safe getParcelable overload, and older devices need
        // the deprecated untyped one.
        val parcelable: ButtonModel? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(MODEL_OBJECT, ButtonModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(MODEL_OBJECT)
        }
        // A missing argument bundle or a missing value fails fast with an exception here, before
        // any UI is built.
        model = checkNotNull(parcelable) { "$MODEL_OBJECT parcelable value is required but not present in the bundle." }
        return ComposeView(requireContext()).apply {
            // Frees the composition as soon as the view leaves the window, not when the fragment's
            // view lifecycle ends.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                LighthouseTheme(false) {
                    LandingBlocButton(model = model, onClickLink = { link -> onClickLink(link, null) })
                }
            }
        }
    }

    companion object {
        const val MODEL_OBJECT = "button_object"

        /**
         * This is the intended way to create the fragment, since it supplies the argument that
         * onCreateView needs.
         */
        fun newInstance(model: ButtonModel): ButtonFragment {
            return ButtonFragment().apply {
                arguments = bundleOf(MODEL_OBJECT to model)
            }
        }
    }
}
