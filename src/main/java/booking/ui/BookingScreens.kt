/*
 * Builds a booking screen in Compose: a Scaffold with a back-arrow top bar wraps a scrollable
 * column holding a finance summary section and an availability section, each followed by a
 * divider. No state is held here. The three click callbacks are passed down unchanged from
 * BookingScreen to the buttons and icon that invoke them. All visible text comes from string
 * resources looked up by numeric id.
 */
package booking.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.common.SectionDivider
import app.ui.buttons.FilledButton
import app.ui.dimens.Spacing
import app.ui.icons.IconSet
import app.ui.theme.LocalTypography
import app.ui.theme.withEmphasis
import app.ui.topbar.TopBar

/**
 * Stacks a headline, an emphasised body text and a full-width button that calls
 * onAvailabilitiesButtonClick, separated by the section item spacing.
 */
@Composable
fun AvailabilityHeader(
    onAvailabilitiesButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.sectionItemSpacing),
    ) {
        Text(
            text = stringResource(2132086817),
            style = LocalTypography.current.headline
        )
        Text(
            text = stringResource(2132086816),
            style = LocalTypography.current.body.withEmphasis()
        )
        FilledButton(
            onClick = onAvailabilitiesButtonClick,
            text = stringResource(2132086815),
            modifier = Modifier.fillMaxWidth(),
            icon = IconSet.actionIcon(),
        )
    }
}

/**
 * modifier has no default, so the caller must supply it; BookingScreen passes the Scaffold's inner
 * padding through it.
 */
@Composable
fun FinanceContent(
    onSyncButtonClick: () -> Unit,
    onAvailabilitiesButtonClick: () -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier is applied before verticalScroll, so that padding stays outside the
    // scrolling area and content cannot scroll under the top bar; screen padding comes after it
    // and scrolls with the content.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(Spacing.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Spacing.sectionSpacing),
    ) {
        FinanceSummaryHeader(onSyncButtonClick)
        SectionDivider()
        AvailabilityHeader(onAvailabilitiesButtonClick)
        // A divider also follows the last section.
        SectionDivider()
    }
}

@Composable
fun BookingScreen(
    onBackButtonClick: () -> Unit,
    onSyncButtonClick: () -> Unit,
    onAvailabilitiesButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With safeDrawing insets, the inner padding covers the top bar and the system bars or
    // cutouts, and it reaches FinanceContent as its only modifier.
    Scaffold(
        modifier = modifier,
        topBar = { BookingTopBar(onBackButtonClick) },
        contentWindowInsets = WindowInsets.safeDrawing,
    ) { innerPadding ->
        FinanceContent(onSyncButtonClick, onAvailabilitiesButtonClick, Modifier.padding(innerPadding))
    }
}

/**
 * A headline followed by a full-width button that calls onSyncButtonClick, with the same item
 * spacing as the availability section.
 */
@Composable
fun FinanceSummaryHeader(
    onSyncButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.sectionItemSpacing),
    ) {
        Text(
            text = stringResource(2132086819),
            style = LocalTypography.current.headline
        )
        FilledButton(
            onClick = onSyncButtonClick,
            text = stringResource(2132086818),
            modifier = Modifier.fillMaxWidth(),
            icon = IconSet.actionIcon(),
        )
    }
}

@Composable
fun BookingTopBar(
    onBackButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The empty title leaves only the back navigation icon, which calls onBackButtonClick.
    TopBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackButtonClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}
