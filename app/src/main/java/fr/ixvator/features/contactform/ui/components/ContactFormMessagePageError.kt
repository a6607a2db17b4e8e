/*
 * Renders the error state of a contact form message page. ContactFormMessagePageError maps each
 * MessageError case to one of three wrappers. Each wrapper hands GenericError a fixed
 * illustration, title, message and optional button label. GenericError stacks these in a centred
 * column and shows a filled button only when a label resource is given, passing isLoading through
 * to it. The caller's modifier is applied only to the outer column, while the button always fills
 * the available width.
 */
package fr.ixvator.features.contactform.ui.components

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
import fr.ixvator.features.contactform.ui.models.MessageError
import fr.ixvator.libraries.compose.R as compose_R

@Composable
fun ContactFormMessagePageError(
    error: MessageError,
    isLoading: Boolean,
    onRetryClick: () -> Unit,
    onUnderstandClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Generic is matched by type, so any instance of it shows the same retry screen as Form, and
    // any MessageError value not listed here renders nothing at all.
    when (error) {
        // The deleted ad screen has no button, so isLoading has no visible effect here.
        MessageError.DeletedAd -> DeleteAdError(
            modifier = modifier,
            isLoading = isLoading
        )

        is MessageError.Generic,
        MessageError.Form -> DefaultError(
            modifier = modifier,
            isLoading = isLoading,
            onButtonClick = onRetryClick
        )

        // Unlike the retry screen, this button is wired to onUnderstandClick rather than
        // onRetryClick.
        MessageError.TooManyRequest -> TooManyRequestError(
            modifier = modifier,
            isLoading = isLoading,
            onButtonClick = onUnderstandClick
        )

        else -> {}
    }
}

@Composable
fun TooManyRequestError(isLoading: Boolean, onButtonClick: () -> Unit, modifier: Modifier = Modifier) {
    GenericError(
        modifier = modifier,
        illustrationId = R.drawable.contactform_too_many_request_error,
        titleResId = R.string.contactform_error_too_many_requests_title,
        messageResId = R.string.contactform_error_too_many_requests_content,
        actionResId = R.string.contactform_error_too_many_requests_action,
        onButtonClick = onButtonClick,
        isLoading = isLoading
    )
}

@Composable
fun DeleteAdError(isLoading: Boolean, modifier: Modifier = Modifier) {
    // A null actionResId means GenericError draws no button, so this screen offers no action.
    GenericError(
        modifier = modifier,
        illustrationId = R.drawable.contactform_error_image,
        titleResId = R.string.contactform_error_title_message,
        messageResId = R.string.contactform_error_deleted_ad,
        actionResId = null,
        isLoading = isLoading
    )
}

@Composable
fun DefaultError(isLoading: Boolean, onButtonClick: () -> Unit, modifier: Modifier = Modifier) {
    // The retry label comes from the shared compose library resources rather than this feature's
    // strings, hence the aliased R import.
    GenericError(
        modifier = modifier,
        illustrationId = R.drawable.contactform_error_image,
        titleResId = R.string.contactform_error_title_message,
        messageResId = R.string.contactform_error_details,
        actionResId = compose_R.string.compose_error_retry_text,
        onButtonClick = onButtonClick,
        isLoading = isLoading
    )
}

@Composable
fun GenericError(
    @DrawableRes illustrationId: Int,
    @StringRes titleResId: Int,
    @StringRes messageResId: Int,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    @StringRes actionResId: Int? = null,
    onButtonClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description is null, so accessibility services treat the illustration as
        // decorative.
        Illustration(illustrationId, null)
        VerticalSpacer(32.dp)
        Text(
            text = stringResource(id = titleResId),
            style = SparkTheme.typography.headline1,
            textAlign = TextAlign.Center
        )
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(id = messageResId),
            textAlign = TextAlign.Center
        )
        // This spacer is emitted even when no button follows.
        VerticalSpacer(16.dp)
        // The button is shown only for a non-null actionResId; onButtonClick defaults to a no-op
        // so callers without a button can leave it out.
        actionResId?.let {
            ButtonFilled(
                onClick = onButtonClick,
                text = stringResource(id = it),
                modifier = Modifier.fillMaxWidth(),
                isLoading = isLoading
            )
        }

    }
}
