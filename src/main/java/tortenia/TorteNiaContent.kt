/*
 * Provides Compose building blocks for the TorteNia screens: icon slots, a share row and sheet, a
 * top bar, and a reviews block. The top bar fills its actions slot with an empty lambda, so it
 * shows only the back arrow and title. The reviews block follows the same pattern as the
 * information content. It collects the view model's state, starts its event handling once, and
 * draws the summary only when the state exists. Click handling stays with the callers through the
 * lambdas passed in.
 */
package tortenia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.compose.content3.RatingViewModel
import app.design.icons.IconAsset
import app.design.icons.IconSize
import app.design.layout.HorizontalSpacer
import app.design.modifier.topBarShadow
import app.design.theme.LocalColors
import app.design.theme.LocalTypography
import app.design.theme.highlight
import app.ui.dialog.DialogWithActions
import app.ui.reviews.ReviewsSummary
import app.ui.screens.MeltaRexContent
import app.ui.share.ShareSheetContent
import app.ui.support.CloseButtonContent
import com.google.android.gms.internal.measurement.B1_2

/**
 * This empty slot is passed as TopBar's actions, so no action icons are drawn.
 */
private val placeholderContent: @Composable () -> Unit = {
}

/**
 * This is a Close icon for a navigation slot; screen readers announce it as "Close".
 */
val backContent: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Close, contentDescription = "Close")
}

/**
 * This is an arrow icon that mirrors in right-to-left layouts and is announced as "Back".
 */
val backContent2: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
}

@Composable
internal fun ShareCard(meltaRexContent: MeltaRexContent, onShareClick: () -> Unit, modifier: Modifier = Modifier) {
    // Modifier order matters here. The horizontal padding comes before clickable, which insets the
    // touch area from the sides. The vertical padding comes after it, which lies inside the
    // clickable area and makes the target taller.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .clickable { onShareClick() }
            .padding(vertical = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is cast to IconAsset, so any other icon type throws ClassCastException during
        // composition.
        B1_2.b(meltaRexContent.icon as IconAsset, null, null, LocalColors.current.onSurface, IconSize.Medium, false)
        HorizontalSpacer(16.dp)
        Text(
            text = stringResource(2132089585),
            style = highlight(LocalTypography.current.body1),
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareBottomSheet(sheetState: SheetState, onShareClick: () -> Unit, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    // Any dismiss request, such as a swipe or an outside tap, is routed to onDismiss; the caller
    // owns hiding the sheet.
    DialogWithActions(onDismissRequest = onDismiss, modifier = modifier, sheetState = sheetState) {
        ShareSheetContent(onShareClick = onShareClick)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopBar(onUpClicked: () -> Unit, title: String, colors: TopAppBarColors?) {
    // The shadow modifier is passed as the bar's modifier, so the bar draws its own shadow.
    val text = Modifier.topBarShadow()
    CloseButtonContent(
        title = { Text(text = title) },
        modifier = text,
        navigationIcon = {
            IconButton(onClick = onUpClicked) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = placeholderContent,
        colors = colors,
    )
}

@Composable
internal fun ReviewsSection(viewModel: RatingViewModel) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // This effect has the Unit key, so it runs once per entry into composition, not on every state
    // change.
    LaunchedEffect(Unit) {
        viewModel.handleEvents(lifecycleOwner, context)
    }
    // Copying the state into a local val reads it once and allows the smart cast below.
    val value = state
    if (value != null) {
        // The method reference forwards "see more" clicks straight to the view model.
        ReviewsSummary(value, viewModel::onSeeMoreReviewsClicked, null)
    }
}
