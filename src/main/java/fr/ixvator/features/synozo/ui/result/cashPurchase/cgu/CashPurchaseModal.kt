/*
 * Renders a modal dialog of purchase terms: a centered title, an intro paragraph, three titled
 * bullet lists and a final section with two link bullets, all taken from string resources.
 * CashPurchaseScreenModal builds the content and hands it to ModalScaffold's header and body
 * slots. SimpleBulletPoint and ClickableBulletPoint each draw a caption-styled title and then
 * bullet paragraphs with a hanging indent. For the link section, the modal builds each
 * BulletHyperLink as padded, styled label text plus a url from a resource. ClickableBulletPoint
 * shows each label in a bullet with a separate underlined text below it that opens that url
 * through the URI handler when tapped.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.cgu

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.synozo.R
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Closing is left to the caller through onCloseClick, which goes straight to the scaffold's
 * onClose. The caller's modifier gets fillMaxWidth appended, so the dialog spans the available
 * width whatever is passed.
 */
@Composable
internal fun CashPurchaseScreenModal(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LighthouseTheme(false) {
        // ModalScaffold supplies the frame; only the header text and the body column are given
        // here.
        ModalScaffold(
            onClose = onCloseClick,
            modifier = modifier.fillMaxWidth(),
            headerText = {
                Text(
                    text = stringResource(id = R.string.vehicle_estimation_cash_purchase_cgu_title),
                    textAlign = TextAlign.Center,
                )
            },
            body = {
                val underline = SpanStyle(
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(id = R.string.vehicle_estimation_cash_purchase_cgu_body),
                        textAlign = TextAlign.Start,
                    )

                    // Resolved strings are collected in a plain list and turned into an
                    // ImmutableList to match SimpleBulletPoint's parameter type; one bullet line
                    // is drawn per entry.
                    SimpleBulletPoint(
                        titleRes = R.string.vehicle_estimation_cash_purchase_cgu_bullet1_description,
                        bulletList = listOf(
                            stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet1_desc1),
                            stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet1_desc2),
                            stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet1_desc3),
                        ).toImmutableList(),
                    )

                    SimpleBulletPoint(
                        titleRes = R.string.vehicle_estimation_cash_purchase_cgu_bullet2_description,
                        bulletList = listOf(
                            stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet2_desc1),
                            stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet2_desc2),
                            stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet2_desc3),
                        ).toImmutableList(),
                    )

                    // This group holds two entries rather than three; SimpleBulletPoint needs no
                    // other change for a different count.
                    SimpleBulletPoint(
                        titleRes = R.string.vehicle_estimation_cash_purchase_cgu_bullet3_description,
                        bulletList = listOf(
                            stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet3_desc1),
                            stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet3_desc2),
                        ).toImmutableList(),
                    )

                    // Each BulletHyperLink pairs its displayed text with the url opened when the
                    // matching link row is tapped.
                    ClickableBulletPoint(
                        firstLink = BulletHyperLink(
                            fullText = buildAnnotatedString {
                                // Padding an empty string to length 7 with spaces yields seven
                                // spaces, which sit between the bullet's tabs and the label and
                                // shift the label further right.
                                append(
                                    "".padEnd(
                                        length = 7,
                                        padChar = ' ',
                                    ),
                                )
                                // Only the label falls inside this span, so it is bold and
                                // underlined while the leading spaces get no underline.
                                withStyle(style = underline) {
                                    append(
                                        stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet4_desc1),
                                    )
                                }
                            },
                            url = stringResource(
                                id = R.string.vehicle_estimation_dealers_abuse_alert_link,
                            ),
                        ),
                        secondLink = BulletHyperLink(
                            fullText = buildAnnotatedString {
                                // Same layout as the first link: seven spaces, then the styled
                                // label, with its own url.
                                append(
                                    "".padEnd(
                                        length = 7,
                                        padChar = ' ',
                                    ),
                                )
                                withStyle(style = underline) {
                                    append(
                                        stringResource(R.string.vehicle_estimation_cash_purchase_cgu_bullet4_desc2),
                                    )
                                }
                            },
                            url = stringResource(
                                id = R.string.vehicle_estimation_cash_purchase_cgu_bullethyperlinkpole,
                            ),
                        ),
                    )
                }
            },
        )
    }
}

/**
 * Draws a caption title and then one Text holding every bullet. With an empty list, the title
 * still shows above an empty bullet Text.
 */
@Composable
internal fun SimpleBulletPoint(
    @StringRes titleRes: Int,
    bulletList: ImmutableList<String>,
    modifier: Modifier = Modifier,
) {
    // Hanging indent so wrapped lines align after the bullet
    val paragraphStyle = ParagraphStyle(
        textIndent = TextIndent(
            restLine = 12.sp,
        ),
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = titleRes),
            style = SparkTheme.typography.caption,
        )

        // The caller's modifier is applied to this bullet Text rather than the Column, so it
        // affects only the bullet block, on top of its 6dp start padding.
        Text(
            text = buildAnnotatedString {
                bulletList.forEach {
                    // Wrapping each item in its own ParagraphStyle span makes it a separate
                    // paragraph. Items therefore stack on their own lines without explicit
                    // newlines, and restLine indents only wrapped lines by 12sp.
                    withStyle(style = paragraphStyle) {
                        append('\u2022')
                        // Two tabs separate the bullet character from the item text on the first
                        // line.
                        append("\t\t")
                        append(it)
                    }
                }
            },
            modifier = modifier.padding(start = 6.dp),
            style = SparkTheme.typography.caption,
        )
    }
}

/**
 * Shows a fixed title, then for each of the two links a bullet with its styled label and, below
 * it, a tappable text that opens that link's url.
 */
@Composable
internal fun ClickableBulletPoint(
    firstLink: BulletHyperLink,
    secondLink: BulletHyperLink,
) {
    // The handler is read here during composition because CompositionLocal values can't be read
    // inside the non-composable click lambdas, which capture it instead.
    val uriHandler = LocalUriHandler.current
    // Hanging indent so wrapped lines align after the bullet
    val paragraphStyle = ParagraphStyle(
        textIndent = TextIndent(
            restLine = 12.sp,
        ),
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.vehicle_estimation_cash_purchase_cgu_bullet4_description),
            style = SparkTheme.typography.caption,
        )

        // This bullet row itself is not clickable; tapping is handled by the Text that follows.
        Text(
            text = buildAnnotatedString {
                withStyle(style = paragraphStyle) {
                    append('\u2022')
                    append("\t\t")
                    // Appending the AnnotatedString keeps its bold underline span, and its seven
                    // leading spaces follow the two tabs.
                    append(firstLink.fullText)
                }
            },
            modifier = Modifier.padding(start = 6.dp),
            style = SparkTheme.typography.caption,
        )
        // Both link rows show the same resource text. Because clickable comes after the start
        // padding, the 6dp inset lies outside the tap area, while fillMaxWidth extends the tap
        // area across the row.
        Text(
            text = AnnotatedString(stringResource(R.string.vehicle_estimation_cash_purchase_cgu_clickable_link)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 6.dp)
                .clickable {
                    // The url comes from firstLink as resolved by the modal from a string
                    // resource.
                    uriHandler.openUri(firstLink.url)
                },
            textDecoration = TextDecoration.Underline,
            style = SparkTheme.typography.caption.highlight,
        )

        // Mirrors the first link's bullet row, using secondLink's prebuilt text.
        Text(
            text = buildAnnotatedString {
                withStyle(style = paragraphStyle) {
                    append('\u2022')
                    append("\t\t")
                    append(secondLink.fullText)
                }
            },
            modifier = Modifier.padding(start = 6.dp),
            style = SparkTheme.typography.caption,
        )
        Text(
            text = AnnotatedString(stringResource(R.string.vehicle_estimation_cash_purchase_cgu_clickable_link)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 6.dp)
                .clickable {
                    // Opens secondLink's url, so each link row opens its own url although the two
                    // rows show the same label.
                    uriHandler.openUri(secondLink.url)
                },
            textDecoration = TextDecoration.Underline,
            style = SparkTheme.typography.caption.highlight,
        )
    }
}
