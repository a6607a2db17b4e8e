/*
 * Renders an ad-options bottom bar: a full-width divider, then a summary block chosen by the
 * state, then a full-width filled submit button. The BottomBarState variant drives three separate
 * choices in turn: the summary layout, the button label and the button's enabled flag. Each of
 * these `when` blocks branches on the same two variants, ShowPricingSummary and PackageQuota. Taps
 * are not acted on here; they are forwarded to the caller through the two callbacks. The state's
 * isSubmitPending flag is read for both variants, and it both disables the button and shows its
 * loading indicator.
 */
package fr.ixvator.features.adoptions.ui.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.toString
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.models.BottomBarState
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * The caller's modifier is applied only to the outer Column. Every child builds its own Modifier,
 * so outside sizing or padding does not reach the inner padding or the button.
 */
@Composable
internal fun AdOptionsBottomBar(
    state: BottomBarState,
    onDetailsButtonClicked: () -> Unit,
    onSubmitButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(modifier = Modifier.fillMaxWidth())
        // The summary content is inset by SpaceSize.large horizontally and 12.dp vertically. The
        // button below sits outside this Column and repeats the same horizontal padding, so its
        // edges line up with the summary text.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = SpaceSize.large,
                    vertical = 12.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (state) {
                is BottomBarState.ShowPricingSummary -> {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The underlined details link appears only when submitting is allowed.
                        // When it is shown, its weight of 1f takes the free width and pushes the
                        // price to the row's end. When it is hidden, the row has no weighted
                        // child, so the price sits at the start, just after the spacer.
                        if (state.adOptionsPricingSummaryUi.isSubmitEnabled) {
                            Text(
                                text = stringResource(
                                    id = R.string.adoptions_summary_pricing_title
                                ),
                                maxLines = 1,
                                style = SparkTheme.typography.body1.highlight,
                                overflow = TextOverflow.Ellipsis,
                                textDecoration = TextDecoration.Underline,
                                modifier = Modifier
                                    .clickable(
                                        role = Role.Button,
                                        onClick = onDetailsButtonClicked
                                    )
                                    .weight(weight = 1f)
                            )
                        }
                        HorizontalSpacer(width = SpaceSize.medium)
                        // The price formatter takes the current resources and may yield null. In
                        // that case orEmpty renders an empty text instead of a null value.
                        Text(
                            text = state.adOptionsPricingSummaryUi.primaryPrice.toString(
                                resources = LocalContext.current.resources
                            ).orEmpty(),
                            color = SparkTheme.colors.mainVariant,
                            maxLines = 1,
                            style = SparkTheme.typography.headline2.highlight
                        )
                    }
                    // This large spacer separates the price row from the button, but only in this
                    // branch. The PackageQuota branch adds its own medium spacer inside its Column
                    // instead.
                    VerticalSpacer(height = SpaceSize.large)
                }

                is BottomBarState.PackageQuota -> {
                    // End alignment right-aligns the struck-through, neutral-colored full price
                    // above the label saying the options are included in the package quota.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        Text(
                            text = state.pricingSummary.primaryPrice.toString(
                                resources = LocalContext.current.resources
                            ).orEmpty(),
                            color = SparkTheme.colors.neutral,
                            maxLines = 1,
                            style = SparkTheme.typography.headline2,
                            textDecoration = TextDecoration.LineThrough,
                        )
                        Text(
                            text = stringResource(
                                id = R.string.adoptions_bottombar_options_include_in_package_quotas
                            ),
                            color = SparkTheme.colors.mainVariant,
                            maxLines = 1,
                            style = SparkTheme.typography.headline2,
                        )
                        VerticalSpacer(height = SpaceSize.medium)
                    }
                }
            }
        }
        // The button label depends only on the variant, not on whether a submission is pending.
        val submitButtonString = when (state) {
            is BottomBarState.PackageQuota ->
                stringResource(
                    R.string.adoptions_bottombar_action_submit_with_package_quotas
                )

            is BottomBarState.ShowPricingSummary ->
                stringResource(
                    R.string.adoptions_summary_pricing_validation
                )
        }

        // The enabled flag is read from differently named summary properties in each variant.
        val isSubmitButtonEnabled = when (state) {
            is BottomBarState.ShowPricingSummary ->
                state.adOptionsPricingSummaryUi.isSubmitEnabled

            is BottomBarState.PackageQuota ->
                state.pricingSummary.isSubmitEnabled
        }

        // A pending submission overrides the summary flag. If isSubmitPending is true, the button
        // is disabled and shows loading whatever the flag says. If isSubmitPending is false and
        // the flag is false, the button is disabled with no loading shown.
        ButtonFilled(
            onClick = onSubmitButtonClicked,
            text = submitButtonString,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = SpaceSize.large
                ),
            intent = ButtonIntent.Main,
            enabled = !state.isSubmitPending && isSubmitButtonEnabled,
            isLoading = state.isSubmitPending,
        )
    }
}
