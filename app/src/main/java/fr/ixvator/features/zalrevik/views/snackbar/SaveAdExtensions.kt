/*
 * Maps the outcome of saving or unsaving an ad to a snackbar event, choosing the message and
 * colors from isSaved.
 */
package fr.ixvator.features.zalrevik.views.snackbar

import android.content.Context
import com.fenlelia.spark.components.snackbars.SnackbarColors
import fr.ixvator.common.android.R
import fr.ixvator.features.zalrevik.ui.listing.SaveAdEvent

internal fun SaveAdEvent.saveAdSnackBar(context: Context): SnackBarEvent = when (this) {
    is SaveAdEvent.Error -> {
        // An error with isSaved true shows the delete-connection message; otherwise it shows the
        // patch-connection message.
        val message = if (isSaved) {
            context.resources.getString(R.string.commonandroid_saved_ads_api_delete_connection_error)
        } else {
            context.resources.getString(R.string.commonandroid_saved_ads_api_patch_connection_error)
        }
        SnackBarEvent.Display(message = message, colors = SnackbarColors.Error)
    }

    is SaveAdEvent.Success -> {
        if (isSaved) {
            SnackBarEvent.Display(
                message = context.resources.getString(R.string.commonandroid_ad_detail_save_ad_success),
                colors = SnackbarColors.Valid,
            )
        } else {
            // A successful event with isSaved false shows no snackbar at all.
            SnackBarEvent.None
        }
    }
}
