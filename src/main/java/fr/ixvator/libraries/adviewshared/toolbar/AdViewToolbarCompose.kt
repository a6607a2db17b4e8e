/*
 * Draws the top toolbar of an ad view, with a back or close button, an optional one-line title and
 * optional share and favorite buttons. AdViewToolbar works out the alpha to use and places
 * AdViewToolbarContent in a status-bar-padded row. The content picks its elements from isLite and
 * isBdcLight. The toolbar background and the title fade with alpha, while the buttons keep their
 * own backgrounds. All callbacks and the saved state belong to the caller and are passed through
 * unchanged.
 */
package fr.ixvator.libraries.adviewshared.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonShape
import com.fenlelia.spark.components.iconbuttons.IconButtonContrast
import com.fenlelia.spark.components.iconbuttons.IconButtonFilled
import com.fenlelia.spark.components.iconbuttons.IconButtonIntent
import com.fenlelia.spark.components.iconbuttons.IconButtonSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.ArrowLeft
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.LikeFill
import com.fenlelia.spark.icons.LikeOutline
import com.fenlelia.spark.icons.ShareOutline
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun AdViewToolbar(
    title: String,
    isSaved: Boolean,
    isLite: Boolean,
    isBdcLight: Boolean,
    onBack: () -> Unit,
    onShareAction: () -> Unit,
    onSaveFavAction: () -> Unit,
    isTabletLandscape: Boolean,
    alpha: Float = 0f,
) {
    // On tablet landscape the toolbar surface and title stay fully transparent
    val toolbarAlpha = if (isTabletLandscape) 0f else alpha
    // Because alpha defaults to 0f, the background stays fully transparent unless the caller
    // passes a value, for example one derived from scroll position.
    Row(
        modifier = Modifier
            .background(SparkTheme.colors.surface.copy(alpha = toolbarAlpha))
            .windowInsetsPadding(WindowInsets.statusBars),
    ) {
        // The content gets toolbarAlpha rather than alpha, so the tablet landscape override also
        // hides the inner background and the title text.
        AdViewToolbarContent(
            title = title,
            isSaved = isSaved,
            isLite = isLite,
            isBdcLight = isBdcLight,
            onBack = onBack,
            onShareAction = onShareAction,
            onSaveFavAction = onSaveFavAction,
            alpha = toolbarAlpha,
        )
    }
}

@Composable
fun AdViewToolbarContent(
    title: String,
    isSaved: Boolean,
    isLite: Boolean,
    isBdcLight: Boolean,
    onBack: () -> Unit,
    onShareAction: () -> Unit,
    onSaveFavAction: () -> Unit,
    alpha: Float,
) {
    // Children are laid out as a leading action, then a weighted middle element, then optional
    // trailing actions, all centered vertically.
    Row(
        modifier = Modifier
            .background(SparkTheme.colors.surface.copy(alpha = alpha))
            .windowInsetsPadding(WindowInsets.statusBars)
            .fillMaxWidth()
            .padding(horizontal = SpaceSize.Large, vertical = SpaceSize.Medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons trigger onBack, and neither gets a contentDescription, so the leading button
        // has a null description.
        if (isBdcLight) {
            AdViewToolbarAction(sparkIcon = SparkIcons.Close, onClick = onBack)
        } else {
            AdViewToolbarAction(sparkIcon = SparkIcons.ArrowLeft, onClick = onBack)
        }
        // The title and the lite-mode Spacer both take weight 1f, so the middle slot always fills
        // the remaining width and pushes any trailing actions to the end.
        if (!isLite) {
            AdViewToolbarTitle(title = title, alpha = alpha)
        } else {
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = SpaceSize.Medium),
            )
        }
        // Trailing actions appear only when both flags are false. For example, isLite=false with
        // isBdcLight=true gives a close icon and a title but no share or favorite button.
        if (!isLite && !isBdcLight) {
            AdViewToolbarAction(
                sparkIcon = SparkIcons.ShareOutline,
                onClick = onShareAction,
                contentDescription = stringResource(R.string.adview_toolbar_share),
            )
            HorizontalSpacer(SpaceSize.Medium)
            // The toggle does not flip its own state; the icon changes only after the caller
            // updates isSaved in response to onSaveFavAction.
            AdViewToolbarToggleAction(
                checked = isSaved,
                sparkIcons = ToggleActionIcons(SparkIcons.LikeFill, SparkIcons.LikeOutline),
                onClick = onSaveFavAction,
                contentDescription = stringResource(R.string.adview_toolbar_favorite),
            )
        }
    }
}

@Composable
private fun RowScope.AdViewToolbarTitle(title: String, alpha: Float) {
    // The color is onSurface scaled by alpha, so at alpha 0 the title is invisible but still takes
    // its weighted space and truncates with an ellipsis on a single line.
    Text(
        modifier = Modifier
            .weight(1f)
            .padding(horizontal = SpaceSize.Medium),
        text = title,
        style = SparkTheme.typography.body2.highlight,
        color = SparkTheme.colors.onSurface.copy(alpha = alpha),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Wraps the icon button in a fixed 44 dp surface of opaque surface color, so the button stays
 * visible when the toolbar background is transparent. Every call here uses the default 0.dp
 * elevation.
 */
@Composable
private fun AdViewToolbarAction(
    sparkIcon: SparkIcon,
    onClick: () -> Unit,
    elevation: Dp = 0.dp,
    contentDescription: String? = null,
) {
    Surface(
        modifier = Modifier.size(44.dp),
        shape = SparkTheme.shapes.large,
        color = SparkTheme.colors.surface,
        elevation = elevation,
    ) {
        IconButtonFilled(
            icon = sparkIcon,
            contentDescription = contentDescription,
            intent = IconButtonIntent.Surface,
            shape = ButtonShape.Rounded,
            size = IconButtonSize.Medium,
            onClick = onClick,
        )
    }
}

@Composable
private fun AdViewToolbarToggleAction(
    checked: Boolean,
    sparkIcons: ToggleActionIcons,
    onClick: () -> Unit,
    contentDescription: String? = null,
) {
    // There is no Surface wrapper here; checked selects both the icon (filled vs outline) and the
    // intent (Danger vs Surface).
    IconButtonContrast(
        icon = if (checked) sparkIcons.checked else sparkIcons.unchecked,
        contentDescription = contentDescription,
        intent = if (checked) IconButtonIntent.Danger else IconButtonIntent.Surface,
        size = IconButtonSize.Medium,
        onClick = onClick,
    )
}
