/*
 * Renders an ad's premium options as a horizontal row of outlined tags, driven by three boolean
 * flags on AdPremiumOptionsUi. The composable first checks hasSomethingToDisplay and composes
 * nothing when every flag is false. Otherwise each set flag adds its tag in a fixed order: urgent,
 * featured, then top list. The featured and top-list tags sit inside tooltip boxes that show
 * explanatory text, and the urgent and featured tags carry test tags from the constants below.
 */
package fr.ixvator.features.adview.verticals.common.titleprice

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.popover.PlainTooltip
import com.fenlelia.spark.components.popover.TooltipBox
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.text.Text

import fr.ixvator.libraries.adviewshared.R

/**
 * Composable displaying premium options for an ad.
 * This shows "Urgent", "Mise en avant", and "Haut de liste" options if they are applicable.
 *
 * @param uiModel The model containing UI data for premium options.
 * @param modifier The modifier to apply to this layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdViewCommonPremiumOptions(
    uiModel: AdPremiumOptionsUi,
    modifier: Modifier = Modifier
) {
    // With all three flags false, this returns before the full-width Row is composed, so no empty
    // row takes up layout space.
    if (!uiModel.hasSomethingToDisplay()) return

    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (uiModel.isUrgent) {
            TagOutlined(
                text = stringResource(R.string.adview_option_urgent),
                modifier = Modifier.testTag(COMMON_PREMIUM_OPTIONS_URGENT_TEST_TAG),
                intent = TagIntent.Main
            )
            // The 8dp gap is emitted only together with the urgent tag, so spacing appears only
            // after tags that are actually shown.
            Spacer(
                modifier = Modifier.size(8.dp)
            )
        }
        if (uiModel.isFeatured) {
            // Each call site remembers its own tooltip state, so the featured and top-list
            // tooltips open and close independently.
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                tooltip = {
                    PlainTooltip {
                        Text(stringResource(R.string.adview_option_highlighted_tooltip))
                    }
                },
                state = rememberTooltipState(),
                modifier = Modifier.testTag(COMMON_PREMIUM_OPTIONS_FEATURED_TEST_TAG),
            ) {
                TagOutlined(
                    text = stringResource(R.string.adview_option_highlighted),
                    intent = TagIntent.Accent
                )
            }
            Spacer(
                modifier = Modifier.size(8.dp)
            )
        }
        // The top-list tag is always last in the row, so it is not followed by a spacer.
        if (uiModel.isTopList) {
            TooltipBox(
                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                tooltip = {
                    PlainTooltip {
                        Text(stringResource(R.string.adview_option_top_list_tooltip))
                    }
                },
                state = rememberTooltipState(),
            ) {
                TagOutlined(
                    text = stringResource(R.string.adview_option_top_list),
                    intent = TagIntent.Success
                )
            }
        }
    }
}

/**
 * This is true when at least one of the three flags is set, and it is the only check that decides
 * whether the Row is composed.
 */
internal fun AdPremiumOptionsUi.hasSomethingToDisplay() = isUrgent || isFeatured || isTopList

internal const val COMMON_PREMIUM_OPTIONS_URGENT_TEST_TAG =
    "COMMON_PREMIUM_OPTIONS_URGENT_TEST_TAG"

/**
 * This tag is set on the TooltipBox rather than on the inner tag, so tests match the wrapping box.
 */
internal const val COMMON_PREMIUM_OPTIONS_FEATURED_TEST_TAG =
    "COMMON_PREMIUM_OPTIONS_FEATURED_TEST_TAG"

internal const val COMMON_PREMIUM_OPTIONS_BUMP_TEST_TAG =
    "COMMON_PREMIUM_OPTIONS_BUMP_TEST_TAG"
