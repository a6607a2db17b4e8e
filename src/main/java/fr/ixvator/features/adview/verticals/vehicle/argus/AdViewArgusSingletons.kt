/*
 * Holds a shared composable content lambda that lays out a scrolling column: an illustration, a
 * title, a success tag and its text, a danger tag and its text, then a clickable line. Outer
 * padding comes from the caller's PaddingValues, so the caller decides the insets. The lambda
 * lives in an object field, so one instance is created once and reused.
 */
package fr.ixvator.features.adview.verticals.vehicle.argus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1

import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.compose.common.ClickableHtmlText
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Private, so only code in this file can read lambda1.
 */
private object AdViewArgusSingletons {

    /**
     * The paddings are applied before verticalScroll, so the inset stays fixed outside the
     * scrolling area while the content scrolls inside it. rememberScrollState keeps the scroll
     * position across recompositions.
     */
    val lambda1: @Composable (PaddingValues) -> Unit = { paddings ->
        Column(
            modifier = Modifier
                .padding(paddings)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null contentDescription lets accessibility services treat the illustration as
            // decorative, and the image stretches to the column's full width.
            Illustration(
                drawableRes = fr.ixvator.libraries.adviewverticals.vehicle.R.drawable.adview_vehicle_modal_illustration,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )
            // Gaps between blocks use the SpaceSize tokens, from xlarge down to medium.
            VerticalSpacer(SpaceSize.xlarge)
            Text(
                text = stringResource(id = R.string.adview_argus_title),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.headline2,
            )
            VerticalSpacer(SpaceSize.large)
            // Both tags and the danger text below get a 2.dp start padding, but the success text
            // does not.
            TagTinted(
                modifier = Modifier
                    .padding(start = 2.dp),
                text = stringResource(id = R.string.adview_argus_take_in_charge),
                intent = TagIntent.Success,
            )
            VerticalSpacer(SpaceSize.medium)
            Text(
                text = stringResource(id = R.string.adview_argus_take_in_charge_content),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2,
            )
            // A fixed 30.dp, not a SpaceSize token, separates the success block from the danger
            // block.
            VerticalSpacer(30.dp)
            TagTinted(
                modifier = Modifier
                    .padding(start = 2.dp),
                text = stringResource(id = R.string.adview_argus_not_take_in_charge),
                intent = TagIntent.Danger,
            )
            VerticalSpacer(SpaceSize.medium)
            Text(
                modifier = Modifier
                    .padding(
                        start = 2.dp,
                    ),
                text = stringResource(id = R.string.adview_argus_not_take_in_charge_content),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body2,
            )
            VerticalSpacer(SpaceSize.xlarge)
            // The resource id is passed by position, and the dimmed onBackground color sets this
            // line apart from the onSurface body text above.
            ClickableHtmlText(
                R.string.adview_argus_modal_detailed_price,
                textStyle = SparkTheme.typography.body2,
                contentColor = SparkTheme.colors.onBackground.dim1,
            )
        }
    }

}
