/*
 * Defines dialog variants built on one frame. Each framed variant picks a content lambda, a
 * main-button label and a click handler, and DialogFrame passes them to DialogHost, which supplies
 * the Modifier the content receives. The preview variants skip the frame and call
 * DialogTitleAndMessage directly with a fixed icon, title and message. The content lambdas stack a
 * weighted image over text resolved through str, so the image absorbs any leftover height.
 */
package app.profilereport.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.notificationpreferences.ui.TextComponent
import app.ui.compose12.Icon
import app.ui.lambdas.ColoredTextButton
import com.fenlelia.spark.components.spacer.VerticalSpacer
import ui.theme.AppTypography

/**
 * Renders the error title and message under the failed icon. The caller's modifier is forwarded to
 * the column.
 */
@Composable
fun PreviewErrorDialog(
    modifier: Modifier = Modifier,
) = DialogTitleAndMessage(
    R.drawable.ic_msg_failed,
    R.string.PrivacyErrorTitle,
    R.string.PrivacyErrorMessage,
    modifier,
)

/**
 * Dismissing the dialog and pressing the main button both call onClose, so dismissal is the only
 * action this dialog offers.
 */
@Composable
fun CloseDialog(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) = DialogFrame(
    onClose = onClose,
    onMainButtonClick = onClose,
    mainButtonTextId = R.string.PrivacyDialogClose,
    content = ErrorIconContent,
)

@Composable
fun BlockDialog(
    isChannel: Boolean,
    onClose: () -> Unit,
    onBlock: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only a channel gets a block action. With isChannel true the button shows the block label and
    // calls onBlock; otherwise it shows the close label and calls onClose. The label and the
    // handler test the same flag, so change them together.
    val resId = if (isChannel) {
        R.string.PrivacyDialogBlock
    } else {
        R.string.PrivacyDialogClose
    }

    DialogFrame(
        onClose = onClose,
        onMainButtonClick = { if (isChannel) onBlock() else onClose() },
        mainButtonTextId = resId,
        content = BlockDialogContent,
    )
}

/**
 * The button always calls onRetry. isChannel only decides whether the button is drawn as
 * prominent.
 */
@Composable
fun RetryDialog(
    isChannel: Boolean,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) = DialogFrame(
    onClose = onClose,
    onMainButtonClick = onRetry,
    mainButtonTextId = R.string.Retry,
    buttonIsProminent = isChannel,
    content = RetryDialogContent,
)

@Composable
fun PreviewWarningDialog(
    modifier: Modifier = Modifier,
) = DialogTitleAndMessage(
    R.drawable.ic_msg_alert,
    R.string.PrivacyWarningTitle,
    R.string.PrivacyWarningMessage,
    modifier,
)

/**
 * Wired the same way as RetryDialog. Only its content differs, because it centers its items
 * horizontally.
 */
@Composable
fun RetryVariantDialog(
    isChannel: Boolean,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) = DialogFrame(
    onClose = onClose,
    onMainButtonClick = onRetry,
    mainButtonTextId = R.string.Retry,
    buttonIsProminent = isChannel,
    content = RetryVariantContent,
)

/**
 * Uses the same icon and title as PreviewWarningDialog and differs only in the message string.
 */
@Composable
fun PreviewInfoDialog(
    modifier: Modifier = Modifier,
) = DialogTitleAndMessage(
    R.drawable.ic_msg_alert,
    R.string.PrivacyWarningTitle,
    R.string.PrivacyWarningInvalid,
    modifier,
)

@Composable
fun PreviewSuccessDialog(
    modifier: Modifier = Modifier,
) = DialogTitleAndMessage(
    R.drawable.ic_msg_failed,
    R.string.PrivacySuccessTitle,
    R.string.PrivacySuccessMessage,
    modifier,
)

/**
 * The image has a fixed 202 by 147 dp size rather than a weight. The texts are centered both in
 * the column and within themselves, so wrapped lines stay centered.
 */
@Composable
fun DialogTitleAndMessage(
    iconId: Int,
    titleId: Int,
    messageId: Int,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(iconId, null, Modifier.size(202.dp, 147.dp))
        VerticalSpacer(24f)
        TextComponent(
            text = str(titleId),
            textAlign = TextAlign.Center,
            style = AppTypography.fontFamilies.current.title
        )
        VerticalSpacer(8f)
        TextComponent(
            text = str(messageId),
            textAlign = TextAlign.Center,
            style = AppTypography.fontFamilies.current.body
        )
    }
}

/**
 * The main button fills the width and is padded above the navigation bar. buttonIsProminent
 * defaults to false, so only callers that pass it get the prominent style. The Modifier handed to
 * content comes from DialogHost.
 */
@Composable
fun DialogFrame(
    onClose: () -> Unit,
    onMainButtonClick: () -> Unit,
    mainButtonTextId: Int,
    buttonIsProminent: Boolean = false,
    content: @Composable (modifier: Modifier) -> Unit,
) {
    DialogHost(
        onClose = onClose,
        modifier = Modifier,
        mainButton = {
            ColoredTextButton(
                onClick = onMainButtonClick,
                text = str(mainButtonTextId),
                modifier = Modifier.fillMaxWidth(1f).navigationBarsPadding(),
                isProminent = buttonIsProminent,
            )
        },
        content = { content(it) },
    )
}

/**
 * Instead of a title and subtitle, this content shows a ProfileInfoRow built from an icon and two
 * string ids, followed by 20 of trailing space.
 */
val ErrorIconContent: @Composable (Modifier) -> Unit = {
    Column(it) {
        Icon(R.drawable.privacy_pic, null, Modifier.weight(1f))
        VerticalSpacer(24f)
        ProfileInfoRow(R.drawable.msg_info, R.string.PrivacyProfileReportTypeMalware, R.string.PrivacyIsReportedAsMalwareDescription)
        VerticalSpacer(20f)
    }
}

/**
 * A shorthand that gives every content lambda the theme's title style.
 */
@Composable
fun Title(textId: Int) =
    TextComponent(
        text = str(textId),
        style = AppTypography.fontFamilies.current.title
    )

/**
 * A shorthand that gives every content lambda the theme's body style.
 */
@Composable
fun Subtitle(textId: Int) =
    TextComponent(
        text = str(textId),
        style = AppTypography.fontFamilies.current.body
    )

val RetryDialogContent: @Composable (Modifier) -> Unit = {
    Column(it) {
        Icon(R.drawable.privacy_pic, null, Modifier.weight(1f))
        VerticalSpacer(24f)
        Title(R.string.PrivacyErrorTitle)
        VerticalSpacer(8f)
        Subtitle(R.string.PrivacyErrorMessage)
    }
}

val RetryVariantContent: @Composable (Modifier) -> Unit = {
    Column(it, horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(R.drawable.privacy_pic, null, Modifier.weight(1f))
        VerticalSpacer(24f)
        Title(R.string.PrivacyErrorTitle)
        VerticalSpacer(8f)
        Subtitle(R.string.PrivacyErrorMessage)
    }
}

/**
 * Same layout as RetryDialogContent, but with warning strings and 20 of trailing space after the
 * subtitle.
 */
val WarningContent: @Composable (Modifier) -> Unit = {
    Column(it) {
        Icon(R.drawable.privacy_pic, null, Modifier.weight(1f))
        VerticalSpacer(24f)
        Title(R.string.PrivacyWarningTitle)
        VerticalSpacer(8f)
        Subtitle(R.string.PrivacyWarningInvalid)
        VerticalSpacer(20f)
    }
}

/**
 * BlockDialog passes this content whether or not isChannel is set, so only the button changes
 * between the two cases.
 */
val BlockDialogContent: @Composable (Modifier) -> Unit = {
    Column(it) {
        Icon(R.drawable.privacy_dialog, null, Modifier.weight(1f))
        VerticalSpacer(24f)
        Title(R.string.PrivacyR2ReportContent)
        VerticalSpacer(8f)
        Subtitle(R.string.PrivacyR2ReportContentDesc)
    }
}
