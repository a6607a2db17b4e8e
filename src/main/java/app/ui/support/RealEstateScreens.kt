/*
 * Builds the Compose sections of an ad options screen: three icon-and-text rows, a
 * gradient-bordered card for the top visibility option, an accent banner, a titled section with an
 * animated icon, and a price surface. State and callbacks come from the caller and pass straight
 * into the inner content composables, so no section keeps its own selection state. The only state
 * held here is four remembered Animatables in ExpandableSection, which runShakeAnimation drives
 * phase by phase whenever the section becomes visible. Two small helpers round a Float up to an
 * Int and give a Boolean from a Context through E_2.
 */
package app.ui.support

import dranera.AdOptionsTopVisibilityState
import android.app.KeyguardManager
import android.content.Context
import androidx.biometric.E_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import brush.gradientBrush
import com.google.android.gms.internal.measurement.B1_2
import components.HighlightLabel
import components.annotatedStringResource
import designsystem.AppTheme
import app.carousel.Dimens
import fr.ixvator.core.Price
import graphics.IconResource
import icons.AppIcons
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import resources.StringResources
import styles.LabelStyle
import surfaces.AppSurface
import app.notificationpreferences.ui.TextComponent
import theme.LocalAppShapes
import theme.LocalAppTypography
import ui.theme.ThemeColorsLocal
import theme.containerColorFor

/**
 * Distance of each shake step. It reaches the icon through IntOffset after rounding, so it is
 * measured in pixels, not dp.
 */
private const val ShakeOffset = 28f

/**
 * Displays three rows, each made of an icon and an annotated text.
 *
 * @param modifier Modifier for this component
 */
@Composable
fun ContactButtonsSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
    ) {
        // All three rows share the same spacing and the same B1_2.b and TextComponent pattern.
        // Only the icon and the string resource change, so a new row should copy this shape.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingLarge),
        ) {
            B1_2.b(
                icon = AppIcons.topRowIcon(),
                contentDescription = null,
                buttonColor = ThemeColorsLocal.current.onSurface,
            )
            TextComponent(
                text = annotatedStringResource(2132086086),
                textStyle = LocalAppTypography.current.bodyLarge
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingLarge),
        ) {
            B1_2.b(
                icon = AppIcons.middleRowIcon(),
                contentDescription = null,
                buttonColor = ThemeColorsLocal.current.onSurface,
            )
            TextComponent(
                text = annotatedStringResource(2132086078),
                textStyle = LocalAppTypography.current.bodyLarge
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingLarge),
        ) {
            B1_2.b(
                icon = AppIcons.bottomRowIcon(),
                contentDescription = null,
                buttonColor = ThemeColorsLocal.current.onSurface,
            )
            TextComponent(
                text = annotatedStringResource(2132086083),
                textStyle = LocalAppTypography.current.bodyLarge
            )
        }
    }
}

/**
 * Displays the top visibility option for real estate ads.
 *
 * Shows a card with a gradient border holding the option content, followed by a description text.
 *
 * @param state Current top visibility state
 * @param onRealEstateTopVisibilityToggled Callback when top visibility is toggled
 * @param modifier Modifier for this component
 */
@Composable
fun RealEstateTopSection(
    state: AdOptionsTopVisibilityState,
    onRealEstateTopVisibilityToggled: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge),
    ) {
        // The 4.dp border runs a gradient from the theme's primary color to its secondary color.
        // The toggle callback goes unchanged into RealEstateTopContent, so the caller owns the
        // state and must pass a new state back for the card to change.
        CardWithPadding(
            colors = cardColors(ThemeColorsLocal.current.surface),
            border = BorderStroke(
                4.dp,
                gradientBrush(
                    listOf(ThemeColorsLocal.current.primary, ThemeColorsLocal.current.secondary)
                )
            ),
            shape = LocalAppShapes.current.large,
            content = {
                RealEstateTopContent(
                    state = state,
                    onClick = onRealEstateTopVisibilityToggled
                )
            }
        )

        // The description sits below the card in a smaller, muted style. `let` only names the
        // resolved string.
        StringResources.string(2132086085).let { text ->
            TextComponent(
                text = text,
                textStyle = LocalAppTypography.current.bodySmall,
                color = ThemeColorsLocal.current.onSurfaceVariant,
            )
        }
    }
}

/**
 * Displays an accent label followed by a text.
 *
 * @param modifier Modifier for this component
 */
@Composable
fun InfoBannerSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
    ) {
        // The accent label comes first, then the body text, spaced by spacingSmall.
        HighlightLabel(
            title = StringResources.string(2132086088),
            colorScheme = LabelStyle.Accent,
        )

        TextComponent(
            text = StringResources.string(2132086087),
            textStyle = LocalAppTypography.current.bodyMedium
        )
    }
}

/**
 * Displays an animated icon next to a styled title, followed by a styled description.
 *
 * The icon animation runs whenever [isVisible] becomes true.
 *
 * @param isVisible Whether the icon animation should run
 * @param modifier Modifier for this component
 */
@Composable
fun ExpandableSection(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Animatables are remembered without keys, so their values survive recomposition.
            // The next run therefore starts from wherever the last one stopped.
            val offsetX = remember { Animatable(0f) }
            val offsetY = remember { Animatable(0f) }
            val scale = remember { Animatable(1f) }
            val shakeAngle = remember { Animatable(1f) }
            // The effect restarts each time isVisible changes. If it turns false mid-run, the
            // coroutine is cancelled and the values freeze where they are. A later true starts
            // again, and its first phase moves scale and both offsets to their start targets.
            LaunchedEffect(isVisible) {
                if (isVisible) {
                    runShakeAnimation(offsetX, offsetY, scale, shakeAngle)
                }
            }
            // The 32.dp coloured square is fixed, so the 20.dp icon can move and scale inside it
            // without changing the row's layout.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(AppTheme.colors.primary, AppTheme.shapes.small),
                contentAlignment = Alignment.Center
            ) {
                // The offset lambda and graphicsLayer read the Animatable values only in the
                // layout and draw phases. Animation frames then move and scale the icon without
                // recomposing, and the scale does not change the icon's layout size.
                B1_2.b(
                    icon = IconResource(2131232320),
                    contentDescription = null,
                    modifier = Modifier
                        .offset { IntOffset(offsetX.value.roundToInt(), offsetY.value.roundToInt()) }
                        .graphicsLayer {
                            scaleX = scale.value
                            scaleY = scale.value
                        }
                        .size(20.dp),
                    buttonColor = AppTheme.colors.onPrimary,
                )
            }

            // The title is two spans joined by one space, and only the second span uses the
            // primary color. Span colors override the base color given below.
            TextComponent(
                text = buildAnnotatedString {
                    withStyle(
                        AppTheme.typography.titleMedium.toSpanStyle()
                            .copy(color = AppTheme.colors.onSurface, fontWeight = FontWeight.i)
                    ) {
                        append(StringResources.string(2132086076))
                    }
                    append(" ")
                    withStyle(
                        AppTheme.typography.titleMedium.toSpanStyle()
                            .copy(color = AppTheme.colors.primary, fontWeight = FontWeight.i)
                    ) {
                        append(StringResources.string(2132086077))
                    }
                },
                textStyle = AppTheme.typography.titleMedium,
                color = AppTheme.colors.onSurface,
            )
        }

        // Three spans are appended with no separator, large, small, large. Any spacing must come
        // from the strings themselves.
        TextComponent(
            text = buildAnnotatedString {
                withStyle(
                    AppTheme.typography.titleLarge.toSpanStyle()
                        .copy(color = AppTheme.colors.onSurface, fontWeight = FontWeight.h)
                ) {
                    append(StringResources.string(2132086079))
                }
                withStyle(
                    AppTheme.typography.titleSmall.toSpanStyle()
                        .copy(color = AppTheme.colors.onSurface)
                ) {
                    append(StringResources.string(2132086080))
                }
                withStyle(
                    AppTheme.typography.titleLarge.toSpanStyle()
                        .copy(color = AppTheme.colors.onSurface, fontWeight = FontWeight.h)
                ) {
                    append(StringResources.string(2132086081))
                }
            },
        )
    }
}

/**
 * Displays the price content inside a themed surface.
 *
 * @param isSelected Current selection state passed to the content
 * @param price Price shown by the content
 * @param onClick Callback passed to the content
 * @param modifier Modifier for this component
 */
@Composable
fun PriceSection(
    isSelected: Boolean,
    price: Price,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The surface color is derived from the primary color, so it follows theme changes.
    val containerColor = containerColorFor(ThemeColorsLocal.current.primary)
    val shape = LocalAppShapes.current.medium
    AppSurface(
        modifier = modifier,
        shape = shape,
        color = containerColor,
    ) {
        // PriceContent takes its arguments by position in the order selection, callback, price,
        // which differs from this function's order. Check it if PriceContent's signature changes.
        PriceContent(isSelected, onClick, price)
    }
}

/**
 * Plays the icon shake sequence: several animation phases, then the offsets are snapped
 * to opposite sides before the last phase brings everything back.
 */
suspend fun runShakeAnimation(
    offsetX: Animatable<Float, AnimationVector1D>,
    offsetY: Animatable<Float, AnimationVector1D>,
    scale: Animatable<Float, AnimationVector1D>,
    shakeAngle: Animatable<Float, AnimationVector1D>,
) {
    // shakeStart rises quickly and settles, shakeVariant2 starts gently and eases out, and
    // shakeVariant3 starts slowly and speeds up toward the end, which suits the shrink-away phase.
    val shakeStart = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1.0f)
    val shakeVariant2 = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)
    val shakeVariant3 = CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f)

    // Each coroutineScope returns only when all of its launched animations finish. The phases
    // therefore run in sequence while the values inside a phase move together. Each tween has the
    // default 300 ms duration, and every phase changes at least one value, so the full run takes
    // about 2.4 s.
    coroutineScope {
        launch { scale.animateTo(1.2f, tween(easing = shakeStart)) }
        launch { shakeAngle.animateTo(0f, tween(easing = shakeStart)) }
        launch { offsetX.animateTo(0f, tween(easing = shakeStart)) }
        launch { offsetY.animateTo(0f, tween(easing = shakeStart)) }
    }
    coroutineScope {
        // The icon lifts up 28 px; y grows downward in Compose.
        launch { offsetY.animateTo(-ShakeOffset, tween(easing = shakeVariant2)) }
    }
    coroutineScope {
        // This phase moves the icon diagonally to the right edge at vertical centre: x goes 0 to
        // 28 while y returns from -28 to 0.
        launch { offsetX.animateTo(ShakeOffset, tween(easing = shakeVariant2)) }
        launch { offsetY.animateTo(0f, tween(easing = shakeVariant2)) }
    }

    coroutineScope {
        // A single 56 px swing from the right side (28) to the left side (-28).
        launch { offsetX.animateTo(-ShakeOffset, tween(easing = shakeVariant2)) }
    }
    coroutineScope {
        // x returns to centre while y drops 28 px below it.
        launch { offsetX.animateTo(0f, tween(easing = shakeVariant2)) }
        launch { offsetY.animateTo(ShakeOffset, tween(easing = shakeVariant2)) }
    }

    coroutineScope {
        launch { scale.animateTo(1f, tween(easing = shakeStart)) }
        launch { shakeAngle.animateTo(1f, tween(easing = shakeStart)) }
        launch { offsetX.animateTo(0f, tween(easing = shakeStart)) }
        launch { offsetY.animateTo(0f, tween(easing = shakeStart)) }
    }
    coroutineScope {
        // The accelerating easing shrinks the icon to nothing at the centre, which hides the jump
        // made next.
        launch { scale.animateTo(0f, tween(easing = shakeVariant3)) }
        launch { shakeAngle.animateTo(0f, tween(easing = shakeVariant3)) }
        launch { offsetX.animateTo(0f, tween(easing = shakeVariant3)) }
        launch { offsetY.animateTo(0f, tween(easing = shakeVariant3)) }
    }

    // The snaps are instant, so the icon, still at scale 0, reappears from the lower left (-28,
    // 28).
    offsetX.snapTo(-ShakeOffset)
    offsetY.snapTo(ShakeOffset)

    // The icon grows back to full size while sliding from the lower left to the centre, leaving
    // every value at its resting state (scale 1, offsets 0).
    coroutineScope {
        launch { scale.animateTo(1f, tween(easing = shakeStart)) }
        launch { shakeAngle.animateTo(1f, tween(easing = shakeStart)) }
        launch { offsetX.animateTo(0f, tween(easing = shakeStart)) }
        launch { offsetY.animateTo(0f, tween(easing = shakeStart)) }
    }
}

/**
 * Rounds toward positive infinity before converting: 2.1f becomes 3 and -2.7f becomes -2. Kotlin's
 * toInt turns NaN into 0 and clamps values beyond the Int range.
 */
fun Float.ceilToInt(): Int =
    ceil(this).toInt()

/**
 * Returns E_2.a's result unchanged, so null passes straight through to the caller.
 */
fun getKeyguardManager(context: Context): KeyguardManager? {
    return E_2.a(context)
}

fun isDeviceSecure(context: Context): Boolean {
    // Gives false at once when E_2.a returns null, so E_2.b is only called with a non-null value.
    // This calls E_2.a directly rather than going through getKeyguardManager.
    val keyguardManager = E_2.a(context) ?: return false
    return E_2.b(keyguardManager)
}
