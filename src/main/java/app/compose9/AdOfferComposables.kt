/*
 * Composables that render an ad offer from a MultiApplyState, together with its action buttons and
 * top bar. MultiApplyAdContent branches on the state: a loaded state becomes a scrolling card,
 * error states raise a snackbar message, and idle draws nothing. The card is built from small
 * title, company, location, info, tag and description pieces that all share one padded item
 * modifier. MultiApplyOfferActions separately checks the loaded state for usable apply and pass
 * actions and sends the tapped action back through onEvent. Data flows down as parameters and user
 * input flows out only through callbacks; no state is shared between these functions.
 */
package app.compose9

import adstate.AvailableOfferAction
import adstate.MultiApplyError
import adstate.MultiApplyIdle
import adstate.MultiApplyLoaded
import adstate.MultiApplyNetworkError
import adstate.MultiApplyState
import adstate.SnackBarMessage
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonIntent
import ui.buttons.PrimaryButton
import ui.buttons.SecondaryButton
import ui.chips.ChipGroup
import ui.chips.ChipLayoutMode
import ui.common.EmptyContent
import ui.dimens.contentSpacing
import ui.dimens.screenHorizontalPadding
import com.fenlelia.spark.components.icons.IconSize
import ui.icons.ThemedIcon
import ui.icons.locationIcon
import ui.image.ResourceImage
import ui.spacing.HorizontalSpace
import ui.spacing.VerticalSpace
import ui.theme.LocalAppColors
import ui.theme.LocalAppShapes
import ui.theme.LocalAppTypography
import ui.theme.emphasized
import ui.topbar.AppTopBar
import ui.topbar.NavigateUpButton
import ui.topbar.TopBarScrollBehavior

@Composable
fun AdTags(list: ArrayList<String>, modifier: Modifier) {
    Box(modifier = modifier) {
        ChipGroup(layout = ChipLayoutMode.Wrap) {
            list.forEach { tag -> Text(text = tag) }
        }
    }
}

@Composable
fun AdCompanyName(companyName: String, modifier: Modifier) {
    Text(
        text = companyName,
        modifier = modifier,
        color = LocalAppColors.current.textSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = LocalAppTypography.current.subtitle,
    )
}

@Composable
fun AdInfoLine(text: String, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = LocalAppColors.current.textSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalAppTypography.current.subtitle,
    )
}

/**
 * Shows the accept / reject buttons when both offer actions of a loaded state are available,
 * otherwise an empty placeholder.
 */
@Composable
fun MultiApplyOfferActions(
    state: MultiApplyState,
    acceptOfferLabel: String,
    onEvent: (AvailableOfferAction) -> Unit,
    rejectOfferLabel: String,
    modifier: Modifier,
) {
    if (state is MultiApplyLoaded) {
        // Copying the two actions into local vals lets the `is` checks below smart-cast them to
        // AvailableOfferAction, which the properties themselves may not allow.
        val passAction = state.passAction
        val applyAction = state.applyAction
        if (applyAction is AvailableOfferAction && passAction is AvailableOfferAction) {
            OfferActionButtons(acceptOfferLabel, rejectOfferLabel, applyAction, passAction, onEvent, modifier)
            // The return keeps the placeholder below from also being emitted when the buttons are
            // shown.
            return
        }
    }
    // The placeholder gets a fresh Modifier, so the caller's modifier applies only to the button
    // case.
    EmptyContent(Modifier)
}

@Composable
fun AdDescription(description: String, label: String, modifier: Modifier) {
    // The bold label sits above the description, separated from it by contentSpacing().
    Column(modifier = modifier) {
        val typography = LocalAppTypography.current
        Text(
            text = label,
            modifier = Modifier.padding(bottom = contentSpacing()),
            fontWeight = FontWeight.Bold,
            style = typography.title,
        )
        Text(
            text = description,
            modifier = Modifier.fillMaxWidth(),
            style = typography.body,
        )
    }
}

@Composable
fun AdLocation(locationString: String, modifier: Modifier) {
    // IntrinsicSize.Min makes the row only as tall as its tallest child needs, so the
    // fillMaxHeight on the icon stretches it to the text's line height instead of the whole
    // available height.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(contentSpacing()),
    ) {
        ThemedIcon(
            icon = locationIcon(),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight().width(16.dp),
            tint = LocalAppColors.current.icon,
            size = IconSize.Small,
        )
        // weight(1f) gives the text whatever width is left after the 16dp icon and the spacing,
        // and anything longer is ellipsized on one line.
        Text(
            text = locationString,
            modifier = Modifier.fillMaxHeight().weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = emphasized(LocalAppTypography.current.caption),
        )
    }
}

/**
 * Renders the current state and reports errors through [onSnackBarEvent];
 * [onEventConsumed] is called after every composition of the state.
 */
@Composable
fun MultiApplyAdContent(
    onSnackBarEvent: (SnackBarMessage) -> Unit,
    onEventConsumed: () -> Unit,
    state: MultiApplyState,
    headerImageRes: Int,
    errorMessage: String,
    descriptionLabel: String,
    modifier: Modifier,
) {
    // Both error types map to the same snackbar text. Because the callback is invoked directly in
    // the composable body, it runs again on every recomposition while the state remains an error.
    when (state) {
        is MultiApplyIdle -> Unit
        is MultiApplyError, is MultiApplyNetworkError -> onSnackBarEvent(SnackBarMessage(errorMessage))
        is MultiApplyLoaded -> MultiApplyAdCard(state, headerImageRes, descriptionLabel, modifier)
    }
    // This runs after every branch, including idle.
    onEventConsumed()
}

@Composable
fun OfferActionButtons(
    applyOfferLabel: String,
    passOfferLabel: String,
    applyAction: AvailableOfferAction,
    passAction: AvailableOfferAction,
    onEvent: (AvailableOfferAction) -> Unit,
    modifier: Modifier,
) {
    // Pass comes first at 45% of the row width, then a 16dp gap, then the primary button. In a
    // Row, children without a weight are measured in order against the remaining width. For a
    // 360dp row that is 162dp, 16dp, and the remaining 182dp for the apply button. Swapping the
    // order would let the first fillMaxWidth take the whole row.
    Column(
        modifier = modifier.background(LocalAppColors.current.surface, RectangleShape),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            SecondaryButton(
                onClick = { onEvent(passAction) },
                text = passOfferLabel,
                modifier = Modifier.fillMaxWidth(0.45f),
                style = ButtonIntent.Support,
            )
            HorizontalSpace(16.dp)
            PrimaryButton(
                onClick = { onEvent(applyAction) },
                text = applyOfferLabel,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
fun MultiApplyAdCard(
    ad: MultiApplyLoaded,
    headerImageRes: Int,
    descriptionLabel: String,
    modifier: Modifier,
) {
    // Modifier order matters here. Scrolling comes before padding, so the 16dp inset scrolls with
    // the content. Clipping after the padding rounds the inset card. The background drawn after
    // the clip fills only the clipped shape.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(16.dp)
            .clip(LocalAppShapes.current.card)
            .background(LocalAppColors.current.surface, RectangleShape),
    ) {
        ResourceImage(
            resId = headerImageRes,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // Only the text and tag items use this modifier, so the header image above stays edge to
        // edge within the card.
        val itemModifier = Modifier.padding(horizontal = screenHorizontalPadding()).fillMaxWidth()
        val spacing = 8.dp
        // The gap before the title is twice the 8dp item gap, which is 16dp.
        VerticalSpace(spacing * 2)
        MultiApplyAdTitle(ad.title, itemModifier)
        VerticalSpace(spacing)
        AdCompanyName(ad.companyName, itemModifier)
        VerticalSpace(spacing)
        AdLocation(ad.location, itemModifier)
        VerticalSpace(spacing)
        AdInfoLine(ad.info, itemModifier)
        VerticalSpace(spacing)
        AdTags(ad.tags, itemModifier)
        VerticalSpace(spacing)
        AdDescription(ad.description, descriptionLabel, itemModifier)
        // A trailing 8dp gap keeps the description off the card's bottom edge.
        VerticalSpace(spacing)
    }
}

@Composable
fun MultiApplyTopBar(
    titleString: String,
    onUpClicked: () -> Unit,
    scrollBehavior: TopBarScrollBehavior?,
    modifier: Modifier = Modifier,
) {
    // No actions are shown, and scrollBehavior may be null, in which case it is passed through
    // unchanged.
    AppTopBar(
        title = { Text(text = titleString) },
        modifier = modifier,
        navigationIcon = { NavigateUpButton(onClick = onUpClicked) },
        actions = {},
        scrollBehavior = scrollBehavior,
    )
}

@Composable
fun MultiApplyAdTitle(multiApplyAdTitle: String, modifier: Modifier) {
    // The title uses the emphasized title style and is cut with an ellipsis after two lines.
    Text(
        text = multiApplyAdTitle,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = emphasized(LocalAppTypography.current.title),
    )
}
