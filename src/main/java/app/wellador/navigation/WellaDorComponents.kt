/*
 * Compose pieces for the call tracking screens: an edit section, a form action button and a
 * skeleton loading list. The placeholder lambdas at the end fill the start, center and end slots
 * of showDialogLayout. The enabled edit section uses the skeletonPlaceholder set with loading on,
 * and the disabled one uses the skeletonDisabled set with loading off. Colors, shapes and
 * typography are read from theme composition locals, so these composables must run inside that
 * theme.
 */
package app.wellador.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonSize
import buttons.ContainedTextButton
import buttonstyles.buttonStyle
import app.ui.actions3.ActionWrapper
import carousel.ActionWrapperButton
import app.carousel.Dimens
import carousel.showDialogLayout
import modifiers.clipToShape
import modifiers.skeleton
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import theme.LocalThemeColors
import theme.LocalThemeShapes
import theme.LocalThemeTypography
import theme.emphasized

/**
 * Only the enabled branch shows the edit card and scrolls; the disabled branch shows the layout
 * alone.
 */
@Composable
internal fun TalviViaEditSection(
    isEnabled: Boolean,
    onEditTalviViaClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (isEnabled) {
        // The column fills the available size and scrolls vertically, so the card and the layout
        // below it can exceed the screen height.
        Column(
            modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())
        ) {
            TalviViaEditCard(
                onEditTalviViaClick = onEditTalviViaClick,
                modifier = Modifier.padding(Dimens.medium)
            )

            // Loading is set to true with the placeholder slots; the end slot draws nothing.
            showDialogLayout(
                modifier = Modifier.fillMaxSize(),
                loading = true,
                start = skeletonPlaceholderOne,
                center = skeletonPlaceholderTwo,
                end = skeletonPlaceholderThree,
            )
        }
    } else {
        // Here the start and end slots are empty, so only the two center bars of
        // skeletonDisabledTwo are drawn.
        showDialogLayout(
            modifier = Modifier.fillMaxSize(),
            loading = false,
            start = skeletonDisabledOne,
            center = skeletonDisabledTwo,
            end = skeletonDisabledThree,
        )
    }
}

@Composable
internal fun FormButton(
    onButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on onButtonClicked, this gives the same lambda instance across recompositions until
    // the callback changes, so the ActionWrapperButton argument stays equal between frames.
    val onActionClick = remember(onButtonClicked) { { onButtonClicked() } }
    // fillMaxSize is added after the caller's modifier, so the wrapper always takes all of the
    // space it is given.
    ActionWrapper(
        modifier = modifier.fillMaxSize(),
        imageRes = 2131231528,
        title = stringResource(id = R.string.call_tracking_survey_button_title),
        description = "",
        action = ActionWrapperButton(textRes = 2132084682, onClick = onActionClick),
    )
}

@Composable
internal fun LoadingSkeletonList(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        // The row count is fixed at four and does not depend on any data.
        repeat(4) {
            LoadingSkeletonItem()
        }
    }
}

@Composable
internal fun TalviViaEditCard(
    onEditTalviViaClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clip comes before the background so the card color follows the medium shape, and the
    // padding comes last so it sits inside the colored area.
    Column(
        modifier = modifier
            .clipToShape(LocalThemeShapes.current.medium)
            .background(LocalThemeColors.current.cardBackground)
            .padding(Dimens.medium),
    ) {
        Text(
            text = stringResource(id = R.string.call_tracking_form_edition_button_top_text),
            color = LocalThemeColors.current.cardContent,
            style = LocalThemeTypography.current.body.emphasized(),
        )
        VerticalSpacer(Dimens.small)
        Text(
            text = stringResource(id = R.string.call_tracking_form_edition_button_top_text_explain),
            color = LocalThemeColors.current.cardContent,
            style = LocalThemeTypography.current.body,
        )
        VerticalSpacer(Dimens.medium)
        // The button calls onEditTalviViaClick directly, with no wrapping or remembering.
        ContainedTextButton(
            onClick = onEditTalviViaClick,
            text = stringResource(id = R.string.call_tracking_form_edition_button_text),
            size = ButtonSize.Medium,
            style = buttonStyle(),
        )
    }
}

/**
 * Each row is a 64 dp square placeholder followed by a column of three bars.
 */
@Composable
internal fun LoadingSkeletonItem(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
    ) {
        Spacer(
            modifier = Modifier
                .size(64.dp)
                .skeleton(true)
                .clipToShape(cE.v_2.h(LocalThemeShapes.current.medium))
        )
        HorizontalSpacer(Dimens.medium)
        // The end padding keeps the full-width bar clear of the row's right edge.
        Column(
            modifier = Modifier.padding(end = Dimens.medium),
            verticalArrangement = Arrangement.spacedBy(Dimens.extraSmall),
        ) {
            // Three skeleton lines of decreasing width
            Spacer(
                modifier = Modifier
                    .height(Dimens.medium)
                    .fillMaxWidth(1.0f)
                    .skeleton(true)
                    .clipToShape(LocalThemeShapes.current.medium)
            )
            Spacer(
                modifier = Modifier
                    .height(Dimens.medium)
                    .fillMaxWidth(0.7f)
                    .skeleton(true)
                    .clipToShape(LocalThemeShapes.current.medium)
            )
            Spacer(
                modifier = Modifier
                    .height(Dimens.medium)
                    .fillMaxWidth(0.4f)
                    .skeleton(true)
                    .clipToShape(LocalThemeShapes.current.medium)
            )
        }
    }
}

/**
 * Start slot for the loading layout: a 64 dp square, the same size as the item thumbnail in
 * LoadingSkeletonItem.
 */
internal val skeletonPlaceholderOne: @Composable () -> Unit = {
    Spacer(
        modifier = Modifier
            .size(64.dp)
            .skeleton(true)
            .clipToShape(LocalThemeShapes.current.medium)
    )
}

/**
 * Center slot for the loading layout: a full-width bar of height Dimens.small.
 */
internal val skeletonPlaceholderTwo: @Composable () -> Unit = {
    Spacer(
        modifier = Modifier
            .height(Dimens.small)
            .fillMaxWidth()
            .skeleton(true)
            .clipToShape(LocalThemeShapes.current.medium)
    )
}

/**
 * The end slot is left empty in the loading state.
 */
internal val skeletonPlaceholderThree: @Composable () -> Unit = {}

internal val skeletonDisabledOne: @Composable () -> Unit = {}

/**
 * Unlike the loading placeholders, these spacers have no skeleton(true) modifier. They are bars at
 * 70% and 40% width, with Dimens.large padding above and below.
 */
internal val skeletonDisabledTwo: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(vertical = Dimens.large),
        verticalArrangement = Arrangement.spacedBy(Dimens.extraSmall),
    ) {
        Spacer(
            modifier = Modifier
                .height(Dimens.medium)
                .fillMaxWidth(0.7f)
                .clipToShape(LocalThemeShapes.current.medium)
        )
        Spacer(
            modifier = Modifier
                .height(Dimens.small)
                .fillMaxWidth(0.4f)
                .clipToShape(LocalThemeShapes.current.medium)
        )
    }
}

/**
 * The end slot is also empty when disabled.
 */
internal val skeletonDisabledThree: @Composable () -> Unit = {}
