/*
 * Provides stateless home delivery pieces for the offer screen: a scrollable informational block
 * and a contact-seller bar. Both read colors and text styles from the theme composition locals
 * where they are called, and every user action leaves through callbacks supplied by the caller.
 * The object also keeps one shared composable lambda instance.
 */
package app.negotiation.offer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.notificationpreferences.ui.TextComponent
import app.ui.icon.ResourceIcon
import com.fenlelia.spark.components.surface.Surface
import app.ui2.ButtonVariant
import app.ui2.ComposeUtils
import com.fenlelia.spark.components.spacer.VerticalSpacer
import ui.theme.LocalAppTypography
import ui.theme.LocalThemeColors
import ui.theme.colorOf

object HomeDeliveryComposables {

    @Composable
    fun DeliveryInfoContent(paddingValues: PaddingValues) {
        // Padding is applied outside verticalScroll, so the scrolling content sits inside the
        // padded area rather than scrolling under it.
        Column(modifier = Modifier.padding(paddingValues).verticalScroll(rememberScrollState())) {
            VerticalSpacer(16)
            // The icon is centered by its own align modifier, while the texts fill the width and
            // center their lines.
            ResourceIcon(
                R.drawable.ui_ic_light_info,
                null,
                Modifier.align(Alignment.CenterHorizontally)
            )
            VerticalSpacer(8)
            TextComponent(
                text = stringResource(R.string.negotiation_offer_screen_home_delivery_info_item_1_text),
                modifier = Modifier.fillMaxWidth(),
                color = LocalThemeColors.current.textColor,
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.bodyStyle
            )
            // The second text uses the caption style and wraps the color in colorOf, unlike the
            // first.
            TextComponent(
                text = stringResource(R.string.negotiation_offer_screen_home_delivery_info_item_2_text),
                modifier = Modifier.fillMaxWidth(),
                color = colorOf(LocalThemeColors.current.textColor),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.captionStyle
            )
        }
    }

    /**
     * Renders a bar framed by dividers: a title row with a close icon, then a row with the contact
     * button and a tertiary secondary button; each click only calls its matching lambda.
     */
    @Composable
    fun ContactSellerSection(
        onContactSeller: () -> Unit,
        onClose: () -> Unit,
        onSecondaryButtonClicked: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        Surface {
            Column {
                ComposeUtils.HorizontalDivider()
                VerticalSpacer(16)
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the title take the remaining width, pushing the close button
                    // to the row's end.
                    TextComponent(
                        text = stringResource(R.string.negotiation_offer_home_delivery_contact_seller_section_title),
                        modifier = Modifier.weight(1f),
                        style = LocalAppTypography.current.heading6Style,
                        fontWeight = FontWeight.Bold
                    )
                    // contentDescription gives the close icon an accessible label.
                    ComposeUtils.IconButton(
                        onClick = onClose,
                        contentPadding = PaddingValues(12.dp),
                        painter = painterResource(R.drawable.ui_ic_close),
                        contentDescription = stringResource(R.string.core_libraries_close)
                    )
                }
                VerticalSpacer(16)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This is the Material Button, styled only through its inverted text color,
                    // whereas the secondary action uses ComposeUtils.Button with the tertiary
                    // variant.
                    Button(
                        onClick = onContactSeller,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        content = {
                            Text(
                                style = LocalAppTypography.current.captionStyle,
                                text = stringResource(R.string.negotiation_offer_home_delivery_contact_seller_button),
                                color = LocalThemeColors.current.textColorInverted
                            )
                        }
                    )
                    ComposeUtils.HorizontalSpacer(16)
                    ComposeUtils.Button(
                        onClick = onSecondaryButtonClicked,
                        variant = ButtonVariant.TERTIARY,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    ) {
                        // maxLines = 1 keeps the secondary label on a single line beside the
                        // contact button.
                        Text(
                            text = stringResource(R.string.home_delivery_offer_accepted_dialog_delivery_primary_button),
                            color = colorOf(LocalThemeColors.current.textColor),
                            style = LocalAppTypography.current.captionStyle,
                            maxLines = 1
                        )
                    }
                }
                // The closing spacer and divider mirror the opening ones, framing the section
                // symmetrically.
                VerticalSpacer(16)
                ComposeUtils.HorizontalDivider()
            }
        }
    }

    /**
     * Created once when the object initializes, with a fixed key and tracking off, wrapping
     * ComposeContentLambda built with 0.
     */
    val contentLambda: ComposableLambda = composableLambdaInstance(
        501898071,
        false,
        ComposeContentLambda(0)
    )
}
