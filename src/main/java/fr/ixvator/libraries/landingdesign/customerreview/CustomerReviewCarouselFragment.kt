/*
 * Shows a customer review carousel as Compose content inside a fragment. newInstance stores the
 * model in the arguments bundle under MODEL_OBJECT. onCreateView reads it back, fails if it is
 * absent and keeps it in model. It then hosts LandingBlocCustomerReview in a ComposeView under
 * LighthouseTheme.
 */
package fr.ixvator.libraries.landingdesign.customerreview

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.landingdesign.model.CustomerReviewCarouselModel
import fr.ixvator.libraries.landingdesign.model.LandingFragment

class CustomerReviewCarouselFragment : LandingFragment() {

    /**
     * Assigned only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: CustomerReviewCarouselModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val bundle = requireArguments()
        // API 33 adds a class-checked getParcelable overload, and older versions fall back to the
        // deprecated untyped call.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(MODEL_OBJECT, CustomerReviewCarouselModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(MODEL_OBJECT)
        }
        // A missing key throws IllegalStateException with this message, and a Parcelable of
        // another type makes the cast throw ClassCastException.
        model = checkNotNull(parcelable) {
            "$MODEL_OBJECT parcelable value is required but not present in the bundle."
        } as CustomerReviewCarouselModel
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                LighthouseTheme(false) {
                    LandingBlocCustomerReview(model)
                }
            }
        }
    }

    companion object {

        /**  Used to retrieve mandatory data from the arguments bundle. */
        const val MODEL_OBJECT: String = "customer_review_object"

        /**
         * Instantiate a new [CustomerReviewCarouselFragment].
         *
         * Use that method to instantiate a [CustomerReviewCarouselFragment]
         * with all the necessary [CustomerReviewCarouselFragment] argument to properly display the fragment.
         */
        fun newInstance(model: CustomerReviewCarouselModel): CustomerReviewCarouselFragment =
                CustomerReviewCarouselFragment().apply {
                    // bundleOf stores the model as a Parcelable, which is the form onCreateView
                    // expects to read.
                    arguments = bundleOf(
                            MODEL_OBJECT to model
                    )
                }
    }
}
