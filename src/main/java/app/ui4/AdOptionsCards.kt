/*
 * Draws three pieces of an ad options screen: a card with a menu laid over its top edge, a label
 * chosen by the kind of ad option event, and a pair of action buttons. AdOptionsSection keeps one
 * piece of state, the measured menu height, which its layout callback writes and its card padding
 * reads. ActionButtons reads the current window size on every composition, so the button layout
 * changes when the window is resized.
 */
package app.ui4

import ad.options.state.AdOptionsEvent
import ad.options.state.LabelUi
import app.carousel.Dimens
import app.chat.ui2.SwitchLambda
import app.deletead3.ButtonInfo
import app.welletra.ComposeUtils
import app.fenlelio.IconProvider
import app.tags.IntentTone
import app.ui.compose15.TextLabel
import app.ui.lambdas.ColoredTextButton
import app.ui.lambdas.ContainedTextButton
import ui.theme.AppThemeProvider
import ui.theme.ThemeColorsLocal
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

/**
 * Card with the ad options that the user can check or uncheck.
 *
 * The [menu] content is drawn on top of the card; the card is moved down by half of
 * the measured menu height so that the menu overlaps its upper edge.
 */
@Composable
fun AdOptionsSection(
    adOptionsCardDescriptionUi: LabelUi,
    options: ImmutableList<OptionUi>,
    onOptionCheckChanged: (id: OptionId) -> Unit,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    menu: @Composable () -> Unit,
) {
    // Both children sit in the same box, so they overlap instead of being placed one after
    // another.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Starts at zero, so on the first frame the card has no top offset. The value is set only
        // after the menu is laid out, and that write recomposes the card with its real padding.
        val menuHeightInDp = remember { mutableStateOf(0.dp) }
        // Density converts the measured pixel height to dp, so the callback must be rebuilt when
        // density changes.
        val density = LocalDensity.current
        // zIndex(1f) keeps the menu drawn above the Surface, which is declared later and would
        // otherwise be drawn on top of it.
        Box(
            modifier = Modifier
                .zIndex(1f)
                .align(Alignment.TopCenter)
                .onGloballyPositioned(
                    remember(density) {
                        { coordinates: LayoutCoordinates ->
                            menuHeightInDp.value = with(density) { coordinates.size.height.toDp() }
                        }
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            menu()
        }
        // Half the menu height becomes the top padding. For example, a 48dp menu moves the card
        // down 24dp, so the lower 24dp of the menu covers the card's top edge.
        ComposeUtils.Surface(
            modifier = Modifier.padding(top = menuHeightInDp.value / 2),
            color = AppThemeProvider.colors.current.cardColor,
            elevation = 4,
            content = {
                SwitchLambda(
                    adOptionsCardDescriptionUi = adOptionsCardDescriptionUi,
                    onAction = onAction,
                    options = options,
                    onOptionCheckChanged = onOptionCheckChanged
                )
            }
        )
    }
}

/**
 * Primary shows a badge with the recommended text on a highlight background, and Secondary shows a
 * plain text label with the compulsory text.
 */
@Composable
fun CardMentionLabel(
    cardMention: AdOptionsEvent,
    modifier: Modifier = Modifier,
) {
    when (cardMention) {
        AdOptionsEvent.Primary -> {
            // The background is added after the caller's modifiers in the chain, so any padding or
            // size the caller sets applies before the highlight is drawn.
            IconProvider.Badge(
                text = stringResource(R.string.recommended),
                modifier = modifier.background(
                    color = ThemeColorsLocal.colors.current.highlightBackground(),
                    shape = RectangleShape
                ),
                tone = IntentTone.Main
            )
        }

        AdOptionsEvent.Secondary -> {
            TextLabel(
                text = stringResource(R.string.compulsory),
                modifier = modifier
            )
        }
    }
}

/**
 * Both buttons take their click handler, text, enabled flag and loading flag straight from their
 * ButtonInfo. Only the order and sizing change between the two layouts.
 */
@Composable
fun ActionButtons(
    mainButtonInfo: ButtonInfo,
    supportButtonInfo: ButtonInfo,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Wide windows show the buttons side by side, narrow ones stack them.
        if (currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)) {
            // The support button comes first at the start, and the main button comes second. Each
            // has weight 1f, so they split the width left over after the spacing equally.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(Dimens.buttonSpacing),
                verticalAlignment = Alignment.Top
            ) {
                ContainedTextButton(
                    onClick = supportButtonInfo.onClick,
                    text = supportButtonInfo.text,
                    modifier = Modifier.weight(1f),
                    enabled = supportButtonInfo.enabled,
                    loading = supportButtonInfo.loading
                )
                ColoredTextButton(
                    onClick = mainButtonInfo.onClick,
                    text = mainButtonInfo.text,
                    modifier = Modifier.weight(1f),
                    enabled = mainButtonInfo.enabled,
                    loading = mainButtonInfo.loading
                )
            }
        } else {
            // When stacked, the order is reversed: the main button is on top and the support
            // button is below it, and both fill the width.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(Dimens.buttonSpacing),
                horizontalAlignment = Alignment.Start
            ) {
                ColoredTextButton(
                    onClick = mainButtonInfo.onClick,
                    text = mainButtonInfo.text,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = mainButtonInfo.enabled,
                    loading = mainButtonInfo.loading
                )
                ContainedTextButton(
                    onClick = supportButtonInfo.onClick,
                    text = supportButtonInfo.text,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = supportButtonInfo.enabled,
                    loading = supportButtonInfo.loading
                )
            }
        }
    }
}
