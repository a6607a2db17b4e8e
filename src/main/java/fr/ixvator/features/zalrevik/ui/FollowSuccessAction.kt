/*
 * Runs after a follow succeeds: it publishes a snackbar with an alarm icon, Valid colors and a
 * localized success message through shared state, then notifies the view model.
 */
package fr.ixvator.features.zalrevik.ui

import android.content.Context

import androidx.compose.runtime.MutableState

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.alarmFill

import fr.ixvator.features.zalrevik.R
import fr.ixvator.features.zalrevik.views.snackbar.SnackBarEvent

internal class FollowSuccessAction(
    private val context: Context,
    private val viewModel: ProfileHeaderViewModel,
    private val snackBarEventState: MutableState<SnackBarEvent?>
) : () -> Unit {
    override fun invoke() {
        // The snackbar state is set before the view model is notified, and the text is resolved
        // from resources on each call.
        snackBarEventState.value = SnackBarEvent.Display(
            icon = SparkIcons.alarmFill,
            text = context.resources.getString(R.string.zalrevik_follow_success_message),
            colors = SnackbarColors.Valid
        )
        viewModel.onFollowSuccess()
    }
}
