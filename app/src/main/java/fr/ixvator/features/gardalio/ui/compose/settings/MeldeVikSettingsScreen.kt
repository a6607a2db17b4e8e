/*
 * Builds a Compose settings screen with a top app bar and a scrollable column of two sections,
 * each a headline and a full-width filled button. The three click callbacks given to
 * MeldeVikSettingsScreen are passed down unchanged: the back callback goes into TopBar, and the
 * two button callbacks go through Content into SynchronizationBlock and AvailabilitiesBlock. The
 * only state is the scroll position remembered in Content.
 */
package fr.ixvator.features.gardalio.ui.compose.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.ShareExpand
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.gardalio.R
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Screen displayed to let the host manage his calendar settings.
 */
@Composable
fun MeldeVikSettingsScreen(
    onBackButtonClick: () -> Unit,
    onSyncButtonClick: () -> Unit,
    onAvailabilitiesButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The content lambda gets the scaffold's inner paddings but uses only their top value. That
    // value is added to SpaceSize.large so the column starts below the top bar with a gap. Start
    // and end get SpaceSize.large alone, and no bottom padding is applied.
    Scaffold(
        modifier = modifier,
        topBar = { TopBar(onBackButtonClick = onBackButtonClick) },
        content = { innerPaddings: PaddingValues ->
            val verticalSpacerSize = SpaceSize.large
            Content(
                modifier = Modifier.padding(
                    start = verticalSpacerSize,
                    top = innerPaddings.calculateTopPadding() + verticalSpacerSize,
                    end = verticalSpacerSize
                ),
                onSyncButtonClick = onSyncButtonClick,
                onAvailabilitiesButtonClick = onAvailabilitiesButtonClick
            )
        }
    )
}

/**
 * Topbar of the [MeldeVikSettingsScreen].
 */
@Composable
fun TopBar(
    onBackButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The title comes from a string resource, and the up icon calls onBackButtonClick directly.
    TopAppBar(
        title = { Text(text = stringResource(id = R.string.holidays_host_calendar_settings_activity_title)) },
        modifier = modifier,
        navigationIcon = { UpNavigationIcon(onClick = onBackButtonClick) }
    )
}

/**
 * Displays the settings blocks.
 */
@Composable
fun Content(
    onSyncButtonClick: () -> Unit,
    onAvailabilitiesButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberScrollState keeps the scroll offset across recompositions of Content.
    val scrollState = rememberScrollState()
    // verticalScroll is chained after the caller's modifier, so the padding set by the screen sits
    // outside the scrolling area.
    Column(
        modifier = modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge)
    ) {
        // spacedBy(SpaceSize.xlarge) puts the gap between all four children, dividers included, so
        // each divider is xlarge away from the blocks on both sides.
        SynchronizationBlock(onSyncButtonClick = onSyncButtonClick)
        Divider()
        AvailabilitiesBlock(onAvailabilitiesButtonClick = onAvailabilitiesButtonClick)
        // A divider also follows the last block, after AvailabilitiesBlock.
        Divider()
    }
}

/**
 * Synchronization block displaying the synchronize web page button.
 */
@Composable
fun SynchronizationBlock(
    onSyncButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Heading and button are separated by SpaceSize.medium, a tighter gap than the xlarge used
    // between sections in Content.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium)
    ) {
        Text(
            text = stringResource(id = R.string.holidays_host_calendar_settings_activity_section_sync_title),
            style = SparkTheme.typography.headline2
        )
        // fillMaxWidth stretches the button across the padded column width, and clicks go straight
        // to onSyncButtonClick.
        ButtonFilled(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.holidays_host_calendar_settings_activity_section_sync_button),
            onClick = onSyncButtonClick,
            icon = SparkIcons.ShareExpand
        )
    }
}

/**
 * Availabilities block displaying the title, the description and the button containing
 * the availabilities web page button.
 */
@Composable
fun AvailabilitiesBlock(
    onAvailabilitiesButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium)
    ) {
        Text(
            text = stringResource(id = R.string.holidays_host_calendar_settings_activity_section_availabilities_title),
            style = SparkTheme.typography.headline2
        )
        // The subtitle uses the body2 style with the highlight token applied, which sets it apart
        // from the headline2 title above.
        Text(
            text = stringResource(id = R.string.holidays_host_calendar_settings_activity_section_availabilities_subtitle),
            style = SparkTheme.typography.body2.highlight
        )
        // This uses the same full-width ShareExpand button as the sync section, wired to
        // onAvailabilitiesButtonClick.
        ButtonFilled(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.holidays_host_calendar_settings_activity_section_availabilities_button),
            onClick = onAvailabilitiesButtonClick,
            icon = SparkIcons.ShareExpand
        )
    }
}
