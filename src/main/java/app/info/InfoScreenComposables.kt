/*
 * Builds the info screen body from small composables. infoContent lays out a padded, scrollable
 * column: a heading-styled intro with an accent-colored tail, then two titled sections split by a
 * divider. Each section's rows come from a ColumnScope lambda that calls statusItem, which picks
 * its leading marker from InfoStatus. learnMoreSection builds a card that merges its children for
 * accessibility. Its button works by tap, and the same callback is also offered as a custom
 * accessibility action on the whole card.
 */
package app.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.R
import app.notificationpreferences.ui.TextComponent
import app.ui.components.AppDivider
import app.ui.components.Headline
import app.ui.components.HeadlineStyle
import com.fenlelia.spark.components.icons.IconSize
import app.ui.components.buttonIcon
import app.ui.components.statusIcon
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.EdgePosition
import app.ui.lambdas.TextButton
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.google.android.gms.internal.measurement.B1_2
import ui.theme.AppTheme
import ui.theme.SpaceL
import ui.theme.SpaceM
import ui.theme.SpaceS

/**
 * Section lambdas take a ColumnScope receiver so they can be passed as content to
 * secondaryTextBlock or captionText; this one renders a single Icon-marked row.
 */
val firstSectionLambda: @Composable ColumnScope.() -> Unit = {
    statusItem(text = AnnotatedString(stringResource(R.string.info_status_icon)), status = InfoStatus.Icon)
}

/**
 * Renders one Dot-marked row; infoContent places it under the first section title.
 */
val secondSectionLambda: @Composable ColumnScope.() -> Unit = {
    statusItem(text = AnnotatedString(stringResource(R.string.info_status_dot)), status = InfoStatus.Dot)
}

/**
 * Renders one IndentedDot row; infoContent places it under the second section title.
 */
val thirdSectionLambda: @Composable ColumnScope.() -> Unit = {
    statusItem(
        text = AnnotatedString(stringResource(R.string.info_status_indented_dot)),
        status = InfoStatus.IndentedDot,
    )
}

@Composable
fun bulletItem(text: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(SpaceS)) {
        // The bullet is decorative and hidden from accessibility services.
        TextComponent(text = "•", modifier = Modifier.clearAndSetSemantics {})
        TextComponent(text = text)
    }
}

@Composable
fun statusItem(text: AnnotatedString, status: InfoStatus, modifier: Modifier = Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(SpaceS)) {
        // The marker depends on status: Icon passes statusIcon with a null description, primary
        // tint and small size to B1_2.b, while Dot and IndentedDot show a bullet hidden from
        // accessibility.
        when (status) {
            InfoStatus.Icon ->
                B1_2.b(statusIcon, null, tint = AppTheme.colors.iconPrimary, size = IconSize.Small)

            InfoStatus.Dot ->
                TextComponent(text = "•", modifier = Modifier.clearAndSetSemantics {})

            // The Row puts SpaceS between its children, so the order spacer, gap, dot, gap, text
            // shifts the dot and its text 2×SpaceS further right than in the Dot case.
            InfoStatus.IndentedDot -> {
                HorizontalSpacer(SpaceS)
                TextComponent(text = "•", modifier = Modifier.clearAndSetSemantics {})
            }
        }
        TextComponent(text = text)
    }
}

@Composable
fun infoContent(modifier: Modifier = Modifier) {
    // Padding is applied before verticalScroll, so the SpaceL inset wraps the scrolling area
    // instead of scrolling away with the content.
    Column(
        modifier = modifier.fillMaxWidth().padding(SpaceL).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SpaceM),
    ) {
        // The intro and its highlight form one annotated string, so they wrap as a single
        // paragraph while only the tail takes the accent color.
        val intro = buildAnnotatedString {
            append(stringResource(R.string.info_intro))
            // A non-breaking space keeps the highlighted part attached to the preceding word.
            append('\u00a0')
            withStyle(SpanStyle(color = AppTheme.colors.accent)) {
                append(stringResource(R.string.info_intro_highlight))
            }
        }
        // primaryTextBlock marks the intro as a heading, so screen readers can jump to it.
        primaryTextBlock(text = intro)
        secondaryTextBlock(
            text = stringResource(R.string.info_first_section_title),
            content = secondSectionLambda,
        )
        AppDivider()
        secondaryTextBlock(
            text = stringResource(R.string.info_second_section_title),
            content = thirdSectionLambda,
        )
    }
}

@Composable
fun primaryTextBlock(text: AnnotatedString, modifier: Modifier = Modifier) {
    TextComponent(
        text = text,
        modifier = modifier.semantics { heading() },
        style = AppTheme.typography.body1,
    )
}

/**
 * Shows a body2 heading above the caller's content, with SpaceM between them; content runs in this
 * Column's scope.
 */
@Composable
fun secondaryTextBlock(
    text: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(SpaceM)) {
        TextComponent(
            text = text,
            modifier = Modifier.semantics { heading() },
            style = AppTheme.typography.body2,
        )
        content()
    }
}

/**
 * Uses the same layout as secondaryTextBlock, with the caption style for the heading.
 */
@Composable
fun captionText(
    text: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(SpaceM)) {
        TextComponent(
            text = text,
            modifier = Modifier.semantics { heading() },
            style = AppTheme.typography.caption,
        )
        content()
    }
}

@Composable
fun learnMoreSection(onLearnMoreButtonClick: () -> Unit, modifier: Modifier = Modifier) {
    val actionLabel = stringResource(R.string.info_learn_more_action)
    // The whole card exposes the button as a custom accessibility action.
    val actions = listOf(
        CustomAccessibilityAction(actionLabel) {
            onLearnMoreButtonClick()
            true
        }
    )
    // mergeDescendants makes the card a single accessibility node that carries the custom action
    // and the merged text of its children.
    Column(
        modifier = modifier
            .background(AppTheme.colors.backgroundSecondary, AppTheme.shapes.medium)
            .padding(SpaceL)
            .semantics(mergeDescendants = true) { customActions = actions },
        verticalArrangement = Arrangement.spacedBy(SpaceS),
    ) {
        val title = stringResource(R.string.info_learn_more_title)
        // clearAndSetSemantics replaces Headline's own semantics with just the title and a heading
        // flag, so the merged card reads the title once.
        Headline(
            text = title,
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = title
                heading()
            },
            style = HeadlineStyle.Main,
        )
        TextComponent(
            text = stringResource(R.string.info_learn_more_description),
            style = AppTheme.typography.body2,
        )
        bulletItem(text = stringResource(R.string.info_learn_more_bullet_first))
        bulletItem(text = stringResource(R.string.info_learn_more_bullet_second))
        // Clearing the button's semantics removes it as a separate focus target; a tap still calls
        // onLearnMoreButtonClick, and accessibility users reach the same callback through the
        // card's action.
        TextButton(
            onClick = onLearnMoreButtonClick,
            text = stringResource(R.string.info_learn_more_button),
            modifier = Modifier.clearAndSetSemantics {},
            style = ButtonIntent.Neutral,
            icon = buttonIcon,
            edge = EdgePosition.END,
        )
    }
}
