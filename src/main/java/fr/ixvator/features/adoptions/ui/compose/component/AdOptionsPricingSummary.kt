/*
 * Renders a bottom pricing bar: a full-width divider above a row with the primary price on the
 * left and a submit button on the right. Fields such as isSubmitEnabled and primaryPrice come from
 * the summary UI model inside showPricingSummary, while isSubmitPending comes from
 * showPricingSummary itself. The composable keeps no state and reports taps only through the two
 * callbacks.
 */
package fr.ixvator.features.adoptions.ui.compose.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.toString
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.models.BottomBarState

@Composable
fun AdOptionsPricingSummary(
    showPricingSummary: BottomBarState.ShowPricingSummary,
    onDetailsButtonClicked: () -> Unit,
    onSubmitButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) = with(showPricingSummary.adOptionsPricingSummaryUi) {
    val spacingS = 8.dp
    val spacingXs = 4.dp
    val spacingM = 16.dp

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
        )
        // Row start padding of 4dp plus the price column's own 12dp gives 16dp of space before the
        // price, which matches the 16dp end padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    top = spacingS,
                    start = spacingXs,
                    end = spacingM,
                    bottom = spacingS,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // animateContentSize smooths the height change when the caption below is added or
            // removed as isSubmitEnabled flips. The clickable modifier is added only when
            // submission is enabled, so otherwise the price column does not respond to taps.
            Column(
                modifier = Modifier
                    .animateContentSize()
                    .padding(start = 12.dp)
                    .then(
                        if (isSubmitEnabled) Modifier.clickable(onClick = onDetailsButtonClicked) else Modifier
                    )
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // toString with the resources may give null, and orEmpty then shows an empty text.
                Text(
                    text = primaryPrice.toString(LocalContext.current.resources).orEmpty(),
                    color = SparkTheme.colors.main,
                    style = SparkTheme.typography.body1.highlight,
                )
                // The underlined caption shows only when the price column is tappable.
                if (isSubmitEnabled) {
                    Text(
                        text = stringResource(id = R.string.adoptions_summary_pricing_title),
                        modifier = Modifier.padding(top = spacingXs),
                        style = SparkTheme.typography.caption.highlight
                            .copy(textDecoration = TextDecoration.Underline),
                    )
                }
            }
            // The weighted spacer takes all leftover width, which pushes the button to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            // While a submit is pending, the button shows loading and is disabled; for example,
            // isSubmitEnabled true with isSubmitPending true gives enabled false.
            ButtonFilled(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = stringResource(id = R.string.adoptions_summary_pricing_validation),
                enabled = isSubmitEnabled && !showPricingSummary.isSubmitPending,
                isLoading = showPricingSummary.isSubmitPending,
                onClick = onSubmitButtonClicked,
            )
        }
    }
}
