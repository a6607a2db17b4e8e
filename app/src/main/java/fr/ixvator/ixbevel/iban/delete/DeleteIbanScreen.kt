/*
 * Shows a confirmation screen for deleting an IBAN and connects its controls to a
 * DeleteIbanViewModel obtained from Hilt. While the content is composed, the screen collects the
 * view model's deleteIbanEvent flow and passes every event to the caller's onDeleteEvent callback.
 * When an event is a Failure, it also shows a short snackbar. The confirm button calls deleteIban.
 * The discard button and the top-bar close icon both call cancelIbanDeletion. The screen does no
 * navigation of its own and reports outcomes only through onDeleteEvent.
 */
package fr.ixvator.ixbevel.iban.delete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.ixbevel.R
import kotlinx.coroutines.flow.collectLatest

/**
 * The caller must supply onDeleteEvent. The viewModel parameter defaults to a Hilt-provided
 * instance, and a caller can pass its own instance in its place.
 */
@Composable
fun DeleteIbanScreen(
    modifier: Modifier = Modifier,
    viewModel: DeleteIbanViewModel = hiltViewModel(),
    onDeleteEvent: (IbanDeleteEvent) -> Unit,
) {
    // remember keeps one SnackbarHostState across recompositions, so the collector below and the
    // SnackbarHost always share the same state.
    val snackbarHostState = remember { SnackbarHostState() }

    Scaffold(
        modifier = modifier,
        bottomBar = { BuildVersionText() },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState, snackbar = { data -> Snackbar(data) }) },
        topBar = { DeleteIbanTopBar(onQuitClicked = { viewModel.cancelIbanDeletion() }) },
        content = { paddingValues ->
            val context = LocalContext.current

            LaunchedEffect(true) {
                // Because LaunchedEffect has a constant key, this collection starts once when the
                // content enters composition and is cancelled when it leaves. With collectLatest,
                // a new event cancels the handling of the previous one, which also interrupts a
                // showSnackbar call that is still waiting.
                viewModel.deleteIbanEvent.collectLatest { event ->
                    onDeleteEvent(event)

                    // The callback runs before this check, so the caller receives Failure events
                    // as well; the snackbar is shown in addition to the callback.
                    if (event is IbanDeleteEvent.Failure) {
                        // The message is read through context.resources because stringResource is
                        // composable and cannot be called inside this coroutine.
                        snackbarHostState.showSnackbar(
                            message = context.resources.getString(R.string.account_payment_methods_delete_failed_message),
                            duration = SnackbarDuration.Short,
                        )
                    }
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription makes accessibility services treat this illustration
                // as decorative.
                Illustration(
                    painter = painterResource(id = R.drawable.account_payment_methods_delete_iban_illustration),
                    contentDescription = null,
                    modifier = Modifier.height(180.dp),
                )

                // This spacer and those below fix the gaps between elements: 24dp after the image,
                // then 16dp after the title.
                VerticalSpacer(height = 24.dp)

                Text(
                    text = stringResource(id = R.string.account_payment_methods_delete_title),
                    modifier = Modifier.fillMaxWidth(),
                    style = SparkTheme.typography.headline1,
                    color = SparkTheme.colors.onSurface,
                )

                VerticalSpacer(height = 16.dp)

                Text(
                    text = stringResource(id = R.string.account_payment_methods_delete_description),
                    style = SparkTheme.typography.body1,
                    color = SparkTheme.colors.onSurface,
                )

                Spacer(modifier = Modifier.weight(1f))

                VerticalSpacer(height = 24.dp)

                // Tapping calls deleteIban directly. Within this screen, the result is observed
                // only through the event collector above.
                ButtonFilled(
                    text = stringResource(id = R.string.account_payment_methods_delete_validate_button),
                    intent = ButtonIntent.Danger,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = viewModel::deleteIban,
                )

                VerticalSpacer(height = 16.dp)

                // Discarding calls the same cancelIbanDeletion as the top-bar close icon, so the
                // close icon and the discard button share one exit path.
                ButtonOutlined(
                    text = stringResource(id = R.string.account_payment_methods_delete_discard_button),
                    intent = ButtonIntent.Support,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = viewModel::cancelIbanDeletion,
                )
            }
        },
    )
}

/**
 * This top bar holds no state and only forwards close-icon taps to onQuitClicked.
 */
@Composable
fun DeleteIbanTopBar(
    onQuitClicked: () -> Unit,
) {
    // The empty title slot leaves the bar showing only the close icon as its navigation icon.
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(
                onClick = onQuitClicked,
                content = {
                    Icon(
                        sparkIcon = SparkIcons.Close,
                        contentDescription = null,
                    )
                },
            )
        },
    )
}
