/*
 * Shows a full-screen modal for confirming a tenant profile deletion, with an illustration, a
 * centered title and description, a danger-styled confirm button, an outlined dismiss button and a
 * snackbar slot. The public composable only wires these parts into the scaffold. All state and
 * side effects stay with the caller, which supplies the snackbar host state and both actions.
 */
package fr.ixvator.features.dralatra.ui.profile.deletion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.ExperimentalSparkApi
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.dialog.ModalFullScreenScaffold
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.dralatra.R

/**
 * Holds no state of its own. deleteAction runs only from the main button, while dismissAction runs
 * from both the scaffold's close control and the support button. The opt-in is needed because the
 * scaffold API is marked with ExperimentalSparkApi.
 */
@OptIn(ExperimentalSparkApi::class)
@Composable
fun DralaTraDeletionDialog(
    snackBarHostState: SnackbarHostState,
    deleteAction: () -> Unit,
    dismissAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    ModalFullScreenScaffold(
        onClose = dismissAction,
        modifier = modifier,
        snackbarHost = {
            ErrorMessage(
                snackBarHostState = snackBarHostState
            )
        },
        mainButton = {
            ButtonFilled(
                onClick = deleteAction,
                text = stringResource(
                    id = R.string.real_estate_tenant_profile_deletion_main_button
                ),
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Danger
            )
        },
        supportButton = {
            ButtonOutlined(
                onClick = dismissAction,
                text = stringResource(
                    id = R.string.real_estate_tenant_profile_deletion_second_button
                ),
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Support
            )
        },
        inEdgeToEdge = true,
        content = { ModalContent(paddingValues = it) }
    )
}

@Composable
private fun ModalContent(
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier
) {
    // Padding comes before verticalScroll, so the insets stay fixed around the scroll area instead
    // of scrolling with the text. rememberScrollState keeps the scroll position across
    // recompositions. The three children are separated by 16dp.
    Column(
        modifier = modifier
            .padding(paddingValues)
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it. Its height is fixed at 176dp.
        Illustration(
            drawableRes = R.drawable.real_estate_tenant_profile_deletion_illustration,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(176.dp)
        )

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                id = R.string.real_estate_tenant_profile_deletion_title
            ),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline1
        )

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                id = R.string.real_estate_tenant_profile_deletion_description
            ),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body2
        )
    }
}

/**
 * Draws the host's current SnackbarData as a default Snackbar. Nothing appears until code holding
 * the same SnackbarHostState calls showSnackbar on it.
 */
@Composable
private fun ErrorMessage(
    snackBarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    SnackbarHost(
        hostState = snackBarHostState,
        modifier = modifier,
        snackbar = { Snackbar(snackbarData = it) }
    )
}
