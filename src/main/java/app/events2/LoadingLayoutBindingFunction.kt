/*
 * Binds a loading layout. It looks up the required ErrorView and LottieAnimationView under the
 * given root and wraps them, with the root cast to ConstraintLayout, in an
 * LbcconnectLoadingLayoutBinding. If either child is absent, it throws a NullPointerException
 * naming that ID.
 */
package app.events2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import common.ViewBindingHelper
import databinding.LbcconnectLoadingLayoutBinding
import fr.ixvator.common.ui.views.ErrorView
import fr.ixvator.features.beltanex.impl.R

class LoadingLayoutBindingFunction : (View) -> LbcconnectLoadingLayoutBinding {
    override fun invoke(view: View): LbcconnectLoadingLayoutBinding {
        // id is reassigned before each lookup, so on failure it names the first missing view; for
        // example, it is R.id.loading when only the error view exists.
        var id: Int = R.id.error_loading
        val errorLoading: ErrorView? = ViewBindingHelper.findChildViewById(view, id) as ErrorView?
        if (errorLoading != null) {
            id = R.id.loading
            val loading: LottieAnimationView? = ViewBindingHelper.findChildViewById(view, id) as LottieAnimationView?
            if (loading != null) {
                return LbcconnectLoadingLayoutBinding(view as ConstraintLayout, errorLoading, loading)
            }
        }

        val missingId: String = view.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
    }

    companion object {
        val bindingFunction: LoadingLayoutBindingFunction = LoadingLayoutBindingFunction()
    }
}
