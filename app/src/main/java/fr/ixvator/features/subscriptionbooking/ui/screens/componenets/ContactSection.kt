/*
 * Renders a contact help block with a header, a subheader and a row that puts an illustration
 * beside a styled message whose phone-number and help-pages segments can be tapped.
 * toContactMessage builds the message from five string resources and tags the phone and help
 * segments with string annotations. ClickableContactMessage reads those tags at the tapped
 * character index and either opens the dialer with the encoded number or opens the help URL in a
 * tab. The builder and the click handler both rely on the tag constants below, so the two must
 * stay in step.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.ContactHelpViewState

/**
 * The click handler queries this same tag to find the phone-number range.
 */
const val PHONE_TAG = "phone"

const val HELP_TAG = "help"

/**
 * Dial URI format, filled with the encoded number, so "+33 1" becomes "tel:%2B33%201".
 */
const val PHONE_PATTERN = "tel:%s"

@Composable
fun ContactSection(viewState: ContactHelpViewState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(viewState.sectionHeader),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.headline2
        )
        Text(
            text = stringResource(viewState.sectionSubHeader),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.subhead
        )
        Row(
            modifier = Modifier.padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Illustration(R.drawable.subscription_booking_illustration_vente, null)
            HorizontalSpacer(16.dp)
            ClickableContactMessage(viewState)
        }
    }
}

@Composable
fun ClickableContactMessage(viewState: ContactHelpViewState, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The number is encoded before it goes into the URI so that characters such as '+' and spaces
    // survive Uri.parse. The visible text uses the raw resource.
    val phoneNumber = String.format(
        PHONE_PATTERN,
        Uri.encode(stringResource(id = viewState.phoneNumber))
    )
    val helpUrl = stringResource(id = viewState.helpPagesUrl)
    // The same AnnotatedString instance is both displayed and queried, so the click offsets line
    // up with its annotation ranges.
    val contactMessageWithHelpLink = viewState.toContactMessage()
    ClickableText(
        modifier = modifier,
        text = contactMessageWithHelpLink,
        style = SparkTheme.typography.body2,
        onClick = { clickedIndex ->
            // Dispatch the click according to the annotated span under the clicked character
            contactMessageWithHelpLink.getStringAnnotations(
                start = clickedIndex,
                end = clickedIndex,
                tag = PHONE_TAG
            ).firstOrNull()?.let {
                // ACTION_DIAL opens the dialer with the number already filled in and doesn't place
                // the call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse(phoneNumber)
                context.startActivity(intent)
            }
            contactMessageWithHelpLink.getStringAnnotations(
                start = clickedIndex,
                end = clickedIndex,
                tag = HELP_TAG
            ).firstOrNull()?.let {
                // The tags cover separate ranges, so a tap fires at most one of the two actions,
                // and a tap on plain text fires neither.
                context.openUrlInTab(helpUrl)
            }
        }
    )
}

@Composable
fun ContactHelpViewState.toContactMessage(): AnnotatedString = buildAnnotatedString {
    val sparkColors = SparkTheme.colors
    withStyle(
        style = SpanStyle(color = sparkColors.onSurface)
    ) {
        append(stringResource(id = this@toContactMessage.messagePartBegin))
    }
    // The annotation is pushed here and popped after the number, so its range covers exactly the
    // phone text. Without the pop, the text that follows would also open the dialer.
    pushStringAnnotation(tag = PHONE_TAG, annotation = "")
    withStyle(
        style = SpanStyle(
            fontWeight = FontWeight.Bold,
            color = sparkColors.support
        )
    ) {
        append(stringResource(id = this@toContactMessage.phoneNumber))
    }
    pop()
    withStyle(
        style = SpanStyle(color = sparkColors.onSurface)
    ) {
        append(stringResource(id = this@toContactMessage.messagePartMiddle))
    }
    // Same bracketing as the phone segment, so only the help-pages text opens the URL.
    pushStringAnnotation(tag = HELP_TAG, annotation = "")
    withStyle(
        style = SpanStyle(
            fontWeight = FontWeight.Bold,
            color = sparkColors.support
        )
    ) {
        append(stringResource(id = this@toContactMessage.helpPages))
    }
    pop()
    withStyle(
        style = SpanStyle(color = sparkColors.onSurface)
    ) {
        append(stringResource(id = this@toContactMessage.messagePartEnd))
    }
}
