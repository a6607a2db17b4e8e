/*
 * Builds the contents of a dialog: an image, a separator and five sections, each an icon next to a
 * title and body text, two of which end with a link. showCloseDialog hands onClose and the
 * caller's modifier to DialogComponents.DialogHost and fills the host with drawHeader. drawHeader
 * lays everything out in one Column. It passes three sections to drawSection and writes the two
 * link sections out inline, because drawSection has no slot for a link. Both link handlers read
 * the URI handler from the current composition.
 */
package app.dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.linkStyle
import app.compose.lambdas.DialogComponents
import app.ui.divider.SectionSeparator
import app.ui.icons.IconAsset
import app.ui.iconset.AppIcons
import app.ui.image.ResourceImage
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.res.StringResources
import com.fenlelia.spark.components.icons.IconSize
import app.ui.text.AnnotatedText
import app.ui.text.AppText
import app.ui.theme.AppTheme
import app.ui.widgets.LinkText
import app.ui.widgets.annotatedStringResource
import com.google.android.gms.internal.measurement.ThemedIcon

object CloseDialogs {

    /**
     * The caller's modifier styles the host, while drawHeader gets a fresh Modifier, so padding or
     * size passed here never reaches the inner column. Dismissal goes only through onClose.
     */
    @Composable
    fun showCloseDialog(modifier: Modifier = Modifier, onClose: () -> Unit) {
        DialogComponents.DialogHost(
            onClose = onClose,
            modifier = modifier,
        ) {
            drawHeader(Modifier)
        }
    }

    /**
     * title and content are string resource ids. The title is loaded as plain text and marked as
     * an accessibility heading, and the body is loaded as an annotated string. The 8dp vertical
     * padding matches the inline rows in drawHeader, so all five sections are spaced alike.
     */
    @Composable
    fun drawSection(icon: IconAsset, title: Int, content: Int) {
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
        ) {
            // With a null contentDescription, screen readers skip the icon and rely on the heading
            // text beside it.
            ThemedIcon(
                icon = icon,
                contentDescription = null,
                tint = AppTheme.colors.iconTint,
                size = IconSize.Medium
            )
            HorizontalSpacer(8.dp)
            Column(modifier = Modifier) {
                AppText(
                    text = StringResources.load(title),
                    modifier = Modifier.semantics { heading() },
                    style = AppTheme.typography.titleStyle
                )
                VerticalSpacer(8.dp)
                AnnotatedText(
                    text = annotatedStringResource(content),
                    style = AppTheme.typography.bodyStyle
                )
            }
        }
    }

    @Composable
    fun drawHeader(
        modifier: Modifier
    ) {
        // Both link lambdas below capture this handler rather than reading it when clicked.
        val cl = LocalUriHandler.current

        // Each link opens the URL held in its string resource
        val infoIcon = remember { { cl.openUri(StringResources.load(2132088299)) } }
        val close = remember { { cl.openUri(StringResources.load(2132088319)) } }

        Column(modifier = modifier) {
            // The image is centred within the column and has no description, so accessibility
            // services treat it as decorative.
            ResourceImage(
                id = 2131231716,
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            VerticalSpacer(8.dp)

            SectionSeparator()

            // Both savings sections use AppIcons.savingsIcon, so only their titles and bodies tell
            // them apart.
            drawSection(
                icon = AppIcons.savingsIcon,
                title = R.string.txt_title_savings_deposit,
                content = R.string.txt_content_savings_deposit
            )

            drawSection(
                icon = AppIcons.savingsIcon,
                title = R.string.txt_title_simplified_savings,
                content = R.string.txt_content_simplified_savings
            )

            // This section is written out inline instead of through drawSection because a link
            // follows the body text. It leaves a 16dp gap before the link, where the other link
            // section uses 8dp.
            Row(modifier = Modifier.padding(vertical = 8.dp)) {
                ThemedIcon(
                    icon = AppIcons.userIcon,
                    contentDescription = null,
                    tint = AppTheme.colors.iconTint,
                    size = IconSize.Medium
                )
                HorizontalSpacer(8.dp)
                Column(modifier = Modifier) {
                    AppText(
                        text = StringResources.load(R.string.txt_user_line_1),
                        modifier = Modifier.semantics { heading() },
                        style = AppTheme.typography.titleStyle
                    )
                    VerticalSpacer(8.dp)
                    AnnotatedText(
                        text = annotatedStringResource(2132088312),
                        style = AppTheme.typography.bodyStyle
                    )
                    VerticalSpacer(16.dp)
                    // A click runs infoIcon, which opens the URL loaded from its resource through
                    // cl.
                    LinkText(
                        text = annotatedStringResource(2132088313),
                        label = StringResources.load(2132088298),
                        linkStyle = linkStyle(AppTheme.typography.bodyStyle),
                        onClick = infoIcon
                    )
                }
            }

            drawSection(
                icon = AppIcons.accountIcon,
                title = R.string.txt_title_current_account,
                content = R.string.txt_content_current_account
            )

            // This uses the same inline pattern as the user section, with an investment icon, an
            // 8dp gap before the link, and a click handler of close.
            Row(modifier = Modifier.padding(vertical = 8.dp)) {
                ThemedIcon(
                    icon = AppIcons.investmentIcon,
                    contentDescription = null,
                    tint = AppTheme.colors.iconTint,
                    size = IconSize.Medium
                )
                HorizontalSpacer(8.dp)
                Column(modifier = Modifier) {
                    AppText(
                        text = StringResources.load(R.string.txt_title_structured_investment_plan),
                        modifier = Modifier.semantics { heading() },
                        style = AppTheme.typography.titleStyle
                    )
                    VerticalSpacer(8.dp)
                    AnnotatedText(
                        text = annotatedStringResource(R.string.txt_content_structured_investment_plan),
                        style = AppTheme.typography.bodyStyle
                    )
                    VerticalSpacer(8.dp)
                    LinkText(
                        text = annotatedStringResource(2132088298),
                        label = StringResources.load(2132088298),
                        linkStyle = linkStyle(AppTheme.typography.bodyStyle),
                        onClick = close
                    )
                }
            }

            // This spacer adds 16dp below the last section so it does not sit against the dialog's
            // bottom edge.
            VerticalSpacer(16.dp)
        }
    }

}
