/*
 * Renders the error states of the contact form's message tab. ContactFormMessagePageError picks a
 * variant for each error case. Each variant passes drawable and string resource ids to
 * GenericError, which centres an illustration, a title, a message and an optional full-width
 * button in a column. Callers supply the click callbacks: a retry action for form and generic
 * errors, and an acknowledgement action for the too-many-requests case.
 */
package fr.ixvator.features.contactform.old.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.contactform.R
import fr.ixvator.features.contactform.old.models.TabState
import fr.ixvator.libraries.compose.R as ComposeR

@Composable
internal fun ContactFormMessagePageError(
    error: TabState.MessageTab.Error,
    onRetryClick: () -> Unit,
    onUnderstandClick: () -> Unit,
) {
    // Any error case not matched below falls to the else branch and renders nothing.
    when (error) {
        // A deleted ad offers no action, so neither callback is passed on.
        TabState.MessageTab.Error.DeletedAd -> {
            DeleteAdError()
        }

        TabState.MessageTab.Error.Form -> {
            DefaultError(onRetryClick)
        }

        is TabState.MessageTab.Error.Generic -> {
            DefaultError(onRetryClick)
        }

        // This is the only branch that uses onUnderstandClick.
        TabState.MessageTab.Error.TooManyRequest -> {
            TooManyRequestError(onUnderstandClick)
        }

        else -> Unit
    }
}

@Composable
internal fun TooManyRequestError(onButtonClick: () -> Unit) {
    GenericError(
        illustrationId = R.drawable.contactform_too_many_request_error,
        titleResId = R.string.contactform_error_too_many_requests_title,
        messageResId = R.string.contactform_error_too_many_requests_content,
        actionResId = R.string.contactform_error_too_many_requests_action,
        onButtonClick = onButtonClick)
}

@Composable
internal fun DeleteAdError() {
    // A null actionResId makes GenericError skip the button, so the default empty onButtonClick is
    // never reachable here.
    GenericError(
        illustrationId = R.drawable.contactform_error_image,
        titleResId = R.string.contactform_error_title_message,
        messageResId = R.string.contactform_error_deleted_ad,
        actionResId = null
    )
}

@Composable
internal fun DefaultError(onButtonClick: () -> Unit) {
    // The retry label comes from the shared compose library resources, not from this feature's R.
    GenericError(
        illustrationId = R.drawable.contactform_error_image,
        titleResId = R.string.contactform_error_title_message,
        messageResId = R.string.contactform_error_details,
        actionResId = ComposeR.string.compose_error_retry_text,
        onButtonClick = onButtonClick)
}

@Composable
internal fun GenericError(
    @DrawableRes illustrationId: Int,
    @StringRes titleResId: Int,
    @StringRes messageResId: Int,
    modifier: Modifier = Modifier,
    @StringRes actionResId: Int? = null,
    onButtonClick: () -> Unit = {},
) {
    // No caller here passes a modifier, so Arrangement.Center only has an effect if the parent
    // gives the column extra height.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null contentDescription, accessibility services treat the illustration as
        // decorative.
        Illustration(illustrationId, contentDescription = null)
        VerticalSpacer(32.dp)
        Text(text = stringResource(id = titleResId),
            style = SparkTheme.typography.headline1,
            textAlign = TextAlign.Center)
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(id = messageResId),
            textAlign = TextAlign.Center
        )
        // This spacer is emitted even when no button follows, leaving a 16dp trailing gap.
        VerticalSpacer(16.dp)
        actionResId?.let {
            ButtonFilled(
                onClick = onButtonClick,
                text = stringResource(id = it),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
