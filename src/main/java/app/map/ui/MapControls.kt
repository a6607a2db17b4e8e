/*
 * Provides Compose pieces for the map's controls. These are a MapUiSettings constant with every
 * flag false, an icon button whose background follows an IconState, a bordered square icon, and a
 * map type chooser. MapTypeSelector draws a title row with a close button, then one MapTypeOption
 * for NORMAL and one for HYBRID. Each option reports its own MapType through the shared callback.
 * No selection state is kept here. The caller passes selectedMapType in and must update it from
 * onMapTypeClick for the highlight to move. Closing likewise only calls onCloseClick.
 */
package app.map.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.icons.IconState
import app.carousel.Dimens
import app.ui.compose.ComposableLambdas
import app.ui.image.ResourceImage
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import ui.theme.ThemeColors

/** Map UI settings with every control and gesture turned off. */
val DEFAULT_MAP_UI_SETTINGS = MapUiSettings(false, false, false, false, false, false, false, false, false, false)

/**
 * Composable icon button for map controls, supporting selection and accent states.
 * @param state Icon state for selection/accent.
 * @param onClick Click handler.
 * @param modifier Modifier for customizing layout/styling.
 */
@Composable
fun StyledIconButton(
    state: IconState,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The outer Box lets the Surface sit at the bottom centre of whatever size the caller's
    // modifier gives it. The 2dp top padding keeps a small gap above it.
    Box(modifier = modifier) {
        Surface(
            modifier = Modifier
                .padding(top = 2.dp)
                .defaultMinSize(minWidth = 34.dp)
                .align(Alignment.BottomCenter),
            shape = AppThemeProvider.shapes.border,
            color = when {
                // Selected is checked before featured, so a state that is both gets the primary
                // colour, not the accent.
                state.selected -> ThemeColors.primary()
                state.featured -> ThemeColors.accent()
                else -> ThemeColors.surface()
            },
            tonalElevation = 2.dp
        ) {
            // The button body, including how onClick is wired, is produced by
            // ComposableLambdas.content from the same state and handler.
            ComposableLambdas.content(state, onClick)
        }
    }
}

/**
 * Bordered, rounded map icon shown for the selected map type.
 * @param iconRes Drawable resource for the icon.
 */
@Composable
fun MapIcon(
    @DrawableRes iconRes: Int
) {
    // The 48dp box holds a 40dp image, leaving 4dp on each side. Because the border is drawn
    // inside the box's bounds, 2dp of that gap is the outline.
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(RoundedCornerShape(Dimens.spacing))
            .border(2.dp, ThemeColors.onSurface(), RoundedCornerShape(Dimens.spacing)),
        contentAlignment = Alignment.Center
    ) {
        // The image has no description of its own; callers such as MapTypeOption attach the
        // meaning through their click label.
        ResourceImage(
            resId = iconRes,
            contentDescription = null,
            modifier = Modifier.size(40.dp).clip(RoundedCornerShape(Dimens.spacing)),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Composable for a map type selector option (e.g., normal, hybrid).
 */
@Composable
fun MapTypeOption(
    onMapLayerClick: (MapType) -> Unit,
    type: MapType,
    selected: Boolean,
    text: String,
    contentDescription: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier
) {
    // The fixed 76dp width bounds the label below, which is cut to one ellipsised line.
    Column(
        modifier = Modifier
            .width(76.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClickLabel = contentDescription,
                role = Role.Button,
                onClick = { onMapLayerClick(type) }
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when {
            // Both branches occupy 48dp, so switching between selected and unselected changes only
            // the frame, not the layout.
            selected -> MapIcon(iconRes)
            else     -> ResourceImage(
                resId = iconRes,
                contentDescription = null,
                modifier = Modifier.size(48.dp).clip(RoundedCornerShape(Dimens.spacing)),
                contentScale = ContentScale.Crop
            )
        }
        VerticalSpacer(Dimens.spacing)
        Text(
            text = text,
            color = ThemeColors.onSurface(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = if (selected) {
                // Selected options get the highlighted variant of bodySmall, marking the choice in
                // the label as well as in the icon frame.
                AppTypography.highlighted(AppTypography.typography.bodySmall)
            } else {
                AppTypography.typography.bodySmall
            }
        )
    }
}

/**
 * Composable for the map type selector, showing normal and hybrid options.
 */
@Composable
fun MapTypeSelector(
    onMapTypeClick: (MapType) -> Unit,
    onCloseClick: () -> Unit,
    selectedMapType: MapType,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.padding, vertical = Dimens.spacing)
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.map_type_title),
                modifier = Modifier.align(Alignment.CenterStart),
                color = ThemeColors.onSurface(),
                style = AppTypography.typography.labelSmall
            )
            // This button only calls onCloseClick; removing the selector from the screen is up to
            // the caller.
            IconButton(
                onClick = onCloseClick,
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
        VerticalSpacer(Dimens.padding)

        // Only NORMAL and HYBRID are offered. If selectedMapType is, say, SATELLITE, both equality
        // checks below are false, so neither option is framed or highlighted.
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        ) {
            // Selection is plain equality with the passed-in type. Clicking this option calls
            // onMapTypeClick(MapType.NORMAL) but changes nothing on screen until the caller passes
            // NORMAL back in.
            MapTypeOption(
                onMapLayerClick = onMapTypeClick,
                type = MapType.NORMAL,
                selected = selectedMapType == MapType.NORMAL,
                text = stringResource(R.string.map_type_normal),
                contentDescription = stringResource(R.string.map_type_normal_description),
                iconRes = R.drawable.button_earth_round
            )
            // This mirrors the NORMAL option with its own strings and drawable, reporting
            // MapType.HYBRID when clicked.
            MapTypeOption(
                onMapLayerClick = onMapTypeClick,
                type = MapType.HYBRID,
                selected = selectedMapType == MapType.HYBRID,
                text = stringResource(R.string.map_type_hybrid),
                contentDescription = stringResource(R.string.map_type_hybrid_description),
                iconRes = R.drawable.button_earth
            )
        }
    }
}
