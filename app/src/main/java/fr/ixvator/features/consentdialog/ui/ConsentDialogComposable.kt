/*
 * Builds the consent dialog shown as a modal Compose window, a card that pairs a scrolling notice
 * with fixed action controls beneath it. The caller gets a composable lambda from newComposable
 * and must invoke it inside a composition. Each user action is passed back through one of the
 * supplied callbacks, so the dialog holds no state of its own besides its scroll position. The
 * vendor count is read once per composition of the card body, and it decides between the counted
 * and uncounted versions of both the notice text and the partners link.
 */
package fr.ixvator.features.consentdialog.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.features.consentdialog.R
import javax.inject.Inject

/**
 * Defines an access point to interact with ConsentDialog views.
 */
interface ConsentDialogComposable {

    /**
     * Creates and returns a composable for displaying consent dialog information.
     *
     * @param onRefuse Lambda function triggered when the user chooses to refuse vendor-specific consent.
     * @param onAgreement Lambda function triggered when the user agrees to all vendor-specific consents.
     * @param executeOnLinkToVendorsClick Lambda function triggered when the user clicks on a link to view vendor details.
     * @param getTotalVendorCount Lambda function to retrieve the total count of vendors associated with the consent.
     * @param executeOnLearnMore Lambda function triggered when the user selects the learn more option.
     * @param onImprintClick Lambda function triggered when the user clicks on a link to view imprint information.
     * @return A Composable function that displays the consent dialog.
     */
    fun newComposable(
        onRefuse: (Int) -> Unit,
        onAgreement: () -> Unit,
        executeOnLinkToVendorsClick: (Int) -> Unit,
        getTotalVendorCount: () -> Int?,
        executeOnLearnMore: () -> Unit,
        onImprintClick: (String) -> Unit
    ): @Composable () -> Unit

    /**
     * Provides a default implementation of the [ConsentDialogComposable] interface.
     *
     * This class serves as the default composable creator for consent dialogs.
     *
     * @see ConsentDialogComposable for details on the interface functionality.
     */
    class DefaultImpl @Inject constructor() : ConsentDialogComposable {

        /**
         * Nothing is drawn when this method is called: it only captures the callbacks in the
         * returned lambda, and the UI appears when the caller invokes that lambda during
         * composition. The onImprintClick parameter is accepted, but nothing in the returned
         * lambda calls it.
         */
        override fun newComposable(
            onRefuse: (linkRes: Int) -> Unit,
            onAgreement: () -> Unit,
            executeOnLinkToVendorsClick: (linkRes: Int) -> Unit,
            getTotalVendorCount: () -> Int?,
            executeOnLearnMore: () -> Unit,
            onImprintClick: (String) -> Unit
        ): @Composable () -> Unit = {
            Dialog(
                onDismissRequest = { },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                // Because usePlatformDefaultWidth is false, the card spans the window width minus
                // 32dp on each side, and the 60dp vertical padding keeps it clear of the top and
                // bottom edges.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 32.dp, vertical = 60.dp),
                    shape = SparkTheme.shapes.large,
                ) {
                    // Children are stacked top to bottom: the scrolling notice first, then the
                    // partners link and the two buttons.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This is read on every recomposition of this column, so a count that
                        // changes takes effect on the next recomposition. A null count selects the
                        // strings that need no number.
                        val totalVendorCount: Int? = getTotalVendorCount()
                        // weight(1F) gives this column only the height left after the link and
                        // buttons below are measured, so those controls stay visible and only the
                        // notice scrolls. The padding comes after verticalScroll, so it sits
                        // inside the scrolled content and scrolls away with it.
                        Column(
                            modifier = Modifier
                                .verticalScroll(rememberScrollState())
                                .weight(1F)
                                .padding(horizontal = 16.dp)
                                .padding(top = 24.dp)
                        ) {
                            // A null contentDescription makes accessibility services treat the
                            // logo as decorative.
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.consentdialog_logo),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(24.dp),
                                tint = SparkTheme.colors.main,
                                size = IconSize.ExtraLarge
                            )

                            // This copies the body2 text style and adds underline and centred
                            // alignment. Since the text fills the full width, the visible centring
                            // comes from textAlign, not from align().
                            val agreeWithoutAgreeStyle = SparkTheme.typography.body2.copy(
                                color = SparkTheme.colors.onSurface,
                                textDecoration = TextDecoration.Underline,
                                textAlign = TextAlign.Center,
                            )
                            val agreeWithoutAgreeText = annotatedStringResource(id = R.string.consentdialog_notice_continue_without_agree)

                            // ClickableText passes the character offset of the tap to onClick, so
                            // onRefuse receives that offset, not a resource id. For example, a tap
                            // on the fifth character passes 4.
                            ClickableText(
                                text = agreeWithoutAgreeText,
                                style = agreeWithoutAgreeStyle,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(alignment = Alignment.CenterHorizontally)
                                    .padding(top = 16.dp)
                                    .padding(horizontal = 16.dp),
                                onClick = onRefuse
                            )

                            // The title is bold and justified, with 16dp between it and the refuse
                            // text above.
                            Text(
                                text = stringResource(id = R.string.consentdialog_notice_title),
                                modifier = Modifier.padding(top = 16.dp),
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Justify
                            )

                            // The body text changes only with whether a count exists. A count of
                            // 12 is passed as the format argument to consentdialog_notice_body,
                            // while null uses the string that takes no argument.
                            Text(
                                text = if (totalVendorCount == null) {
                                    stringResource(id = R.string.consentdialog_notice_body_with_no_value)
                                } else {
                                    stringResource(
                                        id = R.string.consentdialog_notice_body,
                                        totalVendorCount
                                    )
                                },
                                modifier = Modifier.padding(top = 16.dp),
                                textAlign = TextAlign.Justify,
                                style = SparkTheme.typography.body2
                            )
                        }

                        // This link sits outside the scrolling column, so it is always visible.
                        // Like the refuse text, its onClick gets the tapped character offset.
                        ClickableText(
                            text = buildAnnotatedString {
                                // The whole appended string is wrapped in one body2 span with
                                // underline, so the entire link is underlined whichever string is
                                // chosen.
                                withStyle(
                                    style = SparkTheme.typography.body2.toSpanStyle().copy(
                                        color = SparkTheme.colors.onSurface,
                                        textDecoration = TextDecoration.Underline,
                                    )
                                ) {
                                    // This follows the same null rule as the body text, so the two
                                    // texts always agree on whether a number is shown.
                                    if (totalVendorCount == null) {
                                        append(stringResource(id = R.string.consentdialog_see_our_partners_with_no_value))
                                    } else {
                                        append(
                                            stringResource(
                                                id = R.string.consentdialog_see_our_partners,
                                                totalVendorCount
                                            )
                                        )
                                    }
                                }
                            },
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .padding(horizontal = 16.dp),
                            onClick = executeOnLinkToVendorsClick
                        )

                        // The filled button reports agreement to every vendor through onAgreement,
                        // which takes no arguments.
                        ButtonFilled(
                            onClick = onAgreement,
                            text = stringResource(id = R.string.consentdialog_notice_agree),
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth(),
                            intent = ButtonIntent.Support,
                        )

                        // The outlined button's label comes from the disagree string, but it calls
                        // executeOnLearnMore. Refusing is reached only through the underlined text
                        // at the top. The 16dp bottom padding is the gap between the last control
                        // and the card edge.
                        ButtonOutlined(
                            onClick = executeOnLearnMore,
                            text = stringResource(id = R.string.consentdialog_notice_disagree),
                            modifier = Modifier
                                .padding(top = 4.dp, bottom = 16.dp)
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth(),
                            intent = ButtonIntent.Support
                        )
                    }
                }
            }
        }
    }
}
