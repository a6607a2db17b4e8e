/*
 * Renders an ad's title block. A view-model entry point reads the current state and passes its
 * fields to a stateless layout that stacks title, formatted top criteria, price, date and premium
 * options in one vertical column. Nothing is drawn until the state holds a value. After that,
 * title and premium options are always emitted, and each other section appears only when its input
 * is present. Every section carries a test tag from the constants at the end so UI tests can
 * locate it.
 */
package fr.ixvator.features.adview.verticals.common.titleprice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.core.ad.AdParam
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun EltaVan(
    viewModel: EltaVanViewModel,
    modifier: Modifier = Modifier
) {
    // When the state value is null the function returns before emitting anything, so the whole
    // block is absent until the view model publishes a state.
    val state = viewModel.state.value ?: return
    // The criteria are converted with toImmutableList to match the ImmutableList parameter type
    // that TitlePrice requires.
    TitlePrice(
        state.subject,
        state.topCriteria.toImmutableList(),
        state.priceUi,
        state.date,
        state.premiumOptions,
        modifier
    )
}

@Composable
fun TitlePrice(
    title: String?,
    topCriteria: ImmutableList<AdParam>,
    priceUi: AdPriceUiCompose?,
    date: String?,
    premiumOptions: AdPremiumOptionsUi,
    modifier: Modifier = Modifier
) {
    // Horizontal padding comes from the ad view dimension and top padding from the medium design
    // spacing. Bottom padding is zero, so whatever follows sits directly under the last section.
    Column(
        modifier
            .padding(
                start = dimensionResource(fr.ixvator.libraries.adviewshared.R.dimen.adview_default_padding_horizontal),
                top = dimensionResource(fr.ixvator.design.R.dimen.design_spacing_margin_medium),
                end = dimensionResource(fr.ixvator.libraries.adviewshared.R.dimen.adview_default_padding_horizontal),
                bottom = 0.dp
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is always emitted; a null title becomes empty text. SelectionContainer lets
        // the user select and copy the text.
        SelectionContainer {
            Text(
                modifier = Modifier.testTag(TITLE_PRICE_TITLE_TEST_TAG),
                text = title.orEmpty(),
                style = SparkTheme.typography.headline2
            )
        }
        // A new formatter is built from the current Context on each recomposition and invoked
        // directly on the criteria list.
        val formatTopCriteria = AdViewTopCriteriaFormatter(LocalContext.current)(topCriteria)
        // An empty formatted result drops the criteria line entirely, along with its 8dp top
        // padding.
        if (formatTopCriteria.isNotEmpty()) {
            SelectionContainer {
                Text(
                    modifier = Modifier
                        .defaultMinSize(
                            minHeight = dimensionResource(id = fr.ixvator.libraries.adviewshared.R.dimen.adview_titleprice_price_height)
                        )
                        .padding(top = 8.dp)
                        .testTag(TITLE_PRICE_TOP_CRITERIA_TEST_TAG),
                    text = formatTopCriteria.toString(),
                    style = SparkTheme.typography.body2,
                    maxLines = 2
                )
            }
        }
        // The price row shares the criteria row's minimum height dimension but uses a larger 16dp
        // gap.
        if (priceUi != null) {
            AdViewCommonTitlePrice(
                priceUi,
                modifier = Modifier
                    .defaultMinSize(
                        minHeight = dimensionResource(id = fr.ixvator.libraries.adviewshared.R.dimen.adview_titleprice_price_height),
                    )
                    .padding(top = 16.dp)
                    .testTag(TITLE_PRICE_COMMON_TEST_TAG)
            )
        }
        // Null and empty dates are both skipped. Inside the branch, date is smart-cast to a
        // non-null String.
        if (!date.isNullOrEmpty()) {
            SelectionContainer {
                Text(
                    modifier = Modifier
                        .defaultMinSize(
                            minHeight = dimensionResource(id = fr.ixvator.libraries.adviewshared.R.dimen.adview_titleprice_date_height)
                        )
                        .padding(top = 8.dp)
                        .testTag(TITLE_PRICE_DATE_TEST_TAG),
                    text = date,
                    style = SparkTheme.typography.body2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // Premium options get no null or emptiness check here, so any hiding has to happen inside
        // AdViewCommonPremiumOptions.
        AdViewCommonPremiumOptions(
            premiumOptions,
            modifier = Modifier
                .padding(top = 16.dp)
                .testTag(TITLE_PRICE_PREMIUM_OPTIONS_TEST_TAG)
        )
    }
}

/**
 * Tests match these tags by their string value, so changing a value requires updating the matching
 * tests.
 */
const val TITLE_PRICE_COMMON_TEST_TAG = "TITLE_PRICE_COMMON_TEST_TAG"
const val TITLE_PRICE_DATE_TEST_TAG = "TITLE_PRICE_DATE_TEST_TAG"
const val TITLE_PRICE_PREMIUM_OPTIONS_TEST_TAG = "TITLE_PRICE_PREMIUM_OPTIONS_TEST_TAG"
const val TITLE_PRICE_TITLE_TEST_TAG = "TITLE_PRICE_TITLE_TEST_TAG"
const val TITLE_PRICE_TOP_CRITERIA_TEST_TAG = "TITLE_PRICE_TOP_CRITERIA_TEST_TAG"
