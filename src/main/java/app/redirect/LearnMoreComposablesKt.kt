/*
 * Builds the Compose screens that explain a redirect and offer learn-more actions. BottomActions
 * puts ContentSections inside a Scaffold whose top bar has a close button. ContentSections stacks
 * an icon header, a titled description and two InfoSections in one scrolling column. Each
 * InfoSection pairs a DetailsList (optional title, optional description, bulleted rows) with a
 * LearnMoreButton whose look depends on the RedirectType passed in. DateRangeNotice picks one of
 * two messages from an optional pair of dates, bolds a phrase inside it and passes it as the first
 * bullet of an InfoSection. Every click is forwarded to a callback the caller supplies.
 */
package app.redirect

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import fr.ixvator.common.android.StringIdTextResource
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ButtonWithTrailingIcon
import app.ui.lambdas.EdgePosition
import designsystem.Heading
import designsystem.RichTextButton
import designsystem.annotatedStringResource
import designsystem.drawablePainter
import designsystem.resolveText
import dimens.Spacing
import heading.HeadingType
import icon.AppIcon
import com.fenlelia.spark.components.icons.IconSize
import iconset.bulletIcon
import iconset.linkIcon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import topbar.TopBar
import typography.LocalTypography
import typography.toLinkStyle
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@Composable
internal fun ContentSections(
    onCancellationLearnMoreButtonClick: () -> Unit,
    onInsuranceLearnMoreButtonClick: () -> Unit,
    onPaymentLearnMoreButtonClick: () -> Unit,
    modifier: Modifier,
) {
    // Padding is applied before verticalScroll, so the inset stays fixed while the content scrolls
    // inside it. The remembered scroll state keeps the position across recompositions.
    Column(
        modifier = modifier
            .padding(Spacing.medium)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Spacing.large),
    ) {
        IconHeader()


        TitledDescription(
            stringResource(2132086869),
            stringResource(2132086860), RedirectType.WEB_REDIRECTION,
            onCancellationLearnMoreButtonClick
        )


        // Passing a null description means DetailsList draws no description line, so the title is
        // followed directly by the four bullets.
        InfoSection(
            stringResource(2132086871),
            description = null,
            details = listOf(
                annotatedStringResource(2132086865),
                annotatedStringResource(2132086866),
                annotatedStringResource(2132086867),
                annotatedStringResource(2132086868),
            ).toImmutableList(),
            learnMoreButtonIntent = RedirectType.WEB_REDIRECTION,
            onLearnMoreButtonClick = onInsuranceLearnMoreButtonClick
        )


        // The arguments are positional here, in the same order as InfoSection's parameters: title,
        // description, details, button type and callback.
        InfoSection(
            stringResource(2132086870),
            stringResource(2132086861),
            listOf(
                annotatedStringResource(2132086862),
                annotatedStringResource(2132086863),
                annotatedStringResource(2132086864),
            ).toImmutableList(),
            RedirectType.WEB_REDIRECTION,
            onPaymentLearnMoreButtonClick
        )
    }
}

@Composable
fun DetailsList(
    title: String?,
    description: String?,
    details: ImmutableList<AnnotatedString>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        // A null or blank title is skipped entirely, and so is its heading semantics. A title made
        // only of spaces, for example, adds no row.
        title?.takeUnless(String::isBlank)?.let {
            Text(
                text = it,
                modifier = Modifier.semantics { heading() },
                style = LocalTypography.current.title
            )
        }

        // Like the title, a null or blank description adds nothing to the column.
        description?.takeUnless(String::isBlank)?.let {
            Text(
                text = it,
            )
        }

        // If details is empty, the inner column is not composed, so it adds no extra spacing below
        // the description.
        if (details.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.small)
            ) {
                details.forEach { detail ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Spacing.small)
                    ) {
                        // The bullet has a null content description, so screen readers read only
                        // the text of each row.
                        AppIcon(
                            icon = bulletIcon(),
                            contentDescription = null,
                            size = IconSize.Small,
                        )

                        Text(text = detail)
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun IconHeader(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.large),
    ) {
        // The decorative image has no content description. It is fixed at 224dp and centered, and
        // ContentScale.Inside only shrinks a larger drawable to fit; it never enlarges one.
        Image(
            painter = drawablePainter(2131231489),
            contentDescription = null,
            modifier = Modifier
                .size(224.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Inside,
        )
        // invisibleToUser hides IconImage from accessibility services, so its own content
        // description is not announced here. This API is why the function opts in to
        // ExperimentalComposeUiApi.
        IconImage(
            modifier = Modifier.semantics { invisibleToUser() }
        )
        Text(
            text = stringResource(2132086872),
            style = LocalTypography.current.body
        )
    }
}

@Composable
fun LearnMoreButton(
    learnMoreButtonIntent: RedirectType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // For the internal type, a text link gets an explicit Button role and its own content
    // description. For the web type, a support-style button shows a link icon at its end edge.
    when (learnMoreButtonIntent) {
        RedirectType.INTERNAL_REDIRECTION -> RichTextButton(
            modifier = modifier.semantics { role = Role.Button },
            contentDescription = stringResource(2132086882),
            text = annotatedStringResource(2132086858),
            textDecoration = TextDecoration.Underline,
            style = LocalTypography.current.caption.toLinkStyle(),
            onClick = onClick,
        )


        RedirectType.WEB_REDIRECTION -> ButtonWithTrailingIcon(
            onClick = onClick,
            text = stringResource(2132086858),
            modifier = modifier,
            style = ButtonIntent.Support,
            trailingIcon = linkIcon(),
            layout = EdgePosition.END
        )
    }
}

@Composable
fun ScaffoldContent(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The title slot is left empty, so the bar shows only the close icon, which calls onClick.
    TopBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onClick) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                )
            }
        },
    )
}

@Composable
internal fun InfoSection(
    title: String?,
    description: String?,
    details: ImmutableList<AnnotatedString>,
    learnMoreButtonIntent: RedirectType,
    onLearnMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        // No modifier is passed down, so the parent's modifier and spacing apply to the pair as a
        // whole.
        DetailsList(
            title = title,
            description = description,
            details = details,
        )
        LearnMoreButton(
            learnMoreButtonIntent = learnMoreButtonIntent,
            onClick = onLearnMoreButtonClick
        )
    }
}

@Composable
internal fun BottomActions(
    onDismissButtonClick: () -> Unit,
    onCancellationLearnMoreButtonClick: () -> Unit,
    onPaymentLearnMoreButtonClick: () -> Unit,
    onInsuranceLearnMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Scaffold's padding is passed on to ContentSections, which keeps the scrolling content
    // clear of the top bar.
    Scaffold(
        modifier = modifier,
        topBar = { ScaffoldContent(onClick = onDismissButtonClick) },
    ) { paddingValues ->
        ContentSections(
            onInsuranceLearnMoreButtonClick = onInsuranceLearnMoreButtonClick,
            onCancellationLearnMoreButtonClick = onCancellationLearnMoreButtonClick,
            onPaymentLearnMoreButtonClick = onPaymentLearnMoreButtonClick,
            modifier = Modifier.padding(paddingValues),
        )
    }
}

@Composable
fun InfoFooter(modifier: Modifier = Modifier) {
    val footerDescription = stringResource(2132086880)
    // clearAndSetSemantics replaces the semantics of the caption and the image beneath it with the
    // single footerDescription, so assistive tools read one label for the whole footer.
    Column(
        modifier = modifier.clearAndSetSemantics { contentDescription = footerDescription },
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        Text(
            text = stringResource(2132086879),
            style = LocalTypography.current.caption
        )
        IconImage()

    }
}

@Composable
fun IconImage(modifier: Modifier = Modifier) {
    // ContentScale.Inside keeps the drawable at its natural size unless it is larger than 238dp,
    // in which case it is scaled down to fit.
    Image(
        painter = drawablePainter(2131231490),
        contentDescription = stringResource(2132086873),
        modifier = modifier.size(238.dp),
        contentScale = ContentScale.Inside,
    )
}

/**
 * A composable view that contains a title and plaintext description
 * It also has a [LearnMoreButton] at the bottom
 */
@Composable
fun TitledDescription(
    title: String,
    description: String,
    learnMoreButtonIntent: RedirectType,
    onLearnMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        // Unlike DetailsList, this title is not checked for blank text, so it is always composed
        // and marked as a heading.
        Text(
            text = title,
            modifier = Modifier.semantics { heading() },
            style = LocalTypography.current.title
        )

        Text(
            text = description,
        )

        LearnMoreButton(
            learnMoreButtonIntent = learnMoreButtonIntent,
            onClick = onLearnMoreButtonClick
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DateRangeNotice(
    startDate: LocalDate?,
    endDate: LocalDate?,
    onLearnMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        Heading(
            text = stringResource(2132086859),
            modifier = Modifier.semantics { heading() },
            type = HeadingType.Main,
        )
        IconImage(
            modifier = Modifier.semantics { invisibleToUser() }
        )
        val clickText = stringResource(2132086874)
        // The dated message is used only when both dates are present and endDate minus 31 days is
        // not before startDate. If start is 40 days before end, the shifted date falls 9 days
        // after start and is used. If start is 10 days before end, the shifted date falls before
        // start, so the plain message is shown. A null date of either kind also gives the plain
        // message.
        val textRes = endDate
            ?.minusDays(31L)
            ?.takeUnless { startDate == null || it.isBefore(startDate) }
            ?.let {
                // The value formatted here is endDate shifted back 31 days, not endDate itself. It
                // is written in the device's long localized date style.
                val formattedEndDate = DateTimeFormatter
                    .ofLocalizedDate(FormatStyle.LONG)
                    .format(it)
                StringIdTextResource(
                    2132086877,
                    listOf(formattedEndDate)
                )
            } ?: StringIdTextResource(
            2132086875,
            emptyList()
        )

        val message = resolveText(textRes)

        val linkText = stringResource(2132086876)

        // Bold the first occurrence of the highlighted phrase inside the message
        val finalText = buildAnnotatedString {
            append(message)
            // Only the first match is styled. For example, if message is "Pay by Friday" and
            // linkText is "Friday", the match starts at 7, so characters 7 to 13 are bold. If
            // linkText does not occur, the text stays plain.
            val startIndex = message.indexOf(linkText)
            if (startIndex != -1) {
                val spanStyle = SpanStyle(
                    fontWeight = FontWeight.Bold,
                )
                addStyle(spanStyle, startIndex, startIndex + linkText.length)
            }
        }

        // A null title means DetailsList draws no heading. The composed message comes first among
        // the bullets, followed by the two fixed resource strings, and the button uses the
        // internal link style.
        InfoSection(
            title = null,
            description = clickText,
            details = listOf(finalText)
                .plus(
                    listOf(
                        annotatedStringResource(2132086881),
                        annotatedStringResource(2132086878),
                    )
                )
                .toImmutableList(),
            learnMoreButtonIntent = RedirectType.INTERNAL_REDIRECTION,
            onLearnMoreButtonClick = onLearnMoreButtonClick
        )
    }
}
