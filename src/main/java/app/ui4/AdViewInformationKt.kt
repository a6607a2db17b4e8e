/*
 * Chooses which informational card to show for the ad view from the state held by an
 * AdViewStateViewModel, and draws that card as a bordered column with an icon, a heading, a
 * message and an optional link. The view model is built through Hilt with an assisted factory that
 * receives the caller's CallbackMarker. The card is only emitted for the Idle and Covid states.
 * The file also holds small helpers that map an integer to an ElevationStrategy and sum values
 * over a view's ancestors onto an ElevationHost.
 */
package app.ui4

import android.view.View
import android.view.ViewParent
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.adview3.AdViewStateViewModel
import app.adview3.Covid
import app.adview3.Hidden
import app.adview3.Idle
import app.contract.CallbackMarker
import app.delegates.ErrorMessageAction
import app.elevation.ElevationHost
import app.elevation.ElevationStrategy
import app.elevation.FirstStrategy
import app.elevation.SecondStrategy
import ui.theme.ThemeColorsLocal
import ui.theme.ThemeShapesLocal
import ui.theme.ThemeTypographyLocal

/**
 * The default viewModel comes from hiltViewModel with a creation callback, so the factory's create
 * receives adViewDynamicStore; passing a viewModel explicitly skips that factory.
 */
@Composable
fun AdViewInformationContent(
    adViewDynamicStore: CallbackMarker,
    modifier: Modifier = Modifier,
    viewModel: AdViewStateViewModel = hiltViewModel<AdViewStateViewModel, AdViewStateViewModel.Factory>(
        creationCallback = { factory -> factory.create(adViewDynamicStore) }
    )
) {
    val context = LocalContext.current
    // Hidden and null emit nothing, so in those states this composable takes up no space in the
    // layout.
    when (val state = viewModel.state.value) {
        is Idle -> {
            // showMoreInformation keeps its default of false here, so the no-op click handler is
            // never reachable.
            InformationCard(
                iconRes = R.drawable.round_tips_and_updates_24,
                title = stringResource(R.string.adv_adv_holder_title_not_adv),
                message = stringResource(R.string.adv_adv_holder_info_not_adv),
                modifier = modifier,
                onMoreInformationClick = {},
            )
        }

        is Covid -> {
            // The context is captured during composition, and each tap builds a new
            // ErrorMessageAction and invokes it at once.
            InformationCard(
                iconRes = R.drawable.outline_info_24,
                title = stringResource(R.string.adv_adv_holder_title),
                message = stringResource(R.string.adv_adv_holder_info),
                modifier = modifier,
                showMoreInformation = true,
                onMoreInformationClick = {
                    ErrorMessageAction(context, 5).invoke()
                },
            )
        }

        is Hidden -> {}

        null -> {}
    }
}

@Composable
fun InformationCard(
    @DrawableRes iconRes: Int,
    title: String,
    message: String,
    modifier: Modifier,
    showMoreInformation: Boolean = false,
    onMoreInformationClick: () -> Unit,
) {
    val topPaddingMainAdvInfo = dimensionResource(R.dimen.top_padding_adv_info)
    val mainMarginAdvInfo = dimensionResource(R.dimen.padding_for_ad_adv)
    // The outer padding comes before the border, so it acts as a margin outside the outline, while
    // the 16dp padding after the border insets the content inside it.
    Column(
        modifier = modifier
            .padding(
                start = mainMarginAdvInfo,
                top = topPaddingMainAdvInfo,
                end = mainMarginAdvInfo
            )
            .border(1.dp, ThemeColorsLocal.current.outline, ThemeShapesLocal.current.medium)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is decorative, with a null description, because the title next to it
            // carries the text.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.icon_size_huge))
            )

            // Marking the title as a heading lets accessibility services jump between cards by
            // heading.
            Text(
                text = title,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .semantics { heading() },
                style = ThemeTypographyLocal.current.title
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = message, style = ThemeTypographyLocal.current.body
        )

        if (showMoreInformation) {
            Spacer(modifier = Modifier.height(4.dp))
            // The span gives only the link text the theme's link color, and the body style comes
            // from the block it is passed to.
            val linkText = buildAnnotatedString {
                withStyle(style = SpanStyle(color = ThemeColorsLocal.current.link)) {
                    append(stringResource(R.string.adv_adv_holder_more_info))
                }
            }
            // The lambda forwards to the caller's handler, so the handler is looked up at click
            // time.
            ClickableImageBlock(
                text = linkText,
                style = ThemeTypographyLocal.current.body,
                onClick = { onMoreInformationClick() }
            )
        }
    }

}

/**
 * Any type other than 0 or 1, including negatives, falls back to FirstStrategy; for example, 7
 * yields FirstStrategy. Each call creates a new instance.
 */
fun createStrategy(type: Int): ElevationStrategy {
    return when (type) {
        0 -> FirstStrategy()
        1 -> SecondStrategy()
        else -> FirstStrategy()
    }
}

fun valuesEqual(first: Int, second: Int): Boolean {
    return first == second
}

// Sums the elevation of every ancestor view and stores it on the host when its overlay is enabled.
fun updateParentElevation(view: View, host: ElevationHost) {
    // With a null or disabled overlay, the host state is left untouched.
    val overlay = host.state.overlay
    if (overlay != null && overlay.isEnabled) {
        // The walk starts at the parent, so the view's own value is not counted.
        var parent: ViewParent? = view.parent
        var elevation = 0f
        // The loop ends at the first parent that is not a View, such as the top of the hierarchy.
        while (parent is View) {
            elevation += ViewCompat.o(parent)
            parent = parent.parent
        }
        val state = host.state
        // Exact float comparison means updateElevation runs only on a change; for example,
        // ancestors giving 2f and 4f store 6f once, and a repeat call that also sums to 6f does
        // nothing.
        if (state.parentElevation != elevation) {
            state.parentElevation = elevation
            host.updateElevation()
        }
    }
}
