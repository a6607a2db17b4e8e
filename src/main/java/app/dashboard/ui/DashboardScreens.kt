/*
 * Builds the dashboard's ads screen in Compose. AdsScreen gets a coordinator from
 * createCoordinator and lays out a Scaffold with ModalContent as the top bar, Card as the bottom
 * bar and EmptyState as the body. The body is padded by the Scaffold's inner padding. ModalContent
 * renders a second EmptyState inside the render helper, beside a back-arrow button that calls the
 * supplied callback. EmptyState stacks an image, a headline and a body text, centred, in a
 * vertically scrollable column.
 */
package app.dashboard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.text.Text
import app.ads3.AdFormCoordinator
import images.ResourceImage
import screenlayout.render
import screenlayout.renderTile
import com.fenlelia.spark.components.spacer.VerticalSpacer
import theme.LocalAppTypography
import toolbar.ToolbarScrollConnection
import toolbar.createCoordinator

/**
 * The caller's modifier comes first, so the Scaffold's inner padding applies before this column's
 * fill, scroll and its 16 dp start, end and bottom padding; no top padding is added.
 */
@Composable
fun EmptyState(
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        // Equal weighted spacers keep the message vertically centred
        Spacer(modifier = Modifier.weight(1f))
        // The inner column fills the width and centres its children on both axes.
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ResourceImage(2131231895, null)
            // The 40 gap separates the image from the text block, while the 8 gap below keeps the
            // headline and body close together.
            VerticalSpacer(40)
            // Both texts fill the width, so TextAlign.Center centres each line across the whole
            // column rather than within a text box sized to its content.
            Text(
                text = stringResource(id = 2132089802),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.headline
            )
            VerticalSpacer(8)
            Text(
                text = stringResource(id = 2132089801),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.body
            )
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * The Button's content lambda is empty, so it shows no label; a click goes straight to onClick.
 */
@Composable
fun Card(
    modifier: Modifier,
    onClick: () -> Unit
) {
    renderTile(
        modifier = modifier,
        content = {
            Button(onClick = onClick) {}
        }
    )
}

/**
 * onClick drives only the back arrow. The coordinator may be null and is passed unchanged to
 * render as adService.
 */
@Composable
fun ModalContent(
    onClick: () -> Unit,
    coordinator: AdFormCoordinator?,
    modifier: Modifier
) {
    // The content slot gets a fresh Modifier, so the modifier argument shapes the render layout
    // and not the inner EmptyState.
    render(
        content = {
            EmptyState(modifier = Modifier)
        },
        modifier = modifier,
        topBar = {
            IconButton(onClick = onClick) {
                // With contentDescription null, the back arrow has no spoken label of its own.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        adService = coordinator
    )
}

/**
 * onBackPressed goes to the top bar's back arrow and goToDashboardAds goes to the bottom Card. The
 * modifier argument is applied only to the Scaffold.
 */
@Composable
fun AdsScreen(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    goToDashboardAds: () -> Unit
) {
    // One coordinator serves two roles: its secondary member becomes the Scaffold's nested-scroll
    // connection, and the whole object is the top bar's adService.
    val coordinator = createCoordinator()
    // The content lambda receives padding that covers the bars and the safeDrawing insets; passing
    // it to EmptyState keeps the body clear of both.
    Scaffold(
        modifier = modifier.nestedScroll(
            connection = coordinator.secondary as ToolbarScrollConnection,
            dispatcher = null
        ),
        topBar = {
            ModalContent(onClick = onBackPressed, coordinator = coordinator, modifier = Modifier)
        },
        bottomBar = {
            Card(modifier = Modifier, onClick = goToDashboardAds)
        },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { padding ->
            EmptyState(modifier = Modifier.padding(padding))
        }
    )
}
