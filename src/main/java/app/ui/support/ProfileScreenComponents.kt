/*
 * Compose building blocks for a user profile card: UserProfileCard stacks ProfileHeader, then
 * ProfileOptionalTexts when either info text is present, then an optional badge. ProfileHeader
 * places an avatar, a title column and, when isFavorite is non-null, a FavoriteToggle, and shows
 * identity-check markers only when a feature flag and the CHECKED_IDENTITY feature are both
 * present. The toggle callback is handed down unchanged from the card to the switch, and the only
 * state held is remembered values and an animated color. Two standalone helpers report whether
 * touch exploration is on and format epoch milliseconds as a day, month and year string.
 */
package app.ui.support

import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.welletra.ComposeUtils
import app.welletra.Logger2
import app.fenlelio.AppBarContent
import app.fenlelio.IconProvider
import app.notificationpreferences.ui.TextComponent
import app.tags.IntentTone
import app.text3.CalendarUtils
import app.ui.compose12.ShadowParams
import avatar.Avatar
import app.featureflags.DisplayProspectiveTenantPremiumOptionFlag
import fr.ixvator.libraries.dralatra.model.EnabledFeature
import com.fenlelia.spark.components.buttons.ButtonSize
import icons.IconTone
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import kotlinx.collections.immutable.ImmutableList
import com.google.android.gms.internal.measurement.B1_2
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Renders one icon-and-text row per non-null text, 16 dp apart; with both texts null it emits an
 * empty column, which UserProfileCard avoids by calling it only when at least one text is set.
 */
@Composable
fun ProfileOptionalTexts(
    firstText: String?,
    secondText: String?,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.then(Modifier),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        if (firstText != null) {
            Row(
                modifier = Modifier.then(Modifier.fillMaxWidth()),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon sits before the text and keeps its own size, while the text takes the
                // rest of the full-width row.
                B1_2.b(
                    size = ButtonSize.Small,
                    iconLeft = IconProvider.firstInfoIcon(),
                    contentDescription = stringResource(2132090229),
                )
                TextComponent(
                    text = firstText,
                    font = AppTypography.copyWithNormalWeight(
                        AppTypography.fontFamilies.current.body
                    ),
                )
            }
        }
        if (secondText != null) {
            Row(
                modifier = Modifier.then(Modifier.fillMaxWidth()),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                B1_2.b(
                    size = ButtonSize.Small,
                    iconLeft = IconProvider.secondInfoIcon(),
                    contentDescription = stringResource(2132090226),
                )
                TextComponent(
                    text = secondText,
                    font = AppTypography.copyWithNormalWeight(
                        AppTypography.fontFamilies.current.body
                    ),
                )
            }
        }
    }
}
/**
 * The icon choice flips at once on isFavorite, but its color fades, because the target color goes
 * through animateColorAsState and the same animated value is passed as a Switch color, as the 1 dp
 * border color and as the icon color, so all three move together.
 */
@Composable
fun FavoriteToggle(
    isFavorite: Boolean,
    onToggleFavorite: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val color = if (isFavorite) {
        ThemeColorsLocal.localColors.current.favoriteSelected()
    } else {
        ThemeColorsLocal.localColors.current.favoriteUnselected()
    }
    // The label only names the animation; the value restarts its transition whenever the target
    // color changes between the selected and unselected theme colors.
    val animatedFavoriteColor = animateColorAsState(color, label = "animatedFavoriteColor")
    ComposeUtils.Switch(
        isFavorite,
        { onToggleFavorite() },
        Modifier.semantics(mergeDescendants = false) { },
        AppThemeProvider.localShapes.current.toggleShape,
        f1.u_2.j,
        animatedFavoriteColor.value,
        BorderStroke(1.dp, animatedFavoriteColor.value),
        null,
        {
            B1_2.b(
                iconLeft = if (isFavorite) IconProvider.favoriteFilledIcon() else IconProvider.favoriteOutlineIcon(),
                contentDescription = null,
                color = animatedFavoriteColor.value,
            )
        }
    )
}
/**
 * The identity flag is read once per composition entry through remember, so a flag change takes
 * effect only when this header leaves and re-enters composition.
 */
@Composable
fun ProfileHeader(
    name: String?,
    firstLine: String,
    secondLine: String?,
    isFavorite: Boolean?,
    enabledFeatures: ImmutableList<EnabledFeature>,
    onToggleFavorite: () -> Unit,
    modifier: Modifier,
) {
    val isProspectiveTenantPremiumEnabled = remember { DisplayProspectiveTenantPremiumOptionFlag.isEnabled() }
    // IntrinsicSize.Min makes the row as tall as its tallest child, which lets the fillMaxHeight
    // columns below stretch to that height instead of filling the whole parent.
    Row(
        modifier = modifier.then(Modifier.height(IntrinsicSize.Min)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.then(Modifier.fillMaxHeight()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Avatar(
                size = ShadowParams.MEDIUM,
                image =
                    l6.e_2(LocalContext.current)
                        .apply {
                            c = name
                            l6.i_2.a(this)
                        }
                        .a(),
            )
        }
        // weight with fill true makes this column take all width left after the avatar and toggle,
        // which pushes the toggle to the end of the row.
        Column(
            modifier = Modifier.then(Modifier.fillMaxHeight().weight(1f, true).padding(horizontal = 16.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.then(Modifier),
                horizontalArrangement = Arrangement.spacedBy(Dimens.inlineSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight with fill false lets a long title shrink and share the row without
                // claiming all of it, so the verified icon next to it stays visible.
                TextComponent(
                    text = firstLine,
                    font = AppTypography.fontFamilies.current.title,
                    modifier = Modifier.weight(1f, false),
                )
                // Verified Icon
                if (isProspectiveTenantPremiumEnabled && enabledFeatures.contains(
                        EnabledFeature.CHECKED_IDENTITY
                    )
                ) {
                    B1_2.b(
                        size = ButtonSize.Small,
                        iconLeft = IconProvider.checkedIdentityIcon(),
                        contentDescription = null,
                        color = IconTone.Accent.color(),
                    )
                }
            }
            // The 4 dp spacer is added only together with the subtitle, so a missing subtitle
            // leaves no gap.
            if (secondLine != null) {
                app.ui2.ComposeUtils.VerticalSpacer(this, 4.dp)
                TextComponent(
                    text = secondLine,
                    modifier = Modifier.then(Modifier.fillMaxWidth()),
                    font = AppTypography.fontFamilies.current.caption,
                )
            }
            // Verified Text
            if (isProspectiveTenantPremiumEnabled && enabledFeatures.contains(
                    EnabledFeature.CHECKED_IDENTITY
                )
            ) {
                // Uses the same flag and feature test as the icon above, so the icon and this
                // label always appear or hide together.
                app.ui2.ComposeUtils.VerticalSpacer(this, 8.dp)
                AppBarContent(
                    text = stringResource(2132090042),
                    tone = IntentTone.Accent,
                )
            }
        }
        // Favorite switch
        if (isFavorite != null) {
            FavoriteToggle(
                isFavorite = isFavorite,
                onToggleFavorite = onToggleFavorite
            )
        }
    }
}
@Composable
fun UserProfileCard(
    name: String?,
    userName: String,
    secondLine: String?,
    badgeText: String?,
    isFavorite: Boolean?,
    firstText: String?,
    secondText: String?,
    enabledFeatures: ImmutableList<EnabledFeature>,
    toggleFavorite: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes through Logger2.bordered with a 1 dp width, the card border color
    // and the card shape, and the padding is appended after that call; sections inside are spaced
    // 24 dp apart.
    Column(
        modifier = Modifier.then(
            Logger2.bordered(
                modifier,
                1.dp,
                ThemeColorsLocal.localColors.current.cardBorder(),
                AppThemeProvider.localShapes.current.cardShape,
            ).padding(horizontal = 16.dp, vertical = 24.dp)
        ),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // userName becomes the header title, and toggleFavorite is passed through untouched as the
        // favorite callback.
        ProfileHeader(
            modifier = Modifier.then(Modifier.fillMaxWidth()),
            name = name,
            firstLine = userName,
            secondLine = secondLine,
            isFavorite = isFavorite,
            enabledFeatures = enabledFeatures,
            onToggleFavorite = toggleFavorite
        )
        if (firstText != null || secondText != null) {
            ProfileOptionalTexts(
                modifier = Modifier.then(Modifier.fillMaxWidth()),
                firstText = firstText,
                secondText = secondText,
            )
        }
        // info badge
        if (badgeText != null) {
            // The badge text is placed inside Logger2.contentContainer and is omitted, with its 24
            // dp gap, when badgeText is null.
            Logger2.contentContainer {
                TextComponent(
                    text = badgeText,
                )
            }
        }
    }
}
/**
 * Returns false when the accessibility service cannot be obtained.
 */
@Composable
fun isTouchExplorationActive(): Boolean {
    val context = LocalContext.current
    // Keyed on the context, so the flag is read once per context and is not re-read on later
    // recompositions while that context stays the same.
    return remember(context) {
        val accessibilityManager = context.getSystemService(AccessibilityManager::class.java)
        accessibilityManager?.isTouchExplorationEnabled ?: false
    }
}
/**
 * Yields a two-digit day, the full month name and a four-digit year, with month names in the
 * device's default locale.
 */
fun formatDate(millis: Long): String {
    // A new formatter is made on each call, so no formatter state is shared between callers.
    val formatter = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    return formatter.format(CalendarUtils.fromMillis(millis).time)
}
