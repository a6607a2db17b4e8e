/*
 * Renders a screen for editing an IBAN. The composables hold no form data of their own: the caller
 * supplies the typed text and the UpdateIbanState, and gets every user action back through
 * callbacks. UpdateIbanScreen wraps the content in a scaffold with a top bar and a snackbar host.
 * It reacts to each new state in an effect, calling onUpdateSuccess on Updated and showing an
 * error snackbar on UpdateError, and it crossfades between a loader and the form. UpdateIbanCard
 * draws the form itself: explanatory text, the IBAN field, and cancel and save buttons, where save
 * is enabled only in the Valid state.
 */
package fr.ixvator.ixbevel.iban.update.views

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.icons.LockFill
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.ixbevel.R
import fr.ixvator.ixbevel.iban.update.UpdateIbanViewModel
import fr.ixvator.ixbevel.iban.update.entities.UpdateIbanError
import fr.ixvator.ixbevel.utils.IbanVisualTransformation
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.compose.res.resources

/**
 * A null state counts as neither Loading, Valid, Updated nor UpdateError, so the form is shown
 * with save disabled and the effect does nothing.
 */
@Composable
fun UpdateIbanScreen(
    state: UpdateIbanViewModel.UpdateIbanState?,
    iban: String,
    onIbanChange: (String) -> Unit,
    onCancelUpdate: () -> Unit,
    onUpdateSuccess: () -> Unit,
    onSaveIban: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same host state survives recomposition; the SnackbarHost and the effect
    // below must share this one instance for messages to appear.
    val snackbarHostState = remember {
        SnackbarHostState()
    }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(id = R.string.account_payment_methods_iban_title)) },
                navigationIcon = { UpNavigationIcon(onClick = onBackPressed) },
                actions = {}
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState, snackbar = { Snackbar(it) }) }
    ) { innerPaddings ->
        val resources = resources()

        // Keyed on state, so the effect restarts, cancelling any previous run, only when state
        // changes; a new value equal to the previous one does not re-run it.
        LaunchedEffect(state) {
            when {
                // Loading, Valid and null match neither branch and cause no side effect.
                state == UpdateIbanViewModel.UpdateIbanState.Updated -> onUpdateSuccess()
                state is UpdateIbanViewModel.UpdateIbanState.UpdateError -> {
                    // This when is used as a value and has no else, so it compiles only while
                    // Network and Technical cover every UpdateIbanError; a new error needs a
                    // branch here.
                    val message = when (state.error) {
                        UpdateIbanError.Network -> {
                            // The effect body is a coroutine, not a composable, so stringResource
                            // cannot be called here; strings come from the resources captured
                            // during composition.
                            resources.getString(
                                R.string.account_payment_methods_update_iban_network_exception
                            )
                        }

                        UpdateIbanError.Technical -> {
                            resources.getString(
                                R.string.account_payment_methods_update_iban_technical_exception
                            )
                        }
                    }

                    snackbarHostState.showSnackbar(message = message, colors = SnackbarColors.Error)
                }
            }
        }

        // The target is a Boolean, so the fade only plays when entering or leaving Loading.
        // Switches among Valid, UpdateError and null just recompose the form without animation.
        Crossfade(
            targetState = state == UpdateIbanViewModel.UpdateIbanState.Loading,
            modifier = Modifier
                .padding(innerPaddings)
                .verticalScroll(state = rememberScrollState()),
            label = "UpdateIbanScreenCrossfade"
        ) { isLoading ->
            when {
                isLoading -> {
                    LoadingScreen(modifier = Modifier.fillMaxSize())
                }

                else -> {
                    // Shown for every state except Loading, including UpdateError. After an error,
                    // save stays disabled until the caller's state becomes Valid again.
                    UpdateIbanCard(
                        iban = iban,
                        onIbanChange = onIbanChange,
                        onCancelUpdate = onCancelUpdate,
                        onSaveIban = onSaveIban,
                        enabled = state == UpdateIbanViewModel.UpdateIbanState.Valid
                    )
                }
            }
        }
    }
}

/**
 * Keeps no state of its own: the displayed text is whatever the caller passes as iban, so typing
 * shows nothing until onIbanChange leads to a new iban value.
 */
@Composable
fun UpdateIbanCard(
    iban: String,
    onIbanChange: (String) -> Unit,
    onCancelUpdate: () -> Unit,
    onSaveIban: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    OutlinedCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        shape = SparkTheme.shapes.large,
        colors = CardDefaults.outlinedCardColors(containerColor = SparkTheme.colors.surface),
        border = BorderStroke(width = 1.dp, color = SparkTheme.colors.outline)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.account_payment_methods_iban_title),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1.highlight
            )
            VerticalSpacer(height = 16.dp)
            Text(
                text = stringResource(id = R.string.account_payment_methods_iban_text),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1
            )
            VerticalSpacer(height = 24.dp)

            // The visual transformation only changes how the text is displayed; onIbanChange still
            // receives the raw edited text. IbanVisualTransformation is referenced as an object,
            // so remember returns that same single instance.
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = iban,
                onValueChange = onIbanChange,
                hint = stringResource(id = R.string.account_payment_methods_validate_iban_hint),
                placeholder = stringResource(R.string.account_payment_methods_update_iban_placeholder),
                trailingContent = { Icon(sparkIcon = SparkIcons.LockFill, contentDescription = null) },
                visualTransformation = remember { IbanVisualTransformation },
            )

            VerticalSpacer(height = 16.dp)

            // SpaceBetween pushes cancel to the start edge and save to the end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                ButtonGhost(
                    onClick = onCancelUpdate,
                    text = stringResource(
                        id = R.string.account_payment_methods_update_iban_cancel_update
                    ),
                    size = ButtonSize.Medium,
                    intent = ButtonIntent.Support
                )
                // Only save is gated by enabled; cancel is always clickable, even when the state
                // is not Valid.
                ButtonFilled(
                    onClick = onSaveIban,
                    text = stringResource(
                        id = R.string.account_payment_methods_update_iban_validate_update
                    ),
                    size = ButtonSize.Medium,
                    intent = ButtonIntent.Main,
                    enabled = enabled
                )
            }
        }
    }
}
