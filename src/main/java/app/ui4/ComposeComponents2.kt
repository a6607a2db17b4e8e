/*
 * Builds an information screen from reusable Compose rows, cards and badges, and offers it inside
 * a sheet through CloseableDialog. ContentScreen lays out a fixed column: an image and heading, an
 * optional info notice, feature rows from SettingsRow, a gradient bar of resolved durations,
 * numbered sections from LabeledSection and StatusIcon, and expandable detail cards from
 * SectionHeader. Colours and text styles come from the theme's CompositionLocals at each call, so
 * the output follows the current theme. The only saved state is each SectionHeader's expansion
 * flag; everything else is derived from the arguments on every composition.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ui.action.IconTextContent
import ui.border.outlineBorder
import com.fenlelia.spark.components.buttons.ButtonSize
import ui.card.Card
import ui.common.AppIcons
import ui.common.CardContent
import ui.container.Container
import ui.container.ContainerDefaults
import ui.container.OutlinedContainer
import ui.content.ComposeContentLambda
import ui.description.DescriptionSemantics
import ui.icon.AppIcon
import ui.icon.ButtonState
import ui.icon.ResourceIcon
import ui.image.AppImage
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import ui.notice.NoticeType
import ui.rows.PairedTextContent
import app.jallemex.ui.ScreenComposableLambda
import ui.semantics.SemanticsBlock
import ui.sheet.renderSheet
import ui.state.SaveableInit
import ui.text.AppText
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import app.warranty4.OutlinedCardContent
import app.warranty4.WarrantyDuration

/**
 * Draws a themed icon beside a localized label, packed to the start with an 8dp gap; the icon has
 * no content description, so accessibility services read only the label.
 */
@Composable
fun SettingsRow(state: ButtonState, labelRes: Int, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)
    ) {
        AppIcon(
            state = state,
            contentDescription = null,
            colors = ThemeColorsLocal.colors.current.iconTint,
            size = ButtonSize.Medium
        )
        AppText(
            text = stringResource(labelRes),
            style = AppTypography.fontFamilies.current.body
        )
    }
}

@Composable
fun ActionButton(iconRes: Int?, modifier: Modifier, onClick: () -> Unit) {
    // The card is laid out with the modifier argument supplied by the caller.
    Card(
        modifier = modifier,
        color = ThemeColorsLocal.colors.current.cardBackground,
        elevation = 5.dp,
        content = IconTextContent(20, iconRes, onClick)
    )
}

/**
 * The expansion flag is held with rememberSaveable, so it survives configuration changes and
 * process recreation; headers created in a loop each keep their own flag, matched by call
 * position.
 */
@Composable
fun SectionHeader(titleRes: Int, descriptionRes: Int, modifier: Modifier) {
    val expanded = rememberSaveable(init = remember { SaveableInit(23) })
    Container(
        modifier = modifier,
        colors = ContainerDefaults.colors(containerColor = ThemeColorsLocal.colors.current.cardBackground),
        border = outlineBorder(1.dp, ThemeColorsLocal.colors.current.border),
        content = OutlinedCardContent(titleRes, descriptionRes, expanded)
    )
}

/**
 * Stacks a label over its value; both use the caption style, but only the label is forced to
 * normal weight.
 */
@Composable
fun LabelValueRow(labelRes: Int, valueRes: Int, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        AppText(
            text = stringResource(labelRes),
            style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.caption)
        )
        AppText(
            text = stringResource(valueRes),
            style = AppTypography.fontFamilies.current.caption
        )
    }
}

/**
 * mergeDescendants makes the badge and the caller's content one accessibility node, so they are
 * announced together. The title string is passed straight to StatusIcon as its status.
 */
@Composable
fun LabeledSection(
    content: @Composable RowScope.() -> Unit,
    modifier: Modifier,
    title: String,
) {
    Row(
        modifier = modifier.semantics(mergeDescendants = true, properties = remember { SemanticsBlock(15) }),
        verticalAlignment = Alignment.Top
    ) {
        StatusIcon(title)
        HorizontalSpacer(16.dp)
        content()
    }
}

/**
 * Shows the status text inside a 32dp circular badge; screen readers hear a localized description
 * instead of the raw text.
 */
@Composable
fun StatusIcon(
    status: String,
) {
    // Only "1" and "2" have their own descriptions; "3" and any other value, including an empty
    // string, fall to the last branch.
    val description = when (status) {
        "1" -> stringResource(2132091040)
        "2" -> stringResource(2132091042)
        else -> stringResource(2132091043)
    }

    // clearAndSetSemantics drops the visible text's semantics and sets the chosen description;
    // keying remember on description rebuilds that block only when the status changes.
    val modifier = Modifier
        .size(32.dp)
        .clip(CircleShape)
        .background(ThemeColorsLocal.colors.current.badgeBackground)
        .clearAndSetSemantics(remember(description) { DescriptionSemantics(description, 8) })

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        AppText(
            text = status,
            color = ThemeColorsLocal.colors.current.badgeContent,
            style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.body)
        )
    }
}

@Composable
fun ContentScreen(
    durations: ImmutableList<String>?,
    message: String?,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
    ) {
        VerticalSpacer(16.dp)
        AppImage(
            resId = 2131232483,
            contentDescription = null,
            modifier = Modifier.size(170.dp, 85.dp).align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillHeight
        )
        VerticalSpacer(24.dp)
        AppText(
            text = stringResource(2132091053),
            modifier = Modifier.semantics(properties = remember { SemanticsBlock(14) }),
            color = ThemeColorsLocal.colors.current.titleText,
            style = AppTypography.fontFamilies.current.heading
        )

        // The notice appears whenever message is non-null, even if it is empty, with the message
        // formatted into the string resource.
        if (message != null) {
            VerticalSpacer(8.dp)
            CardContent(
                text = stringResource(2132091066, message),
                warning = NoticeType.Info
            )
        }

        VerticalSpacer(24.dp)
        AppText(
            text = stringResource(2132091072),
            style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.body)
        )
        // mapOf keeps insertion order, so rows appear in the listed order; two equal icon keys
        // would collapse into one row holding the last label.
        for ((icon, labelRes) in mapOf(
            ResourceIcon(2131231221) to 2132091073,
            AppIcons.secondaryFeatureIcon() to 2132091074,
            AppIcons.tertiaryFeatureIcon() to 2132091075
        )) {
            VerticalSpacer(16.dp)
            SettingsRow(icon, labelRes, Modifier.fillMaxWidth())
        }

        // Resolves each given key to its known duration, keeping the given order; unknown keys are skipped.
        val warrantyDurations = remember(durations) {
            durations?.mapNotNull { key -> WarrantyDuration.entries.firstOrNull { it.key == key } }
        }

        // The bar is skipped when durations is null or when none of its keys match an entry; for
        // example, two keys of which only one matches give a bar with one item.
        if (warrantyDurations != null && warrantyDurations.isNotEmpty()) {
            VerticalSpacer(24.dp)
            // toImmutableList turns the List from mapNotNull into the ImmutableList type
            // GradientBar's parameter requires.
            GradientBar(
                items = warrantyDurations.toImmutableList(),
                modifier = Modifier.fillMaxWidth()
            )
        }

        VerticalSpacer(24.dp)
        AppText(
            text = stringResource(2132091045),
            style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.body)
        )
        // Built once and reused across recompositions. Each triple is the badge text, the title
        // resource and the value resource for one section.
        val statusSections = remember {
            listOf(
                Triple("1", 2132091047, 2132091046),
                Triple("2", 2132091051, 2132091050),
                Triple("3", 2132091049, 2132091048)
            )
        }
        // Destructuring follows the Triple order, so the first element becomes the badge text in
        // LabeledSection and the other two feed PairedTextContent.
        for ((status, titleRes, valueRes) in statusSections) {
            VerticalSpacer(16.dp)
            LabeledSection(
                content = PairedTextContent(titleRes, valueRes, 4),
                modifier = Modifier.fillMaxWidth(),
                title = status
            )
        }

        VerticalSpacer(24.dp)
        AppText(
            text = stringResource(2132091044),
            style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.body)
        )
        // Map keys are title resources and values are description resources; rows render in
        // insertion order, and a repeated title key would keep only its last description.
        val detailRows = remember {
            mapOf(
                2132091059 to 2132091058,
                2132091063 to 2132091062,
                2132091061 to 2132091060,
                2132091057 to 2132091056,
                2132091055 to 2132091054
            )
        }
        for ((titleRes, descriptionRes) in detailRows) {
            VerticalSpacer(16.dp)
            SectionHeader(titleRes, descriptionRes, Modifier.fillMaxWidth())
        }
        VerticalSpacer(16.dp)
    }
}

/**
 * The same onClose callback goes to the sheet and to the title content, so both routes end in one
 * handler.
 */
@Composable
fun CloseableDialog(
    durations: ImmutableList<String>?,
    message: String?,
    modifier: Modifier,
    onClose: () -> Unit
) {
    renderSheet(
        onClose = onClose,
        modifier = modifier,
        content = ComposeContentLambda(25, message, durations),
        title = ScreenComposableLambda(6, onClose)
    )
}

/**
 * Merged semantics make the title and value read as a single accessibility node; the title uses
 * body style at normal weight, and the value uses caption style.
 */
@Composable
fun TextPair(titleRes: Int, valueRes: Int, modifier: Modifier) {
    Column(modifier = modifier.semantics(mergeDescendants = true, properties = remember { SemanticsBlock(13) })) {
        AppText(
            text = stringResource(titleRes),
            style = AppTypography.copyWithNormalWeight(AppTypography.fontFamilies.current.body)
        )
        AppText(
            text = stringResource(valueRes),
            style = AppTypography.fontFamilies.current.caption
        )
    }
}

/**
 * The brush is rebuilt on every recomposition from the current theme colours. With no start or end
 * offsets, linearGradient runs diagonally from the top-left corner to the bottom-right, from the
 * card background to the gradient end colour.
 */
@Composable
fun GradientBar(items: ImmutableList<WarrantyDuration>, modifier: Modifier) {
    val brush = Brush.linearGradient(
        listOf(ThemeColorsLocal.colors.current.cardBackground, ThemeColorsLocal.colors.current.gradientEnd)
    )
    OutlinedContainer(
        modifier = modifier,
        border = outlineBorder(1.dp, ThemeColorsLocal.colors.current.border),
        content = ComposeContentLambda(26, brush, items)
    )
}

// Rotates the content by [alpha] degrees around the Z axis; a zero angle adds no layer.
fun Modifier.withAlpha(alpha: Float): Modifier {
    // A nonzero angle wraps the receiver in a graphics layer rotated about its centre, the default
    // transform origin; negative values rotate the other way.
    return if (alpha == 0f) this else this.graphicsLayer(rotationZ = alpha)
}
