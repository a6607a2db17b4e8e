/*
 * Renders a subscription plan's benefits as a column: a collapsible group of basic benefits, then
 * the additional benefits, then a tappable link that opens a pricing PDF. The expanded state is
 * not held here. The caller passes `previousFeaturesVisible` in, and the toggle row only calls
 * `onTogglePreviousFeatures`, so the caller must flip the flag and recompose for the section to
 * open or close.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowHorizontalDown
import com.fenlelia.spark.icons.arrowHorizontalUp
import com.fenlelia.spark.icons.check
import com.fenlelia.spark.tokens.dim4
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.extensions.openPdf
import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.ProductPlanBenefitsViewState

/**
 * Lays out the toggle, the optional basic benefits, the additional benefits and the PDF link,
 * always in that order from top to bottom.
 */
@Suppress("LongMethod")
@Composable
fun ProductPlanBenefits(
    benefitsViewState: ProductPlanBenefitsViewState,
    @StringRes expandPreviousFeatureToggleStringResId: Int,
    onTogglePreviousFeatures: () -> Unit,
    modifier: Modifier = Modifier,
    previousFeaturesVisible: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toggle row appears only when there are basic benefits to reveal, so a plan with none
        // shows no expand control.
        if (benefitsViewState.basicBenefits.isNotEmpty()) {
            ExpandableAdditionalBenefitsToggle(
                onTogglePreviousFeatures,
                expandPreviousFeatureToggleStringResId,
                previousFeaturesVisible
            )
        }
        // This check uses only the caller's flag, not the list size. If the flag is true while
        // `basicBenefits` is empty, the indented column is composed with no entries.
        if (previousFeaturesVisible) {
            // The 20dp start padding indents the revealed basic benefits so they read as nested
            // under the toggle.
            Column(
                modifier = Modifier.padding(start = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                benefitsViewState.basicBenefits.forEach { benefit ->
                    BenefitEntry(benefit.title, benefit.description, modifier = Modifier.padding(vertical = 12.dp))
                }
            }
        }
        // Additional benefits are always listed, whether or not the basic group is expanded, each
        // with 12dp of vertical padding.
        benefitsViewState.additionalBenefits.forEach { benefit ->
            BenefitEntry(benefit.title, benefit.description, modifier = Modifier.padding(vertical = 12.dp))
        }
        // The PDF link is composed on every call as the last item, even when both benefit lists
        // are empty.
        PdfLinkWithIcon(modifier = Modifier.padding(top = 16.dp))
    }
}

/**
 * Shows a check icon, a label from the given string resource and an arrow button, followed by a
 * divider.
 */
@Composable
fun ExpandableAdditionalBenefitsToggle(
    onTogglePreviousFeatures: () -> Unit,
    @StringRes previousToggleStringResource: Int,
    previousFeaturesVisible: Boolean
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both the whole row and the arrow button invoke the same callback, so either can be
        // tapped to toggle the section.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onTogglePreviousFeatures),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                sparkIcon = SparkIcons.check,
                contentDescription = null,
                tint = SparkTheme.colors.accent,
                size = IconSize.Small
            )
            Text(
                text = stringResource(previousToggleStringResource),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2.highlight,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(0.95f)
            )
            IconButton(
                onClick = onTogglePreviousFeatures,
                modifier = Modifier.weight(0.05f)
            ) {
                Icon(
                    sparkIcon = if (previousFeaturesVisible) SparkIcons.arrowHorizontalUp else SparkIcons.arrowHorizontalDown,
                    contentDescription = null,
                    size = IconSize.Small
                )
            }
        }
        Divider(
            color = SparkTheme.colors.onSurface.dim4
        )
    }
}

@Composable
fun PdfLinkWithIcon(modifier: Modifier = Modifier) {
    // The context and both strings are read during composition because the click lambda is not
    // composable and cannot call `stringResource` itself.
    val context = LocalContext.current
    val url = stringResource(R.string.subscription_booking_price_pdf_url)
    val errorMessage = stringResource(R.string.subscription_booking_pdf_reader_error)
    Row(
        modifier = modifier.clickable {
            // Passes the PDF URL resource and the localized error text to the shared `openPdf`
            // extension when the row is tapped.
            context.openPdf(
                url,
                errorMessage
            )
        },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Illustration(
            painter = painterResource(R.drawable.subscription_booking_pdf),
            contentDescription = null
        )
        // A fixed 12dp gap separates the illustration from the underlined link text.
        HorizontalSpacer(12.dp)
        Text(
            text = stringResource(R.string.subscription_booking_price_pdf),
            color = SparkTheme.colors.support,
            style = SparkTheme.typography.body2.highlight,
            textDecoration = TextDecoration.Underline
        )
    }
}
