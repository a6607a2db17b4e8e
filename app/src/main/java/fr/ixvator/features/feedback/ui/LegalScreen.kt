/*
 * Shows a scrollable screen of data-use and data-rights text inside a scaffold whose top bar calls
 * the close callback. All text comes from string resources, and one link hands its URL to a
 * caller-supplied opener. The public tags let UI tests find the screen root and the link.
 */
package fr.ixvator.features.feedback.ui

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.features.feedback.R
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Applied to the scaffold modifier, so tests can locate the whole screen.
 */
@VisibleForTesting
val LEGAL_SCREEN_TAG = "LegalScreen"

/**
 * Placed on the data-rights link, so tests can click it and check that openInBrowser receives the
 * URL.
 */
@VisibleForTesting
val DATA_RIGHTS_LINK_TAG = "dataRightsLink"

/**
 * Both callbacks default to no-ops, so the screen can be composed with no arguments. Closing and
 * browser navigation are left entirely to the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LegalScreen(
    modifier: Modifier = Modifier,
    onLegalClose: () -> Unit = {},
    openInBrowser: (String) -> Unit = {},
) {
    // The tag is chained onto the caller's modifier, so it is kept alongside whatever the caller
    // passes. Inside, the scaffold padding is applied before scrolling so content stays clear of
    // the top bar. The large padding comes after the scroll, so it moves with the text.
    Scaffold(
        modifier = modifier.testTag(LEGAL_SCREEN_TAG),
        topBar = {
            FeedbackInputLegalTopAppBar(
                onCloseClick = onLegalClose
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(SpaceSize.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only this first heading lacks top padding; each following block gets SpaceSize.large
            // above it for spacing.
            Text(
                text = stringResource(id = R.string.feedback_dataUse_title),
                style = SparkTheme.typography.headline2,
            )
            Text(
                text = stringResource(id = R.string.feedback_dataUse_paragraph1),
                modifier = Modifier.padding(top = SpaceSize.large),
                style = SparkTheme.typography.body2,
            )
            Text(
                text = stringResource(id = R.string.feedback_dataRights_title),
                modifier = Modifier.padding(top = SpaceSize.large),
                style = SparkTheme.typography.headline2,
            )
            // Read once and reused for both onClick and url, so the link's target and the opened
            // address cannot differ.
            val dataRightsUrl = stringResource(id = R.string.feedback_dataRights_link_url)
            TextLink(
                text = annotatedStringResource(id = R.string.feedback_dataRights_paragraph),
                modifier = Modifier
                    .testTag(DATA_RIGHTS_LINK_TAG)
                    .padding(top = SpaceSize.large),
                style = SparkTheme.typography.body2,
                onClick = { openInBrowser(dataRightsUrl) },
                url = dataRightsUrl,
            )
            // Only this retention title has top padding. The two titles after it sit directly
            // below and use the default text style.
            Text(
                text = stringResource(id = R.string.feedback_link_dataRetentionPeriod_title),
                modifier = Modifier.padding(top = SpaceSize.large),
            )
            Text(text = stringResource(id = R.string.feedback_link_dataProtectionOfficerDetails_title))
            Text(text = stringResource(id = R.string.feedback_link_dataRightOfAccess_title))
        }
    }
}
