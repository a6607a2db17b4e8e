/*
 * Shows an informational card on the ad view, chosen from the view model's current state.
 * AdViewInformation maps each recognised state to fixed image, title and message resources and
 * hands them to AdViewInformationCard, which lays out the bordered card. Only the Covid state
 * shows a "more information" link; its tap is sent to the caller's callback with the argument
 * false.
 */
package fr.ixvator.features.adview.verticals.common.information

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import fr.ixvator.design.R as DesignR
import fr.ixvator.libraries.adviewshared.R

/**
 * Maps the view model's state to a card. Covid and Donation each get a card, and any other state
 * draws nothing, so the caller's modifier is then left unused.
 */
@Composable
fun AdViewInformation(
    viewModel: AdViewInformationViewModel,
    modifier: Modifier = Modifier,
    onMoreInformationClick: (Boolean) -> Unit,
) {
    when (viewModel.state.value) {
        is AdViewInformationState.Covid -> {
            // The Covid message resource is read from the state itself, while its title and image
            // are fixed. This is the only branch that turns on the link, and it always reports
            // false to the caller.
            AdViewInformationCard(
                modifier = modifier,
                image = R.drawable.adview_criteria_covid,
                title = stringResource(id = R.string.adview_information_covid_title),
                message = stringResource(
                    id = (viewModel.state.value as AdViewInformationState.Covid).messageResId
                ),
                shouldDisplayMoreInformationText = true,
                onMoreInformationClick = { onMoreInformationClick(false) }
            )
        }

        is AdViewInformationState.Donation -> {
            // The link flag and click handler keep their defaults here, so the donation card never
            // shows the link and never calls the callback.
            AdViewInformationCard(
                modifier = modifier,
                image = R.drawable.adview_criteria_donate,
                title = stringResource(id = R.string.adview_information_donation_title),
                message = stringResource(id = R.string.adview_information_donation_message),
            )
        }

        else -> Unit
    }
}

/**
 * Draws an outlined card with an icon and title row, a message below it and an optional clickable
 * "more information" line.
 */
@Composable
fun AdViewInformationCard(
    @DrawableRes image: Int,
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    shouldDisplayMoreInformationText: Boolean = false,
    onMoreInformationClick: () -> Unit = {},
) {
    // The order of modifiers matters. The first padding is a margin outside the border, on the
    // start, top and end sides only. The border is drawn next, and the last 16dp padding keeps the
    // content away from the border on the inside.
    Column(
        modifier = modifier
            .padding(
                start = dimensionResource(id = DesignR.dimen.design_spacing_margin_medium),
                top = dimensionResource(id = DesignR.dimen.design_spacing_margin_large),
                end = dimensionResource(id = DesignR.dimen.design_spacing_margin_medium)
            )
            .border(
                width = 1.dp,
                color = SparkTheme.colors.outline,
                shape = SparkTheme.shapes.small
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content description is null, so accessibility services skip the icon and the
            // title text carries the meaning.
            Illustration(
                painter = painterResource(id = image),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.adview_information_icon_size))
            )
            Text(
                text = title,
                modifier = Modifier.padding(start = 8.dp),
                style = SparkTheme.typography.headline2,
                textAlign = TextAlign.Start
            )
        }
        // This sets a 16dp gap between the header row and the message.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = message,
            style = SparkTheme.typography.body2,
            textAlign = TextAlign.Start
        )
        // When the flag is false, nothing is drawn below the message, not even the 4dp spacer.
        if (shouldDisplayMoreInformationText) {
            Spacer(modifier = Modifier.height(4.dp))
            // The onClick receives the tapped character offset but ignores it. A tap anywhere on
            // the text fires the callback.
            ClickableText(
                text = buildAnnotatedString {
                    // The whole appended string gets the theme's info colour, which marks it as a
                    // link.
                    withStyle(
                        style = SpanStyle(color = SparkTheme.colors.info)
                    ) {
                        append(stringResource(id = R.string.adview_information_more))
                    }
                },
                style = SparkTheme.typography.body2,
                onClick = { onMoreInformationClick() }
            )
        }
    }
}
