/*
 * Renders an email-change form with a header, a description, an email field, a confirmation field
 * and an action button. EmailScreen only adds full size and horizontal padding to the caller's
 * modifier, then hands off to LoadedEmailScreen. The screen holds no state: each edit copies the
 * current inputState with one field replaced and passes it to onEmailChanged, so the shown text
 * changes only when the caller supplies a new pageState.
 */
package fr.ixvator.quadera.form.email

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import fr.ixvator.quadera.form.ActionButton
import fr.ixvator.quadera.form.EditField
import fr.ixvator.quadera.form.FormPageHeader
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.R

@Composable
fun EmailScreen(
    pageState: EmailPageState,
    onEmailChanged: (EmailPageState.InputState) -> Unit,
    onActionClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so fillMaxSize and the padding are applied
    // after whatever the caller set.
    LoadedEmailScreen(
        pageState = pageState,
        onEmailChanged = onEmailChanged,
        onActionClicked = onActionClicked,
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = SpaceSize.large)
    )
}

@Composable
fun LoadedEmailScreen(
    pageState: EmailPageState,
    onEmailChanged: (EmailPageState.InputState) -> Unit,
    onActionClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One fill-width modifier is shared by the header, both fields and the button; chaining onto
    // it builds new modifiers and leaves it unchanged.
    val widthModifier = Modifier.fillMaxWidth()

    Column(modifier = modifier) {
        VerticalSpacer(24.dp)
        FormPageHeader(
            R.string.job_candidate_profile_email_modification_header_title,
            widthModifier
        )
        VerticalSpacer(48.dp)
        // weight(1f) gives the surface all the vertical space left after the spacers, header and
        // button, which keeps the button at the bottom.
        Surface(
            modifier = widthModifier
                .fillMaxSize()
                .weight(1f)
        ) {
            Column(
                modifier = widthModifier
                    .fillMaxSize()
            ) {
                Text(
                    text = stringResource(R.string.job_candidate_profile_email_modification_header_description),
                    color = SparkTheme.colors.neutral,
                    style = SparkTheme.typography.body1
                )
                VerticalSpacer(SpaceSize.large)
                EditField(
                    R.string.job_candidate_profile_email_modification_input_email,
                    pageState.inputState.email.orEmpty(),
                    {
                        // Both fields travel together: with verification "b", typing "a" sends
                        // email "a" and emailVerification "b".
                        onEmailChanged.invoke(
                            pageState.inputState.copy(
                                email = it,
                                emailVerification = pageState.inputState.emailVerification
                            )
                        )
                    },
                    if (pageState.emailFormatError) {
                        stringResource(R.string.job_candidate_profile_email_modification_email_format_error)
                    } else {
                        null
                    },
                    widthModifier
                )
                VerticalSpacer(SpaceSize.large)
                EditField(
                    R.string.job_candidate_profile_email_modification_input_email_verification,
                    pageState.inputState.emailVerification.orEmpty(),
                    {
                        onEmailChanged.invoke(
                            pageState.inputState.copy(
                                email = pageState.inputState.email,
                                emailVerification = it
                            )
                        )
                    },
                    null,
                    widthModifier
                )
            }
        }
        VerticalSpacer(SpaceSize.medium)
        // The enabled flag comes straight from buttonState, and clicks are forwarded unchanged.
        ActionButton(
            pageState.buttonState.isEnabled,
            onActionClicked,
            widthModifier
        )
        VerticalSpacer(SpaceSize.medium)
    }
}
