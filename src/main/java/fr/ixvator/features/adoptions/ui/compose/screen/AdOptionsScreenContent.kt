/*
 * Renders the scrollable ad-options screen from one AdOptionsScreenState: an optional promo
 * banner, one card per option group, an optional summary, the legal-conditions block, an inline
 * submit button for one bottom-bar state, and a bottom sheet while one is open. User actions leave
 * only through the callback parameters, and the only thing remembered here is the lambdas built
 * for cards and the checkbox. AdOptionsLegalsCondition chooses one of three layouts from CgvState
 * and reports the toggled value, not the current one.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Checkbox
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.toString
import fr.ixvator.features.adoptions.models.AdOptionsScreenState
import fr.ixvator.features.adoptions.models.BottomBarState
import fr.ixvator.features.adoptions.models.CgvState
import fr.ixvator.features.adoptions.ui.compose.bottomsheet.BottomSheetState
import fr.ixvator.features.adoptions.ui.compose.component.AdOptionsPromoBanner
import fr.ixvator.features.adoptions.ui.compose.component.AdOptionsSummary
import fr.ixvator.features.adoptions.ui.compose.optionscard.AdOptionsCardContent
import fr.ixvator.features.adoptions.ui.compose.optionscard.RecommendedBadge
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.adoptions.core.AdOptionsCard
import fr.ixvator.libraries.compose.common.ClickableHtmlText
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.toPersistentList

@Composable
@SuppressWarnings("LongParameterList")
internal fun AdOptionsScreenContent(
    scrollState: ScrollState,
    adOptionsScreenState: AdOptionsScreenState,
    onInfoPromoClicked: (url: TextResource) -> Unit,
    onOptionCheckChanged: (adOptionId: AdOptionId) -> Unit,
    onCgvCheckedChanged: (checked: Boolean) -> Unit,
    onSubmitClicked: () -> Unit,
    onKnowMoreAboutClick: (adOptionsCard: AdOptionsCard) -> Unit,
    onBottomSheetHidden: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scroll state comes from the caller, so the caller can read or drive the scroll position;
    // the horizontal padding is applied inside the scrolling area.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .verticalScroll(scrollState)
            .padding(horizontal = Layout.bodyMargin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        adOptionsScreenState.promoBannerUi?.let { promoBannerUi ->
            AdOptionsPromoBanner(
                promoBannerUi = promoBannerUi,
                onInfoIconClick = onInfoPromoClicked
            )
        }

        // One shared top padding gives the cards, the summary and the legal block the same 16 dp
        // gap; the promo banner above them gets none.
        val spaceModifier = Modifier.padding(top = 16.dp)

        adOptionsScreenState.adOptionsCardList.forEach { adOptionsCardUi ->
            val onKnowMoreAboutCardClick: (() -> Unit)? =
                if (adOptionsCardUi.adOptionsCard == AdOptionsCard.Vacation) {
                    null
                } else {
                    // Keyed on both the callback and the card UI, so the lambda is rebuilt only
                    // when one of them changes and the same instance is passed across
                    // recompositions otherwise.
                    remember(onKnowMoreAboutClick, adOptionsCardUi) {
                        { onKnowMoreAboutClick(adOptionsCardUi.adOptionsCard) }
                    }
                }

            AdOptionsCardContent(
                modifier = spaceModifier,
                adOptionsCardsDescriptionsUi = adOptionsCardUi.adOptionsCardsDescriptionsUi,
                options = adOptionsCardUi.options.toPersistentList(),
                onOptionCheckChanged = onOptionCheckChanged,
                onKnowMoreAboutClick = onKnowMoreAboutCardClick,
                badge = {
                    if (adOptionsCardUi.isRecommended) {
                        RecommendedBadge(it)
                    }
                }
            )
        }

        // The summary appears only when the state carries one; a null summary leaves no gap.
        adOptionsScreenState.adSummaryCardUi?.let { summaryCardUi ->
            AdOptionsSummary(
                modifier = spaceModifier,
                adSummaryCardUi = summaryCardUi
            )
        }

        AdOptionsLegalsCondition(
            modifier = spaceModifier,
            cgvState = adOptionsScreenState.cgvState,
            onCgvCheckedChanged = onCgvCheckedChanged
        )

        val bottomBarState = adOptionsScreenState.bottomBarState
        // The smart cast gives access to isSubmitPending and buttonText; under any other
        // BottomBarState no button is drawn in the scrolling content.
        if (bottomBarState is BottomBarState.ShowScrollableValidationButton) {
            // While a submit is pending the button shows its loading state and is disabled, so
            // further taps do not call onSubmitClicked again.
            ButtonFilled(
                modifier = Modifier.padding(vertical = 16.dp).fillMaxWidth(),
                onClick = onSubmitClicked,
                isLoading = bottomBarState.isSubmitPending,
                enabled = !bottomBarState.isSubmitPending
            ) {
                // The resolved text can be null, in which case an empty label is shown; long
                // labels stay on one line and end with an ellipsis.
                Text(
                    text = bottomBarState.buttonText.toString(LocalContext.current.resources) ?: "",
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }

        // Spacing at the end of the screen
        VerticalSpacer(height = SpaceSize.medium)

        // The sheet is composed only while its state is not Close, and it receives
        // onBottomSheetHidden to report when it is hidden.
        if (adOptionsScreenState.bottomSheetState !is BottomSheetState.Close) {
            AdOptionsBottomSheet(adOptionsScreenState.bottomSheetState, onBottomSheetHidden)
        }
    }
}

@Composable
internal fun AdOptionsLegalsCondition(
    cgvState: CgvState,
    onCgvCheckedChanged: (checked: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val cgvTextStyle = SparkTheme.typography.caption.copy(
        color = SparkTheme.colors.neutral
    )

    // NoCgv draws nothing, so the modifier passed in is not used in that case.
    when (cgvState) {
        is CgvState.NoCgv -> Unit

        is CgvState.CgvWithCheck -> {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val isChecked = cgvState.isChecked
                // The callback sends the negation of the value captured here, e.g. checked true
                // sends false; keying on isChecked rebuilds the lambda after each state change,
                // otherwise it would keep sending the first value.
                val onCheckedChange: () -> Unit = remember(
                    isChecked,
                    onCgvCheckedChanged
                ) {
                    { onCgvCheckedChanged(!isChecked) }
                }
                // ToggleableState(Boolean) maps true to On and false to Off.
                Checkbox(
                    state = ToggleableState(isChecked),
                    onCheckedChange = onCheckedChange
                )

                ClickableHtmlText(
                    htmlTxt = cgvState.cgvTextResId,
                    color = cgvTextStyle
                )
            }
        }

        is CgvState.CgvWithoutCheck -> {
            // Without a checkbox the modifier goes on the text itself, whereas in the checked
            // variant it is applied to the surrounding Row.
            ClickableHtmlText(
                modifier = modifier,
                htmlTxt = cgvState.cgvTextResId,
                color = cgvTextStyle
            )
        }
    }
}
