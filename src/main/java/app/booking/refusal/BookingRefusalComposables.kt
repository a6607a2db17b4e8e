/*
 * This code draws a screen where a host picks a reason for refusing a booking and then sees
 * details for that choice. BookingRefusalScreen puts a close-button top bar, an animated bottom
 * bar and a content area into a scaffold, and it passes the same RefusalState to both the bottom
 * bar and the content area. RefusalScreenContent crossfades between two views: the reason list
 * (RefusalSheet) for any state that is not a ModalState, and RefusalDetails for a ModalState.
 * RefusalDetails shows an info card and then one section picked by the state's section value.
 * Every click is sent up through a callback parameter, so the caller owns all state changes.
 */
package app.booking.refusal

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.B1_2
import components.CrossfadeContent
import components.Divider
import app.carousel.Dimens
import icon.BookingAttendeesModel
import icon.ResourceIcon
import iconography.SparkIcon
import app.fenlelio.IconProvider
import app.ui.compose12.Icon2
import lambdas.ComposableContent
import model.ModalSheetState
import app.refusal.ModalState
import app.refusal.RefusalState
import modifiers.clipToShape
import app.ui.compose15.IconResources
import resources.toLocalizedString
import scaffold.AdOptionsScaffold
import scrolling.rememberScrolling
import scrolling.verticalScrolling
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import strings.localizedString
import app.ui.lambdas.ButtonStyle
import app.notificationpreferences.ui.TextComponent
import ui.theme.AppThemeProvider
import theme.TextStyle2
import ui.theme.ThemeColorsLocal
import topbar.AppTopBar
import topbar.CloseButton

// Static composable slots for the top bar title and the acceptance rate sections.
val refusalTopBarTitle = composableLambdaInstance(-2091621701, false, ComposableContent(16))
val refusalContentSlot = composableLambdaInstance(1430508924, false, ComposableContent(17))
/**
 * RefusalStateSwitch passes this to ObvaTor when the section is ModalSheetState.ObvaTor.
 */
val evolutionSectionContent = composableLambdaInstance(1150043419, false, ComposableContent(18))
/**
 * The AcceptanceRateRanking, AcceptanceRateRate and AcceptanceRateRole sections all share this
 * slot, so they show the same content.
 */
val rateSectionContent = composableLambdaInstance(1159813980, false, ComposableContent(19))
/**
 * This slot is used only for the AcceptanceRateRoleRanking section.
 */
val roleRankingSectionContent = composableLambdaInstance(1169584541, false, ComposableContent(20))

/**
 * The row can be clicked only when onClick is non-null. In that case it ends with a chevron. When
 * onClick is null, a spacer of ButtonSize.Medium width takes the chevron's place, so labels in
 * clickable and non-clickable rows end at the same point.
 */
@Composable
fun ContactRow(icon: BookingAttendeesModel, label: String, modifier: Modifier, onClick: (() -> Unit)? = null) {
    Row(
        modifier = modifier
            .clipToShape(AppThemeProvider.colors.current.large)
            .clickable(enabled = onClick != null, role = Role.Button, onClick = { onClick?.invoke() }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SparkIcon(
            icon = icon,
            tint = ThemeColorsLocal.themeColors.current.accent()
        )
        HorizontalSpacer(Dimens.small)
        // Weight 1 makes the label fill all the width the icon, spacers and trailing element leave
        // free, which pushes the trailing element to the end of the row.
        TextComponent(string = label, modifier = Modifier.weight(1F))
        HorizontalSpacer(Dimens.medium)
        if (onClick == null) HorizontalSpacer(ButtonSize.Medium.size)
        else B1_2.b(
            text = IconProvider.chevron(),
            size = ButtonSize.Medium,
            color = ThemeColorsLocal.themeColors.current.secondaryContent(),
            contentDescription = null
        )
    }
}

/**
 * Draws one full-width button per RefusalReason, in the enum's declaration order, and reports the
 * clicked reason through onRefusalReasonClick.
 */
@Composable
fun RefusalReasonList(
    modifier: Modifier = Modifier, onRefusalReasonClick: (RefusalReason) -> Unit
) {
    Column {
        RefusalReason.entries.forEach { reason ->
            WeightedTextButton(
                label = reason.description.toLocalizedString(),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onRefusalReasonClick(reason) }
            )
            // The ordinal is compared with lastIndex so that dividers go only between rows. For
            // example, with four reasons, ordinals 0 to 2 get a divider below them and ordinal 3
            // does not. This relies on an enum entry's ordinal being equal to its index in
            // entries.
            if (reason.ordinal < RefusalReason.entries.lastIndex) Divider(
                Modifier.fillMaxWidth(),
                ButtonStyle.Outline
            )
        }
    }
}


/**
 * Shown for the Details section. It draws a rounded accent card with an info icon and an
 * emphasized heading on one line, and body text below, with a medium gap between them.
 */
@Composable
fun RefusalFooter(modifier: Modifier) {
    Column(
        modifier = modifier
            .background(ThemeColorsLocal.themeColors.current.accent(), AppThemeProvider.colors.current.medium)
            .padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            B1_2.b(
                text = IconProvider.info(),
                size = ButtonSize.Medium,
                color = ThemeColorsLocal.themeColors.current.secondaryContent(),
                contentDescription = null
            )
            TextComponent(
                string = localizedString(2132084500),
                style = TextStyle2.emphasized(TextStyle2.typography.current.body)
            )
        }
        TextComponent(
            string = localizedString(2132084499)
        )
    }
}

/**
 * The first ContactRow has no onClick, so it shows only an icon and a label and ignores taps. The
 * second row forwards taps to onContactButtonClick. SupportButton comes last, after a larger gap.
 */
@Composable
fun ContactSection(modifier: Modifier, onContactButtonClick: () -> Unit) {
    Column(modifier = modifier) {
        ContactRow(
            icon = IconProvider.contact(),
            label = localizedString(2132084515),
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(Dimens.medium)
        ContactRow(
            icon = ResourceIcon(2131232243),
            label = localizedString(2132084514),
            modifier = Modifier.fillMaxWidth(),
            onClick = onContactButtonClick
        )
        VerticalSpacer(Dimens.large)
        SupportButton(Modifier.fillMaxWidth())
    }
}

/**
 * Shown for the Highlights section. It lists four fixed icon and label pairs, one ReasonItem each,
 * spaced evenly.
 */
@Composable
fun RefusalHighlights(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.medium)
    ) {
        val items: List<Pair<BookingAttendeesModel, String>> = listOf(
            IconProvider.insight() to localizedString(2132084520),
            ResourceIcon(2131232128) to localizedString(2132084521),
            IconProvider.contact() to localizedString(2132084522),
            ResourceIcon(2131232257) to localizedString(2132084523)
        )
        items.forEach { item ->
            ReasonItem(item.first, item.second, Modifier.fillMaxWidth())
        }
    }
}

/**
 * This is the entry composable. The caller supplies the state and one callback per user action.
 * The close button is wired to onDismissButtonClick. The content gets the scaffold's padding, so
 * it is not drawn under the top or bottom bar.
 */
@Composable
fun BookingRefusalScreen(
    state: RefusalState,
    onDismissButtonClick: () -> Unit,
    onRefusalReasonClick: (RefusalReason) -> Unit,
    onAcceptanceRateLearnMoreButtonClick: () -> Unit,
    onContactButtonClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    AdOptionsScaffold(
        topBar = { RefusalContainer(onAction = onDismissButtonClick) },
        bottomBar = {
            RefusalScreenAnimation(
                state, onPrimaryButtonClick, onSecondaryButtonClick
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { padding ->
            RefusalScreenContent(
                state,
                onRefusalReasonClick,
                onAcceptanceRateLearnMoreButtonClick,
                onContactButtonClick,
                Modifier.padding(padding)
            )
        },
    )
}

/**
 * AnimatedContent runs a transition whenever the new state is not equal to the current one. During
 * that transition, buttons for both the old and the new state are composed.
 */
@Composable
fun RefusalScreenAnimation(
    state: RefusalState,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    AnimatedContent(
        targetState = state,
        label = "BookingHostRefusalScreenTransitionAnimation"
    ) { targetState ->
        RefusalButtons(targetState, onPrimaryButtonClick, onSecondaryButtonClick)
    }
}

/**
 * The crossfade is keyed on the whole state. Any change to the state, not only a switch between
 * the list and the details, causes a fade.
 */
@Composable
fun RefusalScreenContent(
    state: RefusalState,
    onRefusalReasonClick: (RefusalReason) -> Unit,
    onAcceptanceRateLearnMoreButtonClick: () -> Unit,
    onContactButtonClick: () -> Unit,
    modifier: Modifier
) {
    CrossfadeContent(
        targetState = state,
        label = "BookingHostRefusalScreenTransitionAnimation",
    ) { targetState ->
        if (targetState is ModalState) RefusalDetails(
            targetState,
            onAcceptanceRateLearnMoreButtonClick,
            onContactButtonClick,
            modifier
        )
        else RefusalSheet(modifier, onRefusalReasonClick)
    }
}


/**
 * A scrollable reason picker: a large top gap, a title, secondary-coloured explanatory text, and
 * then the reason list.
 */
@Composable
fun RefusalSheet(
    modifier: Modifier, onRefusalReasonClick: (RefusalReason) -> Unit
) {
    Column(
        modifier = modifier.verticalScrolling(rememberScrolling()).padding(Dimens.medium)
    ) {
        VerticalSpacer(Dimens.extraLarge)
        TextComponent(
            string = localizedString(2132084510),
            style = TextStyle2.typography.current.title
        )
        VerticalSpacer(Dimens.medium)
        TextComponent(
            string = localizedString(2132084509),
            color = ThemeColorsLocal.themeColors.current.secondaryContent()
        )
        VerticalSpacer(Dimens.large)
        RefusalReasonList(onRefusalReasonClick = onRefusalReasonClick)
    }
}

/**
 * A rounded accent banner with an info icon and emphasized caption text. It has no click handling,
 * so it only shows information.
 */
@Composable
fun SupportButton(modifier: Modifier) {
    Row(
        modifier = modifier
            .background(ThemeColorsLocal.themeColors.current.accent(), AppThemeProvider.colors.current.medium)
            .padding(Dimens.medium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        B1_2.b(
            text = IconProvider.info(),
            size = ButtonSize.Medium,
            color = ThemeColorsLocal.themeColors.current.secondaryContent(),
            contentDescription = null
        )
        TextComponent(
            string = localizedString(2132084516),
            style = TextStyle2.emphasized(TextStyle2.typography.current.caption),
        )
    }
}

/**
 * A row with an accent-tinted icon followed by its label, separated by a small gap.
 */
@Composable
fun ReasonItem(icon: BookingAttendeesModel, label: String, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SparkIcon(
            icon = icon,
            tint = ThemeColorsLocal.themeColors.current.accent()
        )
        TextComponent(label)
    }
}

/**
 * Puts the info card above the section that RefusalStateSwitch picks, inside one scrollable column
 * padded on all sides.
 */
@Composable
fun RefusalDetails(
    state: ModalState, onAcceptanceRateLearnMoreClick: () -> Unit,
    onContactClick: () -> Unit, modifier: Modifier
) {
    Column(
        modifier = modifier.verticalScrolling(rememberScrolling()).padding(Dimens.medium)
    ) {
        RefusalInfoCard(state)
        VerticalSpacer(Dimens.large)
        RefusalStateSwitch(state, onAcceptanceRateLearnMoreClick, onContactClick)
    }
}

@Composable
fun RefusalStateSwitch(
    state: ModalState, onAcceptanceRateLearnMoreClick: () -> Unit,
    onContactClick: () -> Unit, modifier: Modifier = Modifier
) {
    // Three AcceptanceRate values share rateSectionContent, while ObvaTor and
    // AcceptanceRateRoleRanking each get their own slot. All of the ObvaTor calls receive the
    // state's acceptanceRate and the learn-more callback.
    when (state.section) {
        ModalSheetState.ObvaTor -> ObvaTor(
            state.acceptanceRate, evolutionSectionContent, onAcceptanceRateLearnMoreClick, Modifier.fillMaxWidth()
        )

        ModalSheetState.AcceptanceRateRanking, ModalSheetState.AcceptanceRateRate, ModalSheetState.AcceptanceRateRole -> ObvaTor(
            state.acceptanceRate, rateSectionContent, onAcceptanceRateLearnMoreClick, Modifier.fillMaxWidth()
        )

        ModalSheetState.AcceptanceRateRoleRanking -> ObvaTor(
            state.acceptanceRate, roleRankingSectionContent, onAcceptanceRateLearnMoreClick, Modifier.fillMaxWidth()
        )

        ModalSheetState.Details -> RefusalFooter(Modifier.fillMaxWidth())
        // With None, nothing is drawn below the info card, so only the card and the spacer after
        // it remain.
        ModalSheetState.None -> {}
        ModalSheetState.Contact -> ContactSection(Modifier.fillMaxWidth(), onContactClick)
        ModalSheetState.Highlights -> RefusalHighlights(Modifier.fillMaxWidth())
    }
}

/**
 * Each part of the card is optional. The illustration is skipped when it is null. The title and
 * the description are each skipped when null. The extra-large spacer is always drawn, even when
 * there is no illustration.
 */
@Composable
fun RefusalInfoCard(state: ModalState, modifier: Modifier = Modifier) {
    Column {
        val title = state.title
        val description = state.description
        // The illustration is drawn 176dp tall and centered horizontally. ContentScale.Fit scales
        // it to fit inside that box without cropping.
        if (state.illustration != null) Icon2.Illustration(
            painter = IconResources.painter(
                state.illustration, 0
            ),
            contentDescription = null,
            modifier = Modifier.height(176.dp).align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit
        )
        VerticalSpacer(Dimens.extraLarge)
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.small)) {
            if (title != null) TextComponent(
                string = title.toLocalizedString(),
                style = TextStyle2.typography.current.title
            )
            if (description != null) TextComponent(string = description.toLocalizedString())
        }
    }
}

/**
 * Clickable comes before padding in the modifier chain, so the vertical padding lies inside the
 * clickable area, which enlarges the touch target. The label takes the free width, and a small
 * chevron sits at the end.
 */
@Composable
fun WeightedTextButton(
    label: String, modifier: Modifier, onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .clickable(role = Role.Button, onClick = { onClick() })
            .padding(vertical = Dimens.medium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextComponent(
            string = label,
            modifier = Modifier.weight(1F)
        )
        B1_2.b(
            text = IconProvider.chevron(),
            size = ButtonSize.Small,
            color = ThemeColorsLocal.themeColors.current.secondaryContent(),
            contentDescription = null
        )
    }
}

/**
 * Top bar showing the refusalTopBarTitle slot, with a close button that calls onAction.
 */
@Composable
fun RefusalContainer(
    modifier: Modifier = Modifier, onAction: () -> Unit
) {
    AppTopBar(
        title = refusalTopBarTitle,
        modifier = Modifier,
        navigationIcon = {
            CloseButton(onClick = onAction)
        }
    )
}
