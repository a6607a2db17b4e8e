/*
 * Builds the app's Compose theme on top of either Material 2 or Material 3. BrikkeTheme picks the
 * variant from its useMaterial3 parameter, which defaults to a feature flag. Each variant picks a
 * light or dark palette, optionally the pro one, and provides the Brikke colors, typography and
 * shapes through composition locals. It then maps them into the matching MaterialTheme and sets
 * the default content color and body text style. PreviewTheme lays content out in a padded column
 * on a surface and passes it through BrikkeTheme.
 */
package fr.ixvator.libraries.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import fr.ixvator.config.entity.DesignFeatureFlag
import fr.ixvator.libraries.compose.tokens.LbcShapes
import fr.ixvator.libraries.compose.tokens.LbcTypography
import fr.ixvator.libraries.compose.tokens.LocalBrikkeColors
import fr.ixvator.libraries.compose.tokens.LocalBrikkeShapes
import fr.ixvator.libraries.compose.tokens.LocalBrikkeTypography
import fr.ixvator.libraries.compose.tokens.asMaterial3Colors
import fr.ixvator.libraries.compose.tokens.asMaterial3Shapes
import fr.ixvator.libraries.compose.tokens.asMaterial3Typography
import fr.ixvator.libraries.compose.tokens.asMaterialColors
import fr.ixvator.libraries.compose.tokens.asMaterialShapes
import fr.ixvator.libraries.compose.tokens.asMaterialTypography
import fr.ixvator.libraries.compose.tokens.darkBrikkeColors
import fr.ixvator.libraries.compose.tokens.lightBrikkeColors
import fr.ixvator.libraries.compose.tokens.updateColorsFrom
import fr.ixvator.libraries.compose.utils.ThemeVariant
import fr.ixvator.libraries.compose.utils.UserType

/**
 * Reads false outside any theme. Each variant sets it explicitly, so a descendant of BrikkeTheme
 * sees which Material version is active.
 */
val LocalUseMaterial3: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

/**
 * Material 2 variant. It sets the Brikke locals and LocalContentColor first, then wraps content in
 * MaterialTheme with the mapped colors, typography and shapes.
 */
@Composable
private fun Material2BrikkeTheme(
    useDarkColors: Boolean = LocalInspectionMode.current && isSystemInDarkTheme(),
    isPro: Boolean = false,
    content: @Composable () -> Unit
) {
    val initialColors = if (useDarkColors) darkBrikkeColors(isPro) else lightBrikkeColors(isPro)
    // The remember has no keys, so this copy is taken only on first composition. The next line
    // feeds it the palette chosen on every composition; without that call, later changes to
    // useDarkColors or isPro would not reach the provided colors.
    val colors = remember { initialColors.copy() }
    colors.updateColorsFrom(initialColors)
    // LocalContentColor here is the Material 2 one. Its alpha comes from whatever
    // LocalContentAlpha holds in the enclosing composition.
    CompositionLocalProvider(
        LocalBrikkeColors provides colors,
        LocalBrikkeTypography provides LbcTypography,
        LocalBrikkeShapes provides LbcShapes,
        LocalContentColor provides colors.onSurface.copy(alpha = LocalContentAlpha.current),
        LocalUseMaterial3 provides false
    ) {
        MaterialTheme(
            colors = colors.asMaterialColors(),
            typography = LbcTypography.asMaterialTypography(),
            shapes = LbcShapes.asMaterialShapes(),
            content = {
                ProvideTextStyle(value = BrikkeTheme.typography.body) {
                    // BrikkeTheme.typography is read inside this lambda, after
                    // LocalBrikkeTypography is provided above, so the body style comes from
                    // LbcTypography.
                    content()
                }
            }
        )
    }
}

/**
 * Material 3 variant. It follows the same palette steps as the Material 2 one, but also sets the
 * content color and text style for both Material libraries.
 */
@Composable
private fun Material3BrikkeTheme(
    useDarkColors: Boolean = LocalInspectionMode.current && isSystemInDarkTheme(),
    isPro: Boolean = false,
    content: @Composable () -> Unit,
) {
    val initialColors = if (useDarkColors) darkBrikkeColors(isPro) else lightBrikkeColors(isPro)
    val colors = remember { initialColors.copy() }
    colors.updateColorsFrom(initialColors)

    // Unlike the Material 2 variant, this sets LocalContentAlpha to ContentAlpha.high. The content
    // colors computed below therefore use that alpha rather than an inherited one.
    CompositionLocalProvider(
        LocalBrikkeColors provides colors,
        LocalBrikkeTypography provides LbcTypography,
        LocalBrikkeShapes provides LbcShapes,
        LocalUseMaterial3 provides true,
        LocalContentAlpha provides ContentAlpha.high,
    ) {
        // Computed inside the provider so the mapping sees the remembered colors instance.
        val colorsM3 = colors.asMaterial3Colors()
        val typography = LbcTypography.asMaterial3Typography()

        androidx.compose.material3.MaterialTheme(
            colorScheme = colorsM3,
            shapes = LbcShapes.asMaterial3Shapes(),
            typography = typography,
            content = {
                // Provides content color and text style for both Material 2 and Material 3 components.
                CompositionLocalProvider(
                    LocalContentColor provides BrikkeTheme.colors.onSurface.copy(alpha = LocalContentAlpha.current),
                    androidx.compose.material3.LocalContentColor provides BrikkeTheme.colors.onSurface.copy(
                        alpha = LocalContentAlpha.current
                    ),
                ) {
                    // Both ProvideTextStyle calls are needed: the first sets the Material 2 text
                    // style and the second the Material 3 one. Without either, text components
                    // from that library would not default to the body style.
                    ProvideTextStyle(BrikkeTheme.typography.body) {
                        androidx.compose.material3.ProvideTextStyle(value = BrikkeTheme.typography.body) {
                            content()
                        }
                    }
                }
            }
        )
    }
}

/**
 * By default useDarkColors is true only in inspection mode with the system in dark theme.
 * Elsewhere the light palette is used unless the caller passes true.
 */
@Composable
fun BrikkeTheme(
    useDarkColors: Boolean = LocalInspectionMode.current && isSystemInDarkTheme(),
    isPro: Boolean = false,
    useMaterial3: Boolean = DesignFeatureFlag.EnableComposeMaterial3.isEnabled(),
    content: @Composable () -> Unit,
) {
    if (useMaterial3) {
        Material3BrikkeTheme(useDarkColors, isPro, content = content)
    } else {
        Material2BrikkeTheme(useDarkColors, isPro, content = content)
    }
}

/**
 * Wraps [content] in [BrikkeTheme] for previews, laid out in a padded column on a surface.
 */
@Composable
fun PreviewTheme(
    variant: ThemeVariant? = if (LocalInspectionMode.current && isSystemInDarkTheme())
        ThemeVariant.Dark else ThemeVariant.Light,
    type: UserType? = UserType.Part,
    useMaterial3: Boolean = DesignFeatureFlag.EnableComposeMaterial3.isEnabled(),
    padding: PaddingValues = PaddingValues(16.dp),
    contentPadding: Dp = 16.dp,
    content: @Composable () -> Unit
) {
    // Keyed on padding, contentPadding and content, so the movable content is rebuilt only when
    // one of them changes. Being movable, the column keeps its state when it moves between the two
    // Surface branches below as useMaterial3 changes.
    val fullContent = remember(padding, contentPadding, content) {
        movableContentOf {
            Column(
                modifier = Modifier.padding(padding),
                verticalArrangement = Arrangement.spacedBy(contentPadding),
                horizontalAlignment = Alignment.Start,
            ) {
                content()
            }
        }
    }
    // Example: a Dark variant with type Pro gives useDarkColors true and isPro true. A null
    // variant gives light colors, and a null type gives non-pro.
    BrikkeTheme(
        useDarkColors = variant == ThemeVariant.Dark,
        isPro = type == UserType.Pro,
        useMaterial3 = useMaterial3,
    ) {
        // The surface comes from the same Material version as the theme, so its color and content
        // locals match what the theme provided.
        if (useMaterial3) {
            Surface(color = BrikkeTheme.colors.surface, content = fullContent)
        } else {
            @Suppress("DEPRECATION_ERROR") // we _do_ want to be able to use Material2 components here.
            androidx.compose.material.Surface(color = BrikkeTheme.colors.surface, content = fullContent)
        }
    }
}
