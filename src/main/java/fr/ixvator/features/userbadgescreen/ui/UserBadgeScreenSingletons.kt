/*
 * Defines the badge screen's scrollable body as a top-level composable lambda that takes padding
 * values. It stacks an illustration, a title, an info paragraph and the criteria section from top
 * to bottom.
 */
package fr.ixvator.features.userbadgescreen.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.userbadgescreen.R

/**
 * The incoming padding and the extra 16 dp top gap are applied before verticalScroll, so they stay
 * outside the scrolling area. rememberScrollState keeps the scroll position across recompositions.
 */
val UserBadgeScreenLambda1: @Composable (paddingValues: PaddingValues) -> Unit =
    { internalPadding: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues = internalPadding)
                .padding(top = 16.dp)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Centered on its own despite the column's Start alignment, at a fixed 252 by 140 dp
            // size. The null content description marks it as decorative.
            Illustration(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .size(width = 252.dp, height = 140.dp),
                resId = R.drawable.user_badge_screen_illustration,
                contentDescription = null
            )

            // The gaps are 32 dp after the illustration, 8 dp between the title and the info text,
            // and 24 dp before the criteria.
            VerticalSpacer(value = 32.dp)

            Text(
                text = stringResource(id = R.string.user_badge_screen_recommended_profile_title),
                style = SparkTheme.typography.headline2,
                modifier = Modifier
                    .fillMaxWidth()
            )

            VerticalSpacer(value = 8.dp)

            Text(
                text = stringResource(id = R.string.user_badge_screen_recommended_profile_info),
                style = SparkTheme.typography.body2,
                modifier = Modifier
                    .fillMaxWidth()
            )

            VerticalSpacer(value = 24.dp)

            // Placed last inside the scrolling column, so it scrolls together with the text above
            // it.
            CriteriaSection()
        }
    }
