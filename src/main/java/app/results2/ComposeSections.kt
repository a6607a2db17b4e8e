/*
 * Renders the small pieces of a results card in Jetpack Compose: content-part text, an inline
 * icon-and-label caption, date and dot separators, tappable bubble and action surfaces with
 * title/subtitle columns, leading icons, and flow rows of badges or parameters. Model objects
 * (ContentPart, Bubble, ActionItem, IconMessage, Icon2) are turned into strings through labels,
 * string resources or their own fields, then handed to Text, BasicText or Surface. Colors,
 * typography and shapes are read from the theme composition locals at composition time. Where a
 * Surface would have several texts read separately, a screen reader instead gets one combined
 * description.
 */
package app.results2

import accessibility.isScreenReaderEnabled
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.R
import bubbles.bubbleShape
import cards.ActionItem
import cards.Bubble
import cards.BubbleAnchor
import cards.Icon2
import cards.IconMessage
import app.adcard2.Illustration
import cards.ResolvedTextPart
import cards.SymbolIcon
import cards.TagListPart
import cards.TextPart
import com.google.android.gms.internal.measurement.B1_2
import app.carousel.Dimens
import com.fenlelia.spark.components.icons.IconSize
import iconkit.IconTint
import iconset.captionIcon
import iconset.centeredCaptionIcon
import iconset.pointsIcon
import kotlinx.collections.immutable.ImmutableList
import labels.currentLabelContext
import labels.labelFor
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import textlines.scaledMaxLines
import texts.ContentPart
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.adjustedColor
import theme.emphasized

/**
 * Content of the "icon" placeholder in IconLabelRow. The String argument is unused; it passes
 * pointsIcon() to B1_2.b with a fill-max-size modifier, so it occupies the placeholder's 1em
 * square, using the theme content color.
 */
val iconInlineContent: @Composable (String) -> Unit = {
    B1_2.b(
        pointsIcon(),
        null,
        Modifier.fillMaxSize(),
        LocalAppColors.current.content,
        IconSize.Small,
    )
}

/**
 * Draws nothing, so the "spacer" placeholder only reserves its 4.sp-wide gap.
 */
val spacerInlineContent: @Composable (String) -> Unit = { }

/**
 * Turns one ContentPart into a single ellipsized Text of at most scaledMaxLines(2) lines. A
 * ResolvedTextPart that resolves to null makes the function return before emitting anything, so
 * that part takes no space.
 */
@Composable
internal fun RenderContentPart(
    part: ContentPart,
    modifier: Modifier,
) {
    val text: String = when (part) {
        is TagListPart -> {
            // Tags with no label in the current context are dropped rather than shown as blanks.
            // For example, tags whose labels are A, none and C yield "A · C". An empty or fully
            // unlabelled list gives an empty string, which still emits a Text.
            val labels = ArrayList<String>()
            for (tag in part.tags) {
                val label = labelFor(tag, currentLabelContext())
                if (label != null) {
                    labels.add(label)
                }
            }
            labels.joinToString(" \u00b7 ")
        }
        is TextPart -> part.text
        is ResolvedTextPart -> part.resolve(currentLabelContext()) ?: return
    }
    val style = LocalAppTypography.current.body.copy(color = LocalAppColors.current.content)
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = scaledMaxLines(2),
        style = style,
    )
}

/**
 * Builds one annotated string of an optional dot prefix, an icon and the claim-points label.
 * "icon" and "spacer" are placeholder ids that must match keys in the inlineContent map below, or
 * that placeholder has nothing to draw.
 */
@Composable
internal fun IconLabelRow(
    modifier: Modifier = Modifier,
    showDot: Boolean,
) {
    val label = stringResource(R.string.uikit_loyalty_screen_claim_points)
    val text = buildAnnotatedString {
        if (showDot) {
            // With showDot the sequence is spacer, dot, spacer, icon, spacer, label, so the dot
            // sits 4.sp from each neighbour.
            appendInlineContent("spacer", "spacer")
            append("\u00b7")
            appendInlineContent("spacer", "spacer")
        }
        appendInlineContent("icon", "icon")
        appendInlineContent("spacer", "spacer")
        append(label)
    }
    // The icon placeholder is sized in em, so it scales with the caption font size. The spacer's
    // width is fixed at 4.sp while its height follows the font.
    val inlineContent = mapOf(
        "icon" to InlineTextContent(
            Placeholder(1.em, 1.em, PlaceholderVerticalAlign.Center),
            iconInlineContent,
        ),
        "spacer" to InlineTextContent(
            Placeholder(4.sp, 1.em, PlaceholderVerticalAlign.Center),
            spacerInlineContent,
        ),
    )
    BasicText(
        text = text,
        // The inline icon has no text of its own, so screen readers get the plain label.
        modifier = modifier.clearAndSetSemantics { contentDescription = label },
        style = emphasized(LocalAppTypography.current.caption).copy(
            color = adjustedColor(LocalAppColors.current.content),
        ),
        inlineContent = inlineContent,
    )
}

/**
 * Pins a wrapping row of the two optional badges to the bottom-start of the enclosing Box, inset
 * by Dimens.gap on the start and bottom. The BoxScope receiver is what allows align here. With
 * both flags false it still lays out an empty row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun BoxScope.ToggleContentCard(
    modifier: Modifier = Modifier,
    showCenteredCaption: Boolean,
    showCaption: Boolean,
) {
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .align(Alignment.BottomStart)
            .padding(start = Dimens.gap, bottom = Dimens.gap),
        horizontalArrangement = Arrangement.spacedBy(Dimens.gap, Alignment.Start),
        verticalArrangement = Arrangement.Bottom,
    ) {
        // The order is fixed: the centered caption badge always comes before the caption badge.
        if (showCenteredCaption) {
            CenteredCaption()
        }
        if (showCaption) {
            CaptionText()
        }
    }
}

/**
 * Shows the date string exactly as given, in the secondary caption color, truncated to one scaled
 * line; no formatting happens here.
 */
@Composable
internal fun DateText(
    modifier: Modifier = Modifier,
    date: String,
) {
    val style = LocalAppTypography.current.caption.copy(color = LocalAppColors.current.contentSecondary)
    Text(
        text = date,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = scaledMaxLines(1),
        style = style,
    )
}

/**
 * A middle dot with 8.dp on each side, used between items in ParametersBox. Its semantics are
 * cleared, so screen readers skip the decorative dot.
 */
@Composable
internal fun RowScope.SeparatedDot() {
    HorizontalSpacer(8.dp)
    Text(
        text = "\u00b7",
        modifier = Modifier
            .align(Alignment.CenterVertically)
            .clearAndSetSemantics { },
    )
    HorizontalSpacer(8.dp)
}

/**
 * Draws a tappable bubble shaped by bubbleShape over the theme's medium shape with square top
 * corners. The anchor swaps the paddings: Start uses inset horizontally and gap vertically, while
 * Top uses gap horizontally and inset vertically.
 */
@Composable
internal fun StyledBubble(
    modifier: Modifier,
    bubble: Bubble,
) {
    val anchor = bubble.anchor
    val baseShape = LocalAppShapes.current.medium
    val shape = bubbleShape(
        baseShape.copy(topStart = CornerSize(0.dp), topEnd = CornerSize(0.dp)),
    )
    val (horizontalPadding, verticalPadding) = when (anchor) {
        BubbleAnchor.Start -> Dimens.inset to Dimens.gap
        BubbleAnchor.Top -> Dimens.gap to Dimens.inset
    }
    val fullWidthModifier = modifier.fillMaxWidth()
    // For Start, the rectangular background comes before the offset, so it stays in place while
    // the content shifts left by gap. For Top, the offset comes first, so the shaped background
    // moves up together with the content.
    val tailModifier = when (anchor) {
        BubbleAnchor.Start -> Modifier
            .background(LocalAppColors.current.bubble, RectangleShape)
            .offset(x = -Dimens.gap)
        BubbleAnchor.Top -> Modifier
            .offset(y = -Dimens.gap)
            .background(LocalAppColors.current.bubble, shape)
    }
    Column(modifier = fullWidthModifier.then(tailModifier).clip(shape)) {
        // When a screen reader is on, the Surface's child semantics are replaced by one
        // description that joins the title and the formatted store name with ", ". A bubble
        // without a store name reads as just its title.
        val screenReaderEnabled = isScreenReaderEnabled()
        val storeName = bubble.storeName
        val storeDescription = if (storeName == null) {
            null
        } else {
            stringResource(R.string.uikit_profile_screen_store_name_description, storeName)
        }
        val color = LocalAppColors.current.bubble
        var surfaceModifier: Modifier = Modifier
        if (screenReaderEnabled) {
            surfaceModifier = surfaceModifier.clearAndSetSemantics {
                contentDescription = listOfNotNull(bubble.title, storeDescription).joinToString(", ")
            }
        }
        Surface(
            onClick = { bubble.onClick() },
            modifier = surfaceModifier,
            color = color,
        ) {
            TitleSubtitle(
                modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
                title = bubble.title,
                subtitle = bubble.subtitle,
            )
        }
    }
}

/**
 * Vertically centers a one-line emphasized title over an optional subtitle of up to two lines in
 * the secondary color. A null or empty subtitle is left out entirely instead of leaving a blank
 * line.
 */
@Composable
internal fun TitleSubtitle(
    modifier: Modifier,
    title: String,
    subtitle: String?,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = emphasized(LocalAppTypography.current.caption),
        )
        if (!subtitle.isNullOrEmpty()) {
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.contentSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalAppTypography.current.caption,
            )
        }
    }
}

/**
 * Picks one of two string resources by isOn and shows it as an accent-colored emphasized caption
 * on one scaled line.
 */
@Composable
internal fun ToggleLabel(
    modifier: Modifier = Modifier,
    isOn: Boolean,
) {
    val text = stringResource(
        if (isOn) {
            R.string.uikit_logout_screen_confirm_logout
        } else {
            R.string.uikit_vouchers_screen_force_update_select_all
        },
    )
    val style = emphasized(LocalAppTypography.current.caption).copy(color = LocalAppColors.current.accent)
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = scaledMaxLines(1),
        style = style,
    )
}

/**
 * The icon is always shown. The 4.dp gap and the message appear only when message is non-null, so
 * an empty string still adds both. The message uses body style with no line limit.
 */
@Composable
internal fun IconMessageRow(
    modifier: Modifier,
    row: IconMessage,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LeadingIcon(row.icon)
        if (row.message != null) {
            HorizontalSpacer(4.dp)
            Text(
                text = row.message,
                style = LocalAppTypography.current.body,
            )
        }
    }
}

/**
 * Both branches pass null as the second argument. Illustrations are sized by font scale, so at
 * fontScale 1.5 the 39×24 dp image becomes 58.5×36 dp. SymbolIcon is drawn on a full-shape variant
 * background with the neutral tint.
 */
@Composable
internal fun LeadingIcon(
    icon: Icon2,
    modifier: Modifier = Modifier,
) {
    when (icon) {
        is Illustration -> {
            val fontScale = LocalDensity.current.fontScale
            Image(
                icon.image,
                null,
                modifier.size((39 * fontScale).dp, (24 * fontScale).dp),
            )
        }
        is SymbolIcon -> {
            B1_2.b(
                icon.icon,
                null,
                modifier.background(
                    LocalAppColors.current.iconBackgroundVariant,
                    LocalAppShapes.current.full,
                ),
                IconTint.Neutral.color(),
                IconSize.Medium,
            )
        }
    }
}

/**
 * Applies the same combined screen-reader description as StyledBubble, but layered onto the
 * caller's modifier. Without a screen reader, the caller's modifier is used unchanged and the
 * Surface keeps its default color.
 */
@Composable
internal fun ActionCard(
    modifier: Modifier,
    card: ActionItem,
) {
    val screenReaderEnabled = isScreenReaderEnabled()
    val storeName = card.storeName
    val storeDescription = if (storeName == null) {
        null
    } else {
        stringResource(R.string.uikit_profile_screen_store_name_description, storeName)
    }
    var surfaceModifier = modifier
    if (screenReaderEnabled) {
        surfaceModifier = modifier.clearAndSetSemantics {
            contentDescription = listOfNotNull(card.title, storeDescription).joinToString(", ")
        }
    }
    Surface(
        onClick = { card.onClick() },
        modifier = surfaceModifier,
    ) {
        SecondaryTitleSubtitle(
            modifier = Modifier,
            title = card.title,
            subtitle = card.subtitle,
        )
    }
}

/**
 * Same layout as TitleSubtitle, except the title and subtitle both use the muted content color.
 */
@Composable
internal fun SecondaryTitleSubtitle(
    modifier: Modifier,
    title: String,
    subtitle: String?,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = title,
            color = LocalAppColors.current.contentMuted,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = emphasized(LocalAppTypography.current.caption),
        )
        if (!subtitle.isNullOrEmpty()) {
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(),
                color = LocalAppColors.current.contentMuted,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = LocalAppTypography.current.caption,
            )
        }
    }
}

/**
 * A flow row holding only ToggleLabel, whose text is chosen by expanded. wrapContentSize sizes the
 * row to the label.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun InfoCard(
    modifier: Modifier,
    expanded: Boolean,
) {
    FlowRow(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.gap, Alignment.Start),
    ) {
        ToggleLabel(isOn = expanded)
    }
}

/**
 * Lays out the parts inline with a dot before every part except the first, so three parts render
 * as A · B · C. Parts wrap onto new lines with 4.dp between them. A ResolvedTextPart that resolves
 * to null emits nothing, but the dot before it is still drawn.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ParametersBox(
    parameters: ImmutableList<ContentPart>,
    modifier: Modifier,
) {
    FlowRow(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
    ) {
        parameters.forEachIndexed { index, part ->
            if (index > 0) {
                SeparatedDot()
            }
            RenderContentPart(part, Modifier)
        }
    }
}

/**
 * A small badge: centeredCaptionIcon with a string resource looked up by numeric id, drawn over a
 * full-shape icon background with 4.dp padding. It sits inside a Box that carries the caller's
 * modifier.
 */
@Composable
internal fun CenteredCaption(
    modifier: Modifier = Modifier,
) {
    Box(modifier) {
        B1_2.b(
            centeredCaptionIcon(),
            stringResource(2132083407),
            Modifier
                .background(LocalAppColors.current.iconBackground, LocalAppShapes.current.full)
                .padding(4.dp),
            LocalAppColors.current.content,
            IconSize.Small,
        )
    }
}

/**
 * The same badge as CenteredCaption, but with captionIcon and a different numeric string resource
 * id.
 */
@Composable
internal fun CaptionText(
    modifier: Modifier = Modifier,
) {
    Box(modifier) {
        B1_2.b(
            captionIcon(),
            stringResource(2132083410),
            Modifier
                .background(LocalAppColors.current.iconBackground, LocalAppShapes.current.full)
                .padding(4.dp),
            LocalAppColors.current.content,
            IconSize.Small,
        )
    }
}
