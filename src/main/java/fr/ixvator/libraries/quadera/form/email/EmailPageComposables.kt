/*
 * Lays out the email page: a Material 3 scaffold whose top bar handles back presses, whose bottom
 * bar holds the action button driven by the page state, and whose scrolling body shows a title and
 * two email inputs. The composables hold no input state; each keystroke becomes a new InputState
 * copy passed to onEmailChanged, so the shown text changes only when the caller supplies an
 * updated EmailPageState.
 */
package fr.ixvator.libraries.quadera.form.email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import designsystem.LocalColors
import designsystem.LocalTypography
import dimens.Dimensions
import fr.ixvator.libraries.quadera.R
import spacing.VerticalSpacer
import textfields.TextInput

@Composable
fun EmailPageScaffold(
    pageState: EmailPageState,
    onEmailChanged: (EmailPageState.InputState) -> Unit,
    onActionClicked: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier
) {
    // Safe-drawing insets feed the scaffold, and the padding it computes from them and the bars is
    // handed to the body.
    Scaffold(
        modifier = modifier,
        topBar = {
            EmailPageTopBar(onBackPressed = onBackPressed)
        },
        bottomBar = {
            EmailPageButton(pageState = pageState, onActionClicked = onActionClicked)
        },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { paddingValues ->
            EmailPageBody(
                pageState = pageState,
                onEmailChanged = onEmailChanged,
                modifier = Modifier.padding(paddingValues)
            )
        }
    )
}

@Composable
fun EmailPageBody(
    pageState: EmailPageState,
    onEmailChanged: (EmailPageState.InputState) -> Unit,
    modifier: Modifier
) {
    // The scaffold padding comes before verticalScroll, so it stays outside the scrolled content.
    Column(
        modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Dimensions.spacing)
    ) {
        VerticalSpacer(Dimensions.spacing)
        Text(
            text = stringResource(id = R.string.job_application_email_text_field_title),
            color = LocalColors.current.textColor,
            style = LocalTypography.current.titleStyle
        )
        // Null text shows as empty; the format error appears only under this first field, while
        // the confirmation field never gets one.
        TextInput(
            2132086988,
            pageState.inputState.email.orEmpty(),
            { onEmailChanged(pageState.inputState.copy(email = it)) },
            if (pageState.emailFormatError) stringResource(id = R.string.wrong_format_error) else null,
            Modifier.fillMaxWidth()
        )
        TextInput(
            2132086989,
            pageState.inputState.emailVerification.orEmpty(),
            { onEmailChanged(pageState.inputState.copy(emailVerification = it)) },
            null,
            Modifier.fillMaxWidth()
        )
    }
}
