/*
 * Reacts on screen to values from the sponsored form fragment's flows. Variant 0 treats each value
 * as a NavigationEvent and opens a URL, while any other variant treats it as a
 * PubPelveViaResponseModel and shows a snackbar. The snackbar text comes from the fragment's
 * messageMapper, and its severity depends on whether the response is an error. The variant is
 * fixed at construction, and emit casts with as, so a value of the other type throws
 * ClassCastException.
 */
package pelvevia

import android.view.View
import app.coroutines10.AppUtils
import app.emailform.ui.ScreenContentLambda
import app.screen.BannerDuration
import app.screen.BannerSeverity
import fr.ixvator.design.snackbar.SnackbarBuilder
import fr.ixvator.features.pubformcontent.ui.SponsoredSectionFormComposeFragment
import fr.ixvator.usecases.pubsponsoredform.entities.PubPelveViaResponseModel
import kotlinx.coroutines.flow.FlowCollector

// Variant 0 handles navigation events, any other variant shows the response message
internal class PelveViaEventCollector(
    private val fragment: SponsoredSectionFormComposeFragment,
    private val variant: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> openUrl(value as NavigationEvent?)
            else -> displayResponseMessage(value as PubPelveViaResponseModel)
        }
    }

    private fun openUrl(event: NavigationEvent?) {
        // A null event is ignored, and nothing is opened.
        if (event != null) {
            AppUtils.openUrl(fragment.requireContext(), null)
        }
    }

    private fun displayResponseMessage(value: PubPelveViaResponseModel) {
        // A fragment with no activity shows no snackbar, and returning here avoids calling
        // findViewById on null.
        val activity = fragment.activity ?: return
        // The snackbar is attached to the activity's root content view, not to the fragment's own
        // view.
        val container = activity.findViewById<View>(android.R.id.content)
        // getString resolves the mapper's ID through the fragment, so every ID the mapper returns
        // must be a string resource of the app.
        val message = fragment.getString(fragment.messageMapper.messageResIdOf(value))
        // An Error gives ERROR and Success gives VALIDATION. This when is an expression with no
        // else branch, so a new response type must get an arm here.
        val severity = when (value) {
            is PubPelveViaResponseModel.Error -> BannerSeverity.ERROR
            PubPelveViaResponseModel.Success -> BannerSeverity.VALIDATION
        }
        // The banner always uses the same icon and the FAST duration, and a click runs
        // ScreenContentLambda with this response and the fragment.
        SnackbarBuilder(
            container,
            message = message,
            iconRes = 2131232419,
            bannerSeverity = severity,
            bannerDuration = BannerDuration.FAST,
            onClick = ScreenContentLambda(23, value, fragment)
        ).show(null)
    }
}
