/*
 * Renders the multi-apply job ad screen in Compose: a top bar, a scrollable ad panel and a bottom
 * bar with pass and apply buttons. MultiApplyAdDetails switches on MultiApplyPageState. An Ad
 * state draws MultiApplyContentPanel, which stacks the illustration, title, company, location,
 * date, criteria and description. Error and Empty states ask the caller to show an error snackbar,
 * and every state change reports that the event was consumed. GetMultiApplyBottomBar shows the
 * buttons only for a loaded ad whose two button states are both Idle, and each click forwards the
 * event carried by that button's state through onEvent.
 */
package fr.ixvator.libraries.multiapply.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.pinOutline
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.getHighlight
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.adviewshared.criteria.AdViewCriteriaItem
import fr.ixvator.libraries.adviewshared.criteria.AdViewCriteriaItemState
import fr.ixvator.libraries.multiapply.model.MultiApplyButtonState
import fr.ixvator.libraries.multiapply.model.MultiApplyEvent
import fr.ixvator.libraries.multiapply.model.MultiApplyPageState
import fr.ixvator.libraries.multiapply.model.SnackbarEvent

/**
 * Lays out one loaded ad as a single vertical, scrollable card. Each line gets the same horizontal
 * margin, and the lines are separated by fixed spacers.
 */
@Composable
internal fun MultiApplyContentPanel(
    ad: MultiApplyPageState.Ad,
    @DrawableRes adDrawable: Int,
    descriptionLabel: String,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: padding comes before clip and background, so the 16dp outer
    // margin stays uncoloured and only the inner area gets the rounded shape and background
    // colour. Scrolling is applied first, so the padding scrolls with the content.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(16.dp)
            .clip(SparkTheme.shapes.large)
            .background(SparkTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Base gap between lines: the illustration gets twice this gap (16dp) before the title,
        // and every other line gets 8dp.
        val lineSpacing = 8.dp

        // Spans the full card width with its height scaled from the drawable's aspect ratio, and
        // has no content description.
        Illustration(
            adDrawable,
            null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        // Shared by every text line so they line up on the body margin while the illustration
        // above stays edge to edge.
        val lineModifier = Modifier
            .padding(horizontal = Layout.bodyMargin)
            .fillMaxWidth()
        VerticalSpacer(ofHeight = lineSpacing * 2)
        TitleLine(ad.title, lineModifier)
        VerticalSpacer(ofHeight = lineSpacing)
        CompanyNameLine(ad.ownerCompanyName, lineModifier)
        VerticalSpacer(ofHeight = lineSpacing)
        LocationLine(ad.location, lineModifier)
        VerticalSpacer(ofHeight = lineSpacing)
        DateTimePostedLine(ad.date, lineModifier)
        VerticalSpacer(ofHeight = lineSpacing)
        AdCriteria(criteria = ad.criteria, lineModifier)
        VerticalSpacer(ofHeight = lineSpacing)
        ItemDescription(
            description = ad.description,
            label = descriptionLabel,
            modifier = lineModifier
        )
        VerticalSpacer(ofHeight = lineSpacing)
    }
}

/**
 * Shows the ad title in the highlighted variant of body1, cut to two lines with an ellipsis.
 */
@Composable
internal fun TitleLine(multiApplyAdTitle: String, modifier: Modifier = Modifier) {
    val defaultTextStyle = SparkTheme.typography.body1
    Text(
        text = multiApplyAdTitle,
        style = defaultTextStyle.getHighlight(),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier
    )
}

/**
 * Shows the company name in the small neutral style; names longer than two lines are ellipsized.
 */
@Composable
internal fun CompanyNameLine(companyName: String, modifier: Modifier = Modifier) {
    Text(
        text = companyName,
        color = SparkTheme.colors.neutral,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        style = SparkTheme.typography.small,
        modifier = modifier
    )
}

@Composable
internal fun LocationLine(locationString: String, modifier: Modifier = Modifier) {
    // The intrinsic minimum height makes the row as tall as its taller child needs, which gives
    // the children's fillMaxHeight a finite height to fill instead of the full screen.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(Layout.gutter),
        verticalAlignment = Alignment.Top
    ) {
        // Pin icon with no content description, drawn before the text and separated from it by the
        // layout gutter.
        Icon(
            SparkIcons.pinOutline,
            null,
            Modifier
                .fillMaxHeight()
                .size(16.dp),
            SparkTheme.colors.onBackground,
            IconSize.Small,
        )
        val defaultTextStyle = SparkTheme.typography.caption
        // The filled weight takes whatever width is left after the icon and gutter, so a long
        // location is ellipsized on one line instead of pushing the icon out of the row.
        Text(
            text = locationString,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f, true),
            style = defaultTextStyle.getHighlight(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Shows the posting date text exactly as given, with no formatting, in the small neutral style on
 * one line.
 */
@Composable
internal fun DateTimePostedLine(dateTimeString: String, modifier: Modifier = Modifier) {
    Text(
        text = dateTimeString,
        color = SparkTheme.colors.neutral,
        style = SparkTheme.typography.small,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier
    )
}

/**
 * Bold label followed by the description text. The description has no line limit, so long text
 * relies on the scroll of the enclosing panel.
 */
@Composable
internal fun ItemDescription(description: String, label: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            fontWeight = FontWeight.Bold,
            style = SparkTheme.typography.body1,
            modifier = Modifier.padding(bottom = Layout.gutter)
        )

        Text(
            text = description,
            style = SparkTheme.typography.body2,
            modifier = Modifier.fillMaxWidth(1f)
        )
    }
}

/**
 * Two buttons side by side: pass on the left, apply on the right. Each button only forwards the
 * event stored in its Idle state and has no logic of its own.
 */
@Composable
internal fun MultiApplyBottomBar(
    applyOfferLabel: String,
    passOfferLabel: String,
    applyButtonState: MultiApplyButtonState.Idle,
    passButtonState: MultiApplyButtonState.Idle,
    onEvent: (MultiApplyEvent.User) -> Unit,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier.background(SparkTheme.colors.background),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            Arrangement.Start,
            Alignment.Top
        ) {
            // Takes 45% of the row width. For a 360dp row that is 162dp, and after the 16dp spacer
            // the apply button fills the remaining 182dp.
            ButtonOutlined(
                onClick = { onEvent(passButtonState.event) },
                text = passOfferLabel,
                modifier = Modifier.fillMaxWidth(0.45f),
                buttonIntent = ButtonIntent.Support,
            )
            HorizontalSpacer(ofWidth = 16.dp)

            ButtonFilled(
                onClick = { onEvent(applyButtonState.event) },
                text = applyOfferLabel,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

}

/**
 * User can apply and pass only if the ad is loaded and both buttons are idle,
 * otherwise an empty spacer is displayed.
 */
@Composable
internal fun GetMultiApplyBottomBar(
    state: MultiApplyPageState,
    acceptOfferLabel: String,
    onEvent: (MultiApplyEvent.User) -> Unit,
    rejectOfferLabel: String,
    modifier: Modifier = Modifier
) {
    // Both button states must be Idle. Smart casts then let them be passed as the Idle type that
    // MultiApplyBottomBar requires. The accept label is passed in as the apply label and the
    // reject label as the pass label.
    if (state is MultiApplyPageState.Ad && state.applyButtonState is MultiApplyButtonState.Idle
        && state.passButtonState is MultiApplyButtonState.Idle
    ) {

        MultiApplyBottomBar(
            acceptOfferLabel,
            rejectOfferLabel,
            state.applyButtonState,
            state.passButtonState,
            onEvent,
            modifier
        )

    } else {
        // A spacer with no size, so while loading, on errors or while a button is busy, the bar
        // takes no room. The caller's modifier is not applied here.
        Spacer(modifier = Modifier)
    }
}

/**
 * Thin wrapper over TopAppBar that shows the title, an up button calling onUpClicked, and no
 * actions. The scroll behavior is passed through so the bar can react to the scrolling content it
 * is connected to.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MultiApplyTopBar(
    titleString: String,
    onUpClicked: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        title = {
            androidx.compose.material3.Text(text = titleString)
        },
        modifier = modifier,
        navigationIcon = { UpNavigationIcon(onClick = onUpClicked) },
        actions = {},
        scrollBehavior = scrollBehavior
    )
}

@Composable
internal fun MultiApplyAdDetails(
    onSnackBarEvent: (event: SnackbarEvent) -> Unit,
    onEventConsumed: () -> Unit,
    state: MultiApplyPageState,
    @DrawableRes adDrawable: Int,
    errorMessage: String,
    descriptionLabel: String,
    modifier: Modifier = Modifier
) {
    // Loading draws nothing here.
    when (state) {
        is MultiApplyPageState.Loading -> Unit
        is MultiApplyPageState.Error,
        is MultiApplyPageState.Empty -> {
            // Keyed on the state, so the error snackbar is requested once for each new Error or
            // Empty state rather than on every recomposition.
            LaunchedEffect(state) {
                onSnackBarEvent(SnackbarEvent.Display.Error(errorMessage))
            }
        }

        is MultiApplyPageState.Ad -> {
            // Only the Ad branch uses the caller's modifier.
            MultiApplyContentPanel(
                ad = state,
                adDrawable = adDrawable,
                modifier = modifier,
                descriptionLabel = descriptionLabel
            )
        }
    }

    // Called once per state change whatever the state, after any snackbar request, so a displayed
    // error is consumed once it has been forwarded.
    LaunchedEffect(state) {
        onEventConsumed()
    }
}

/**
 * Lays out the ad's parameters as criteria items that wrap onto new lines when a line is full.
 */
@Composable
internal fun AdCriteria(
    criteria: List<AdParam>,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Gives each item the fraction 1/2 − 2 × 0.025 = 0.45 of the offered width, so two items
        // fit on a line with 10% of the width left between them.
        val columns = 2
        FlowRow(
            mainAxisSize = SizeMode.Wrap
        ) {
            // Every parameter is tagged with the Jobs category id string. The selection callback
            // is empty, so the items are display-only.
            criteria.forEach { param ->
                AdViewCriteriaItem(
                    state = AdViewCriteriaItemState(CategoryId.Jobs.toString(), param),
                    onItemSelected = {},
                    // Each item takes an equal share of the row, reduced to leave room between columns
                    modifier = Modifier
                        .fillMaxWidth(1f / columns - columns * 0.025f)
                )
            }
        }
    }
}
