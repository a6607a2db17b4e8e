package fr.ixvator.libraries.compose.common

import androidx.compose.runtime.Composable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeMedium
import fr.ixvator.libraries.compose.R

private val PreviewGenericErrorDefaultIllustration: @Composable () -> Unit = @Composable {
    GenericErrorDefaultIllustration()
}

private val PreviewGenericErrorDefaultTitle: @Composable () -> Unit = @Composable {
    GenericErrorDefaultTitle()
}

private val PreviewGenericErrorDefaultMessage: @Composable () -> Unit = @Composable {
    GenericErrorDefaultMessage()
}

/**
 * Exposed as getters rather than constants because generated R ids are not compile-time constants
 * in library modules.
 */
internal val DEFAULT_ILLUSTRATION_RES_ID: Int
    @DrawableRes
    get() = R.drawable.compose_generic_error_illustration

internal val DEFAULT_TITLE_RES_ID: Int
    @StringRes
    get() = R.string.compose_error_technical_issue_title

internal val DEFAULT_MESSAGE_RES_ID: Int
    @StringRes
    get() = R.string.compose_error_technical_issue_message

internal val DEFAULT_BUTTON_TEXT_RES_ID: Int
    @StringRes
    get() = R.string.compose_error_retry_text

/**
 * Default generic error composable.
 *
 * This can be used when you have simple design with a default error illustration, default error title
 * and default error message.
 *
 * @param modifier The modifier to be applied on the composable.
 * @param onButtonClicked The callback function to invoke when the button is clicked,
 *  if not present button will be hidden.
 */
@Composable
fun GenericErrorDefault(
    modifier: Modifier = Modifier,
    onButtonClicked: (() -> Unit)? = null
) {
    // The button slot lambda is always passed, but it emits nothing when onButtonClicked is null,
    // so no button space is reserved.
    GenericError(
        modifier = modifier,
        button = {
            if (onButtonClicked != null) {
                // Uses GenericErrorButton's default text resource and no test tag, only the click
                // callback differs.
                GenericErrorDefaultButton(GenericErrorButton(onButtonClicked = onButtonClicked))
            }
        }
    )
}

/**
 * Generic error composable.
 *
 * This can be used when you have simple design with a default error illustration.
 *
 * @param modifier The modifier to be applied on the composable.
 * @param illustrationId The drawable resource id used as error illustration. By default, [DEFAULT_ILLUSTRATION_RES_ID].
 * @param titleResId The string resource id used as error title. By default, [DEFAULT_TITLE_RES_ID].
 * @param messageResId The string resource id used as error message. By default, [DEFAULT_MESSAGE_RES_ID].
 * @param button The [GenericErrorButton] contains button text and callback.
 */
@Composable
fun GenericError(
    modifier: Modifier = Modifier,
    @DrawableRes illustrationId: Int = DEFAULT_ILLUSTRATION_RES_ID,
    @StringRes titleResId: Int = DEFAULT_TITLE_RES_ID,
    @StringRes messageResId: Int = DEFAULT_MESSAGE_RES_ID,
    button: GenericErrorButton? = null
) {
    // Resolves the resource ids to strings here so all overloads funnel into the CharSequence
    // version.
    GenericError(
        modifier = modifier,
        illustrationId = illustrationId,
        title = stringResource(titleResId),
        message = stringResource(messageResId),
        button = button
    )
}

/**
 * Generic error composable.
 *
 * This can be used when you have simple design with a default error illustration.
 *
 * @param modifier The modifier to be applied on the composable.
 * @param illustrationId The drawable resource id used as error illustration. By default, [DEFAULT_ILLUSTRATION_RES_ID].
 * @param title The String or [AnnotatedString] used as error title. By default, [DEFAULT_TITLE_RES_ID].
 * @param message The String or [AnnotatedString] used as error message. By default, [DEFAULT_MESSAGE_RES_ID].
 * @param button The [GenericErrorButton] contains button text and callback.
 */
@Composable
fun GenericError(
    modifier: Modifier = Modifier,
    @DrawableRes illustrationId: Int = DEFAULT_ILLUSTRATION_RES_ID,
    title: CharSequence? = stringResource(DEFAULT_TITLE_RES_ID),
    message: CharSequence? = stringResource(DEFAULT_MESSAGE_RES_ID),
    button: GenericErrorButton? = null
) {
    // Bridges to the slot-based overload; a null button gives an empty slot rather than a null
    // slot.
    GenericError(
        modifier = modifier,
        illustration = { GenericErrorDefaultIllustration(illustrationId) },
        title = { GenericErrorDefaultTitle(title) },
        message = { GenericErrorDefaultMessage(message) },
        button = {
            if (button != null) {
                GenericErrorDefaultButton(button)
            }
        }
    )
}

/**
 * Slot-based layout shared by the public overloads; each slot may be replaced independently.
 */
@Composable
internal fun GenericError(
    modifier: Modifier = Modifier,
    illustration: (@Composable () -> Unit) = { GenericErrorDefaultIllustration() },
    title: (@Composable () -> Unit) = { GenericErrorDefaultTitle() },
    message: (@Composable () -> Unit) = { GenericErrorDefaultMessage() },
    button: (@Composable () -> Unit)? = null
) {
    // fillMaxSize is appended to the caller's modifier, so the error view always takes all space
    // it is given.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this inner column all height left after the button, so the button stays
        // pinned to the bottom while illustration, title and message scroll when they do not fit.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Illustration
            illustration()
            // 32.dp separates the illustration from the title and 8.dp the title from the message;
            // both spacers stay even when a slot emits nothing.
            VerticalSpacer(32.dp)

            // Title
            title()
            VerticalSpacer(8.dp)

            // Message
            message()
        }

        // Button
        button?.invoke()
    }
}

@Composable
fun GenericErrorDefaultIllustration(
    @DrawableRes illustrationId: Int = DEFAULT_ILLUSTRATION_RES_ID
) {
    // contentDescription is null, so the illustration is treated as decorative and skipped by
    // accessibility services.
    Illustration(
        illustrationId,
        contentDescription = null,
        modifier = Modifier.size(270.dp, 180.dp)
    )
}

@Composable
fun GenericErrorDefaultTitle(
    title: CharSequence? = stringResource(DEFAULT_TITLE_RES_ID)
) {
    // Only AnnotatedString and String are rendered; any other CharSequence, such as a Spanned, and
    // null draw nothing and leave just the 8.dp spacer below the illustration spacing.
    when (title) {
        is AnnotatedString -> {
            Text(
                text = title,
                style = SparkTheme.typography.display3,
                textAlign = TextAlign.Center
            )
        }

        is String -> {
            Text(
                text = title,
                style = SparkTheme.typography.display3,
                textAlign = TextAlign.Center
            )
        }

        else -> {}
    }
}

@Composable
fun GenericErrorDefaultMessage(
    message: CharSequence? = stringResource(DEFAULT_MESSAGE_RES_ID)
) {
    // EmphasizeMedium wraps the message so it renders with medium emphasis, unlike the title.
    EmphasizeMedium {
        // Same rule as the title: a null message or a CharSequence that is neither AnnotatedString
        // nor String renders no text.
        when (message) {
            is AnnotatedString -> {
                // The extra 24.dp horizontal padding adds to the 16.dp of the parent column,
                // narrowing the message relative to the title.
                Text(
                    text = message,
                    modifier = Modifier.padding(horizontal = 24.dp),
                    textAlign = TextAlign.Center
                )
            }

            is String -> {
                Text(
                    text = message,
                    modifier = Modifier.padding(horizontal = 24.dp),
                    textAlign = TextAlign.Center
                )
            }

            else -> {}
        }
    }
}

@Composable
fun GenericErrorDefaultButton(
    genericErrorButton: GenericErrorButton
) {
    // The test tag is applied before fillMaxWidth and padding, so the tagged node covers the
    // padded full-width area; with no tag the plain Modifier is used.
    val modifier = genericErrorButton.testTag?.let { Modifier.testTag(it) } ?: Modifier
    ButtonFilled(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        onClick = { genericErrorButton.onButtonClicked() },
        text = stringResource(genericErrorButton.buttonTextResId)
    )
}
