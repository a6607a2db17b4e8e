/*
 * Renders profile badges and their detail views with Jetpack Compose. A badge icon is drawn by
 * SizedIcon inside a rounded, bordered surface: BadgeIcon when it takes no clicks and
 * ClickableBadgeIcon when it does. BadgeButton and IntentBadgeIcon then stack the IntentIcon
 * marker on top of it, and the badge colors come from a BadgeIntent through color(). UserBadges
 * lays badges out in a scrolling row, and every click passes the Badge back to the caller. The
 * detail layouts (BadgeDetailContent, BadgeProgressCard, BadgeWithLabels) share one vertical order
 * of icon, title, description and then a criteria or progress card, and ScreenBadgeCard picks
 * between them.
 */
package app.lambdas

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import badge.Badge
import badge.BadgeIntent
import badge.BadgeLevel
import badge.BadgeType
import app.badge.Description
import app.badge.DynamicDescription
import app.badge.ProfileBadgeColor
import app.badge.RecommendedHostBadge
import app.badge.RecommendedUserBadge
import app.badge.ResponsivenessBadge
import app.badge.ResponsivenessScreenBadge
import app.badge.StaticDescription
import app.badge.VerifiedLandLordBadge
import app.badge.VerifiedPhoneNumberBadge
import app.badge.VerifiedUserBadge
import com.fenlelia.spark.components.buttons.ButtonSize
import card.AppCard
import card.AppCardDefaults
import com.google.android.gms.internal.measurement.B1_2
import app.ui.compose15.AdContentUi
import app.ui.compose15.IconResolver
import app.ui.compose15.IconResources
import components.LinkText
import icon.ButtonState
import icon.DrawableIcon
import iconset.profileIcon
import iconset.responseIcon
import iconset.reviewIcon
import iconset.verificationIcon
import image.ResourceImage
import java.text.NumberFormat
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import richtext.StringResourceText
import sheet.SheetType
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import surface.AppSurface
import surface.ClickableAppSurface
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.badgeBorderColor
import theme.criteriaIconColor
import theme.emphasized
import theme.progressTrackColor

/**
 * Draws a rounded pill of icon and label, both tinted with the intent's textIconColor. Modifier
 * order matters here. The clip comes first, so the click ripple and background are cut to the
 * rounded shape, and the padding comes last, so it sits inside the background. When onClick is
 * null, no clickable is added, so the pill takes no clicks and shows no ripple.
 */
@Composable
fun IconLabelButton(
    label: String,
    icon: ButtonState,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    intent: BadgeIntent = BadgeIntent.Main,
) {
    Row(
        modifier =
            modifier
                .clip(shape = LocalAppShapes.current.rounded)
                .let { if (onClick != null) it.clickable(onClick = onClick) else it }
                .background(intent.color().backgroundColor)
                .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        B1_2.b(
            icon = icon,
            contentDescription = null,
            tint = intent.color().textIconColor,
            size = ButtonSize.Small,
        )
        HorizontalSpacer(4.dp)
        Text(
            text = label,
            color = intent.color().textIconColor,
            style = emphasized(LocalAppTypography.current.label),
        )
    }
}

/**
 * Wraps SizedIcon in a rounded surface that uses the colors' background and content values. The
 * 4dp border takes its color from badgeBorderColor applied to the theme background. This ring is
 * what separates the overlapping badges in the level previews below. ClickableBadgeIcon repeats
 * this styling, so a change here should be matched there.
 */
@Composable
fun BadgeIcon(
    icon: ButtonState,
    colors: ProfileBadgeColor,
    modifier: Modifier = Modifier,
    badgeSize: ImageSize,
) {
    AppSurface(
        modifier = modifier,
        shape = LocalAppShapes.current.rounded,
        color = colors.backgroundColor,
        contentColor = colors.textIconColor,
        border = BorderStroke(4.dp, badgeBorderColor(LocalAppColors.current.background)),
    ) {
        SizedIcon(icon = icon, badgeSize = badgeSize)
    }
}

/**
 * Lays the badges out in a row that scrolls sideways, 16dp apart, in list order. Every badge hands
 * itself to onBadgeClick when tapped.
 */
@Composable
fun UserBadges(
    userBadges: ImmutableList<Badge>,
    onBadgeClick: (Badge) -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Only a ResponsivenessBadge goes through BadgeClickable, which can wrap it in a bottom
        // sheet. Every other badge is drawn directly as a BadgeDetailBadge.
        userBadges.forEach { badge ->
            if (badge is ResponsivenessBadge) {
                BadgeClickable(
                    badge = badge,
                    onBadgeClick = onBadgeClick,
                )
            } else {
                BadgeDetailBadge(
                    badge = badge,
                    onBadgeClick = onBadgeClick,
                )
            }
        }
    }
}

/**
 * Shows the empty state: the large verified user badge, a centred title and a centred body text.
 * The vertical scroll keeps all three reachable when the height is short.
 */
@Composable
fun NoBadgesPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LargeBadgeIcon(badge = VerifiedUserBadge)
        VerticalSpacer(24.dp)
        Text(
            text = stringResource(id = 2132090903),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title,
        )
        VerticalSpacer(8.dp)
        // Centering is placed in a copy of the body style, because this call has no separate
        // textAlign argument.
        StringResourceText(
            2132090902,
            Modifier.fillMaxWidth(),
            LocalAppTypography.current.body.copy(textAlign = TextAlign.Center),
        )
    }
}

/**
 * Shows static content: the phone number badge with a fixed title and description resource.
 */
@Composable
fun ProgressPreview(modifier: Modifier = Modifier) {
    BadgeWithLabels(
        titleRes = 2132090907,
        descriptionRes = 2132090906,
        badge = VerifiedPhoneNumberBadge,
        modifier = modifier,
    )
}

/**
 * Sets expanded to true, so the landlord badge is drawn as a BadgeButton with its intent marker
 * and its default click, which does nothing. The two criteria use a drawable icon and the
 * verification icon.
 */
@Composable
fun BadgeDetailPreview(modifier: Modifier = Modifier) {
    BadgeDetailContent(
        badge = VerifiedLandLordBadge,
        title = stringResource(id = 2132090899),
        description = stringResource(id = 2132090906),
        expanded = true,
        criteria = persistentListOf(
            StaticDescription(2132090905, DrawableIcon(2131232249)),
            StaticDescription(2132090900, verificationIcon()),
        ),
        modifier = modifier,
    )
}

/**
 * Builds [code] in the label style followed by [text] in the emphasized label style.
 */
@Composable
fun buildAnnotatedString(
    text: String,
    code: String,
): AnnotatedString {
    // The inner call passes a builder lambda, so it resolves to the Compose text builder and does
    // not call this two-string function again. Both styles are read from the composition, which is
    // why this function must itself be @Composable.
    return buildAnnotatedString {
        withStyle(style = LocalAppTypography.current.label.toSpanStyle()) {
            append(code)
        }
        withStyle(style = emphasized(LocalAppTypography.current.label).toSpanStyle()) {
            append(text)
        }
    }
}

/**
 * Declared on BoxScope so the marker can use align(BottomEnd). Callers place it in a Box after the
 * badge icon, so it is drawn on top. Each ImageSize sets three sizes: Medium gives a 38x34dp
 * image, a 16dp marker and a 10dp glyph, and Large gives 52x44dp, 21dp and 12dp. The whens have no
 * else branch, so a new ImageSize needs a branch in each of the three.
 */
@Composable
fun BoxScope.IntentIcon(
    badgeSize: ImageSize,
    intent: BadgeIntent,
) {
    ResourceImage(
        2131232475,
        contentDescription = null,
        modifier = when (badgeSize) {
            ImageSize.Medium -> Modifier.size(38.dp, 34.dp)
            ImageSize.Large -> Modifier.size(52.dp, 44.dp)
        },
    )
    // Small intent marker in the bottom-end corner of the badge
    Box(
        modifier = Modifier
            .clip(LocalAppShapes.current.rounded)
            .background(intent.color().accentColor)
            .size(
                when (badgeSize) {
                    ImageSize.Medium -> 16.dp
                    ImageSize.Large -> 21.dp
                }
            )
            .align(Alignment.BottomEnd),
        contentAlignment = Alignment.Center,
    ) {
        // The glyph is tinted with the theme background color, while the marker behind it takes
        // the intent's accentColor.
        B1_2.c(
            painter = IconResources.painter(2131232476),
            contentDescription = null,
            modifier = Modifier.size(
                when (badgeSize) {
                    ImageSize.Medium -> 10.dp
                    ImageSize.Large -> 12.dp
                }
            ),
            tint = LocalAppColors.current.background,
        )
    }
}

/**
 * Centers the icon in a square whose side is badgeSize.value. ImageSize Medium and Large map to
 * ButtonSize Medium and Large, which are passed as the size argument.
 */
@Composable
fun SizedIcon(
    icon: ButtonState,
    badgeSize: ImageSize,
) {
    Box(
        modifier = Modifier.size(badgeSize.value),
        contentAlignment = Alignment.Center,
    ) {
        B1_2.b(
            icon = icon,
            contentDescription = null,
            size = when (badgeSize) {
                ImageSize.Medium -> ButtonSize.Medium
                ImageSize.Large -> ButtonSize.Large
            },
        )
    }
}

/**
 * Uses the Large size, with colors taken from the badge's own style intent.
 */
@Composable
fun LargeBadgeIcon(
    badge: Badge,
    modifier: Modifier = Modifier,
) {
    BadgeIcon(
        icon = badge.icon,
        colors = badge.style.intent.color(),
        modifier = modifier,
        badgeSize = ImageSize.Large,
    )
}

/**
 * When expanded is true, the badge is shown as a BadgeButton with its intent marker and the
 * default click, which does nothing. Otherwise it is shown as the plain large icon. Fixed gaps of
 * 24dp, 8dp and 24dp separate the icon, title, description and criteria card.
 */
@Composable
fun BadgeDetailContent(
    badge: Badge,
    title: String,
    description: String,
    expanded: Boolean,
    criteria: ImmutableList<Description>,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (expanded) {
            BadgeButton(
                size = ImageSize.Large,
                badge = badge,
            )
        } else {
            LargeBadgeIcon(badge = badge)
        }
        VerticalSpacer(24.dp)
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title
        )
        VerticalSpacer(8.dp)
        Text(
            text = description,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body
        )
        VerticalSpacer(24.dp)
        CriteriaList(criteria = criteria)
    }
}

/**
 * Works like BadgeIcon, but on a clickable surface that calls onClick. The shape, colors and
 * border are kept the same, so clickable and plain badges look alike.
 */
@Composable
fun ClickableBadgeIcon(
    icon: ButtonState,
    onClick: () -> Unit,
    colors: ProfileBadgeColor,
    badgeSize: ImageSize,
    modifier: Modifier = Modifier
) {
    ClickableAppSurface(
        onClick = onClick,
        modifier = modifier,
        shape = LocalAppShapes.current.rounded,
        color = colors.backgroundColor,
        contentColor = colors.textIconColor,
        border = BorderStroke(4.dp, badgeBorderColor(LocalAppColors.current.background)),
    ) {
        SizedIcon(icon = icon, badgeSize = badgeSize)
    }
}

/**
 * One criterion row: a small icon, an 8dp gap, then the text in body style.
 */
@Composable
fun BadgeItem(
    item: Description,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        B1_2.b(
            icon = item.icon,
            contentDescription = null,
            tint = criteriaIconColor(LocalAppColors.current.iconDefault),
            size = ButtonSize.Small,
        )
        HorizontalSpacer(8.dp)
        // The when has no else branch. A new Description subtype therefore needs a branch here
        // that says how to get its text. Static items resolve their resource here, and dynamic
        // ones already carry a string.
        val descriptionText = when (item) {
            is DynamicDescription -> item.description
            is StaticDescription -> stringResource(id = item.descriptionRes)
        }
        Text(text = descriptionText, style = LocalAppTypography.current.body)
    }
}

/**
 * Draws a card with one BadgeItem per criterion, in list order. An empty list gives an empty card.
 */
@Composable
fun CriteriaList(
    criteria: ImmutableList<Description>,
) {
    AppCard(
        colors = AppCardDefaults.colors(
            LocalAppColors.current.background,
            LocalAppColors.current.onBackground,
        ),
        elevation = AppCardDefaults.elevation(1),
    ) {
        criteria.forEach { criterion ->
            BadgeItem(item = criterion)
        }
    }
}

/**
 * Non-clickable counterpart of BadgeButton: a BadgeIcon in the intent's colors, with the
 * IntentIcon marker stacked on top.
 */
@Composable
fun IntentBadgeIcon(
    icon: ButtonState,
    intent: BadgeIntent,
    badgeSize: ImageSize,
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        BadgeIcon(
            icon = icon,
            colors = intent.color(),
            badgeSize = badgeSize,
        )
        IntentIcon(badgeSize = badgeSize, intent = intent)
    }
}

/**
 * The surface is clickable, and the IntentIcon marker is drawn after it so it sits on top. The
 * default onClick does nothing, which is how BadgeDetailContent uses it.
 */
@Composable
fun BadgeButton(
    size: ImageSize,
    badge: Badge,
    modifier: Modifier = Modifier,
    onClick: (Badge) -> Unit = {},
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        ClickableBadgeIcon(
            icon = badge.icon,
            onClick = { onClick(badge) },
            colors = badge.style.intent.color(),
            badgeSize = size,
        )
        IntentIcon(badgeSize = size, intent = badge.style.intent)
    }
}

// Overlapping level badges, shifted horizontally by their offsets
@Composable
fun HighBadgePreview(modifier: Modifier = Modifier) {
    // A Box centers every child and draws later ones on top. The whole Box is shifted by -33dp, so
    // the centers land at -33dp for the low icon, -3dp for the medium one and +37dp for the large
    // high icon with its marker. The high badge therefore overlaps the medium one, which overlaps
    // the low one.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .offset(x = (-33).dp),
        contentAlignment = Alignment.Center,
    ) {
        BadgeIcon(
            icon = BadgeLevel.Low.icon,
            colors = BadgeIntent.Neutral.color(),
            badgeSize = ImageSize.Medium,
        )
        BadgeIcon(
            icon = BadgeLevel.Medium.icon,
            colors = BadgeIntent.Neutral.color(),
            modifier = Modifier.offset(x = 30.dp),
            badgeSize = ImageSize.Medium,
        )
        IntentBadgeIcon(
            icon = BadgeLevel.High.icon,
            intent = BadgeIntent.Main,
            badgeSize = ImageSize.Large,
            modifier = Modifier.offset(x = 70.dp),
        )
    }
}

/**
 * The column is fixed at 72dp, so every entry in UserBadges has the same width and long names wrap
 * beneath the icon. The caption uses a tight 12sp line height.
 */
@Composable
fun BadgeDetailBadge(
    badge: Badge,
    onBadgeClick: (Badge) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.width(72.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Default gives the plain clickable icon, and WithIntent adds the marker through
        // BadgeButton. Both forward the same Badge to onBadgeClick.
        when (badge.style.type) {
            BadgeType.Default -> {
                ClickableBadgeIcon(
                    icon = badge.icon,
                    onClick = { onBadgeClick(badge) },
                    colors = badge.style.intent.color(),
                    badgeSize = ImageSize.Medium,
                )
            }

            BadgeType.WithIntent -> {
                BadgeButton(
                    size = ImageSize.Medium,
                    badge = badge,
                    onClick = { onBadgeClick(badge) },
                )
            }
        }
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(id = badge.nameRes),
            textAlign = TextAlign.Center,
            lineHeight = 12.sp,
            style = LocalAppTypography.current.caption,
        )
    }
}

@Composable
fun LowBadgePreview(modifier: Modifier = Modifier) {
    // Same shift of -33dp as in HighBadgePreview. The high badge (medium size, neutral) centers at
    // +41dp and the medium one at +8dp. The large low icon centers at -33dp; it is drawn last, so
    // it lies on top, and it alone uses its own style color while the others stay neutral.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .offset(x = (-33).dp),
        contentAlignment = Alignment.Center,
    ) {
        IntentBadgeIcon(
            icon = BadgeLevel.High.icon,
            intent = BadgeIntent.Neutral,
            badgeSize = ImageSize.Medium,
            modifier = Modifier.offset(x = 74.dp),
        )
        BadgeIcon(
            icon = BadgeLevel.Medium.icon,
            colors = BadgeIntent.Neutral.color(),
            modifier = Modifier.offset(x = 41.dp),
            badgeSize = ImageSize.Medium,
        )
        BadgeIcon(
            icon = BadgeLevel.Low.icon,
            colors = BadgeLevel.Low.style.intent.color(),
            badgeSize = ImageSize.Large,
        )
    }
}

@Composable
fun MediumBadgePreview(modifier: Modifier = Modifier) {
    // After the -33dp shift, the high badge centers at +50dp and the low one at -33dp. The large
    // medium icon, drawn last and therefore on top, sits between them at +8dp in its own style
    // color.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .offset(x = (-33).dp),
        contentAlignment = Alignment.Center,
    ) {
        IntentBadgeIcon(
            icon = BadgeLevel.High.icon,
            intent = BadgeIntent.Neutral,
            badgeSize = ImageSize.Medium,
            modifier = Modifier.offset(x = 83.dp),
        )
        BadgeIcon(
            icon = BadgeLevel.Low.icon,
            colors = BadgeIntent.Neutral.color(),
            badgeSize = ImageSize.Medium,
        )
        BadgeIcon(
            icon = BadgeLevel.Medium.icon,
            colors = BadgeLevel.Medium.style.intent.color(),
            modifier = Modifier.offset(x = 41.dp),
            badgeSize = ImageSize.Large,
        )
    }
}

/**
 * Picks the preview arrangement for the level. All three previews use the same -33dp shift and
 * differ only in which icon is large and on top.
 */
@Composable
fun LevelBadge(
    badgeLevel: BadgeLevel,
    modifier: Modifier = Modifier
) {
    when (badgeLevel) {
        BadgeLevel.Low -> LowBadgePreview(modifier = modifier)
        BadgeLevel.Medium -> MediumBadgePreview(modifier = modifier)
        BadgeLevel.High -> HighBadgePreview(modifier = modifier)
    }
}

/**
 * The first bar's fill is set by the level alone. The second bar and the percent text come from
 * percentage, which is a whole number of percent. For example, Medium with 80 gives a first bar at
 * 0.5 and a second bar at 0.8, labelled with 80 formatted as a percent.
 */
@Composable
fun LevelProgress(
    level: BadgeLevel,
    title: String,
    percentage: Int,
    modifier: Modifier = Modifier
) {
    val levelTitle = stringResource(
        id = when (level) {
            BadgeLevel.Low -> 2132090879
            BadgeLevel.Medium -> 2132090883
            BadgeLevel.High -> 2132090875
        }
    )
    val levelDescription = stringResource(
        id = when (level) {
            BadgeLevel.Low -> 2132090887
            BadgeLevel.Medium -> 2132090888
            BadgeLevel.High -> 2132090886
        }
    )
    // Dividing by 100.0 gives a Double, so 80 becomes 0.8 and not integer 0. The percent instance
    // formats for the default locale.
    val percentText = NumberFormat.getPercentInstance().format(percentage / 100.0)
    val fraction = percentage / 100f
    // The fixed fills are 0.1 for Low, 0.5 for Medium and 1.0 for High. They do not depend on
    // percentage.
    val sliderValue = when (level) {
        BadgeLevel.Low -> 0.1f
        BadgeLevel.Medium -> 0.5f
        BadgeLevel.High -> 1.0f
    }
    BadgeProgressCard(
        badgeContent = { LevelBadge(badgeLevel = level) },
        levelContent = { LevelIcons(level = level) },
        title = levelTitle,
        description = levelDescription,
        subtitle = title,
        barFraction = sliderValue,
        percentText = percentText,
        fraction = fraction,
        modifier = modifier,
    )
}

/**
 * Slot order is badge, title, description, level content, then the progress card. subtitle and
 * barFraction drive the first bar, and percentText and fraction drive the second.
 */
@Composable
fun BadgeProgressCard(
    badgeContent: @Composable () -> Unit,
    levelContent: @Composable () -> Unit,
    title: String,
    description: String,
    subtitle: String,
    barFraction: Float,
    percentText: String,
    fraction: Float,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        badgeContent()
        VerticalSpacer(24.dp)
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title
        )
        VerticalSpacer(8.dp)
        Text(
            text = description,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body
        )
        VerticalSpacer(24.dp)
        levelContent()
        VerticalSpacer(24.dp)
        LabeledProgress(
            label = subtitle,
            barFraction = barFraction,
            value = percentText,
            valueFraction = fraction,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Builds a ResponsivenessBadge for the level on the spot. Only High is expanded, which swaps the
 * plain icon for a BadgeButton with its marker. The criteria are a reply-time line with title
 * filled into its string, then a line that depends on the level.
 */
@Composable
fun LevelCard(
    level: BadgeLevel,
    title: String,
    count: Int,
    modifier: Modifier = Modifier
) {
    val badge = ResponsivenessBadge(level, false)
    val levelTitle = stringResource(
        id = when (level) {
            BadgeLevel.Low -> 2132090879
            BadgeLevel.Medium -> 2132090883
            BadgeLevel.High -> 2132090875
        }
    )
    val levelDescription = stringResource(
        id = when (level) {
            BadgeLevel.Low -> 2132090878
            BadgeLevel.Medium -> 2132090882
            BadgeLevel.High -> 2132090874
        }
    )
    val expanded = level == BadgeLevel.High
    val titleIcon = profileIcon()
    val titleCriterion = DynamicDescription(stringResource(2132090898, title), titleIcon)
    // Despite its name, tint holds a drawable icon. It is the icon for the second criterion.
    val tint = DrawableIcon(2131231174)
    val description = when (level) {
        // Low and Medium pass count as both format arguments of their strings. High's string takes
        // none, so count is not used at that level.
        BadgeLevel.Low -> stringResource(2132090880, count, count)
        BadgeLevel.Medium -> stringResource(2132090884, count, count)
        BadgeLevel.High -> stringResource(id = 2132090876)
    }

    BadgeDetailContent(
        badge = badge,
        title = levelTitle,
        description = levelDescription,
        expanded = expanded,
        criteria = persistentListOf(titleCriterion, DynamicDescription(description, tint)),
        modifier = modifier
    )
}

@Composable
fun ProgressBadgePreview(
    modifier: Modifier = Modifier
) {
    BadgeWithLabels(
        titleRes = 2132090862,
        descriptionRes = 2132090861,
        badge = RecommendedHostBadge,
        modifier = modifier,
    )
}

/**
 * The description resource switches on isOwnProfile. expanded is false, so the plain large icon is
 * shown with three fixed criteria.
 */
@Composable
fun BadgeDetail(
    badge: RecommendedUserBadge,
    modifier: Modifier = Modifier
) {
    BadgeDetailContent(
        badge = badge,
        title = stringResource(id = 2132090869),
        description = stringResource(id = if (badge.isOwnProfile) 2132090863 else 2132090868),
        expanded = false,
        criteria = persistentListOf(
            StaticDescription(2132090867, profileIcon()),
            StaticDescription(2132090865, reviewIcon()),
            StaticDescription(2132090866, DrawableIcon(2131232417)),
        ),
        modifier = modifier
    )
}

/**
 * When isAwarenessTooltipDisplayed is true, the badge is drawn inside AdContentUi together with a
 * modal sheet state that opens on entering composition. A click starts hiding the sheet and passes
 * the badge on. When the flag is false, the badge is a plain BadgeDetailBadge.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BadgeClickable(
    badge: ResponsivenessBadge,
    onBadgeClick: (Badge) -> Unit,
    modifier: Modifier = Modifier
) {
    if (badge.isAwarenessTooltipDisplayed) {
        // The sheet state and scope are remembered only inside this branch. If the flag turns
        // false and then true again, new ones are created and the sheet is shown again.
        val sheetState = rememberModalBottomSheetState()
        val scope = rememberCoroutineScope()
        // Keyed on Unit, so recomposition does not reopen the sheet. It runs once each time this
        // branch enters composition.
        LaunchedEffect(Unit) {
            scope.launch { sheetState.show() }
        }
        AdContentUi({}, modifier, SheetType.Support, true, sheetState, false, false) {
            // The hide runs in its own coroutine, so onBadgeClick is called before the sheet has
            // finished closing.
            BadgeDetailBadge(
                badge = badge,
                onBadgeClick = {
                    scope.launch { sheetState.hide() }
                    onBadgeClick(it)
                },
            )
        }
    } else {
        BadgeDetailBadge(
            badge = badge,
            onBadgeClick = onBadgeClick,
        )
    }
}

@Composable
fun ScreenBadgeCard(
    screenBadge: ResponsivenessScreenBadge,
    modifier: Modifier = Modifier
) {
    // The user's own profile gets the progress bars, fed by the reply rate percentage. Other
    // profiles get the level card, where the same percentage is passed as count and formatted into
    // the Low and Medium strings.
    if (screenBadge.isOwnProfile) {
        LevelProgress(
            level = screenBadge.level,
            title = screenBadge.replyTime,
            percentage = screenBadge.replyRatePercentage,
            modifier = modifier
        )
    } else {
        LevelCard(
            level = screenBadge.level,
            title = screenBadge.replyTime,
            count = screenBadge.replyRatePercentage,
            modifier = modifier
        )
    }
}

/**
 * High shows nothing. Low and Medium each show a CriteriaSection with two lines chosen by level:
 * the first uses the response icon and the second a fixed drawable.
 */
@Composable
fun LevelIcons(
    level: BadgeLevel,
    modifier: Modifier = Modifier
) {
    when (level) {
        BadgeLevel.Low, BadgeLevel.Medium -> {
            val baseIcon = responseIcon()
            val descriptionRes = if (level == BadgeLevel.Low) 2132090891 else 2132090892
            val secondaryRes = if (level == BadgeLevel.Low) 2132090889 else 2132090890

            CriteriaSection(
                criteria = persistentListOf(
                    StaticDescription(descriptionRes, baseIcon),
                    StaticDescription(secondaryRes, DrawableIcon(2131231171)),
                ),
                modifier = modifier
            )
        }

        BadgeLevel.High -> {}
    }
}

/**
 * Shows a bold heading, one BadgeItem per criterion at 12dp spacing, then a link line. The link
 * target is a string resource read during composition. A tap parses it with Uri.parse and opens it
 * with an ACTION_VIEW intent.
 */
@Composable
fun CriteriaSection(
    criteria: ImmutableList<Description>,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The context is read here because LocalContext.current can be read only in composition,
        // not inside the onClick lambda.
        val context = LocalContext.current
        val link = stringResource(id = 2132090870)
        Text(
            text = stringResource(id = 2132090873),
            style = emphasized(LocalAppTypography.current.body)
        )
        criteria.forEach { description ->
            BadgeItem(item = description)
        }
        val text = IconResolver.annotatedString(2132090872)
        val linkLabel = stringResource(id = 2132090871)
        LinkText(
            text,
            linkLabel,
            onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) },
        )
    }
}

/**
 * Stacks two labelled bars in one card. In LevelProgress, the first is the reply time with its
 * fill set by level and the second is the percent text with its matching fraction.
 */
@Composable
fun LabeledProgress(
    label: String,
    barFraction: Float,
    value: String,
    valueFraction: Float,
    modifier: Modifier
) {
    AppCard(
        modifier = modifier,
        colors = AppCardDefaults.colors(
            LocalAppColors.current.background,
            LocalAppColors.current.onBackground,
        ),
        elevation = AppCardDefaults.elevation(1),
    ) {
        BadgeProgressBar(
            text = AnnotatedString(label),
            progress = barFraction,
            modifier = Modifier,
        )
        BadgeProgressBar(
            text = AnnotatedString(value),
            progress = valueFraction,
            modifier = Modifier,
        )
    }
}

/**
 * Wraps the text above a full-width linear indicator. Progress is passed as a lambda, as this
 * Material3 overload expects. The ends are square, gapSize is 0 and drawStopIndicator is an empty
 * lambda, so nothing is drawn at the track's end.
 */
@Composable
fun BadgeProgressBar(
    text: AnnotatedString,
    progress: Float,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        Text(text = text)
        VerticalSpacer(8.dp)
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.progress,
            trackColor = progressTrackColor(LocalAppColors.current.progressTrack),
            strokeCap = StrokeCap.Square,
            gapSize = 0.dp,
            drawStopIndicator = {},
        )
    }
}

/**
 * Takes resource ids and resolves them here. It keeps the icon, title and description layout of
 * BadgeDetailContent, but with a non-clickable large icon and no criteria card.
 */
@Composable
fun BadgeWithLabels(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    badge: Badge,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LargeBadgeIcon(badge = badge)
        VerticalSpacer(24.dp)
        Text(
            text = stringResource(id = titleRes),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.title
        )
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(id = descriptionRes),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body
        )
    }
}
