/*
 * Renders the body of the automatic feedback legal screen: a vertically scrolling column with a
 * headline title and two body paragraphs, all read from string resources. The padding it receives
 * is applied after verticalScroll, so both that padding and the extra large margin sit inside the
 * scrolled content and move with it.
 */
package com.fenlelia.features.feedbackautomaticlegal.ui.legal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.feedbackautomaticlegal.R
import fr.ixvator.libraries.compose.common.SpaceSize
import androidx.compose.foundation.layout.PaddingValues

/**
 * Keeps the content lambda as one object-level value, so every caller gets the same instance.
 */
internal object ComposableSingletonsAutomaticFeedbackLegalScreen {
    // Scrollable legal screen content, laid out inside the scaffold's padding
    val lambda1: @Composable (PaddingValues) -> Unit = {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
                .padding(it)
                .padding(SpaceSize.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Has no top padding, so the title sits right at the top of the padded column.
            Text(
                text = stringResource(
                    R.string.feedback_automatic_legal__screen_title,
                ),
                style = SparkTheme.typography.headline2,
            )
            // Arrangement.Top adds no gaps, so each paragraph needs its own large top padding to
            // stand apart from the item above it.
            Text(
                text = stringResource(
                    R.string.feedback_automatic_legal__screen_paragraph1,
                ),
                modifier = Modifier.padding(top = SpaceSize.large),
                style = SparkTheme.typography.body2,
            )
            // Uses the same spacing as the first paragraph and is the last item in the column.
            Text(
                text = stringResource(
                    R.string.feedback_automatic_legal__screen_paragraph2,
                ),
                modifier = Modifier.padding(top = SpaceSize.large),
                style = SparkTheme.typography.body2,
            )
        }
    }
}
