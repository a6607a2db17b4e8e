package fr.ixvator.features.fenlelio.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.snackbars.SnackbarError
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.fenlelio.MessagingActivationViewModel
import fr.ixvator.features.fenlelio.R

/**
 * The error snackbar of the activation screen: the error text and a retry action that runs the
 * current step again.
 */
@Composable
fun MessagingActivationSnackbar(viewModel: MessagingActivationViewModel) {
    SnackbarError(
        actionLabel = stringResource(R.string.messagingactivation_error_retry),
        onActionClick = viewModel::onNext,
    ) {
        Text(text = stringResource(R.string.messagingactivation_error_message))
    }
}
