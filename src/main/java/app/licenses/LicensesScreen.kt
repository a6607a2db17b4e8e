/*
 * Renders the app's list of open-source artifact licenses from the `uiState` flow of
 * `LicenseListViewModel`. `LicensesScreen` wraps the list in a scaffold with a back-arrow top bar,
 * while `LicensesPane` shows the same content with no bar and zero padding. Both paths pass the
 * collected state to `LicenseStateContent`, which picks a loading spinner, a scrollable error card
 * or a lazy list of artifact rows. Tapping a row sets its own `expanded` flag, which opens a
 * dropdown of that artifact's license links; each link opens through the platform `UriHandler`.
 */
package app.licenses

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import app.cash.licensee.ArtifactDetail
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.carousel.Dimens
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun LicensesScreen(
    modifier: Modifier = Modifier,
    viewModel: LicenseListViewModel = hiltViewModel(),
    navigateBack: () -> Unit
) {
    // Collecting the flow as Compose state makes every new `LicenseUiState` the view model emits
    // recompose the content below.
    val uiState by viewModel.uiState.collectAsState()
    LicensesContent(uiState, modifier, navigateBack)
}

/**
 * Top-level content composable: a scaffold with a top bar that shows the state of the license list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LicensesContent(
    uiState: LicenseUiState,
    modifier: Modifier,
    navigateBack: () -> Unit
) {
    // A pinned behavior keeps the top bar fixed while the list scrolls. Its nested-scroll
    // connection is still attached to the scaffold so the bar can react to content scrolling
    // beneath it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The scaffold's own insets cover only the horizontal system bars. The top bar consumes the
    // top inset, and no bottom inset goes into `innerPadding`, so the list can draw under the
    // navigation bar. The container is transparent because the modifier's `background` already
    // paints the screen colour.
    Scaffold(
        modifier = modifier
            .testTag("licenses")
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { LicensesTopBar(navigateBack, scrollBehavior) },
        containerColor = Color.Transparent,
        contentColor = contentColorFor(LocalAppColors.current.background),
        contentWindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal),
    ) { innerPadding ->
        LicenseStateContent(uiState, innerPadding)
    }
}

/**
 * Shows the license list without a top bar and without extra padding.
 */
@Composable
fun LicensesPane(viewModel: LicenseListViewModel = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsState()
    // With zero padding, the host of this pane is responsible for any insets or spacing around the
    // list.
    LicenseStateContent(uiState, PaddingValues(0.dp), Modifier)
}

/**
 * Displays loading, error or the license list depending on the state.
 */
@Composable
fun LicenseStateContent(
    uiState: LicenseUiState,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // The `when` lists no `else` branch, so each state case must have a branch here for the `when`
    // to compile.
    when (uiState) {
        Loading -> LoadingIndicator(modifier)
        is LicensesFailure -> LicensesError(uiState, contentPadding, modifier)
        is Success -> LicenseList(uiState, contentPadding, modifier)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LicensesTopBar(navigateBack: () -> Unit, scrollBehavior: TopAppBarScrollBehavior) {
    // This bar takes the top and horizontal system-bar insets, complementing the horizontal-only
    // insets the scaffold applies to its content.
    TopAppBar(
        title = { Text(stringResource(id = R.string.licenses_title)) },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = navigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        windowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal),
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Displays the successful license list with artifact details.
 */
@Composable
fun LicenseList(state: Success, contentPadding: PaddingValues, modifier: Modifier) {
    // The list state is remembered per composition, so the scroll position survives recomposition
    // but resets when this list leaves the composition.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier.testTag("licenses::list"),
        state = listState,
        contentPadding = contentPadding,
    ) {
        // Each `ArtifactDetail` becomes one row. No item key is given, so rows are tracked by
        // position.
        items(state.licenses) { artifact -> ArtifactDetailItem(artifact) }
    }
}

/**
 * The error text can be long, such as a multi-line message. Scrolling in both directions keeps it
 * fully readable inside the card.
 */
@Composable
fun LicensesError(error: LicensesFailure, contentPadding: PaddingValues, modifier: Modifier) {
    val verticalScrollState = rememberScrollState()
    val horizontalScrollState = rememberScrollState()
    // The scaffold padding is applied first, then the navigation-bar inset, then a large margin.
    // This keeps the card clear of the top bar and the bottom system bar, which the scaffold
    // leaves unpadded.
    ElevatedCard(
        modifier = modifier
            .padding(contentPadding)
            .navigationBarsPadding()
            .padding(Dimens.large)
    ) {
        Text(
            text = error.message,
            modifier = Modifier
                .verticalScroll(verticalScrollState)
                .horizontalScroll(horizontalScrollState)
                .padding(Dimens.medium)
        )
    }
}

/**
 * A full-width header row whose test tag equals its text, so tests can find a section by its
 * visible title.
 */
@Composable
fun LicenseSectionHeader(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(text)
            .padding(start = Dimens.medium, top = Dimens.large, end = Dimens.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = LocalAppColors.current.primary,
            style = LocalAppTypography.current.titleSmall
        )
    }
}

@Composable
fun LoadingIndicator(modifier: Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The spinner's diameter is twice the medium dimension.
        val indicatorModifier = Modifier.size(Dimens.medium * 2)
        if (LocalInspectionMode.current) {
            // A fixed progress keeps previews from animating endlessly
            CircularProgressIndicator(progress = { 0.75f }, modifier = indicatorModifier)
        } else {
            CircularProgressIndicator(modifier = indicatorModifier)
        }
    }
}

/**
 * Displays details for a single artifact; a click opens a menu with its links.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ArtifactDetailItem(details: ArtifactDetail) {
    // The menu's open state is remembered per row, so each artifact tracks its own dropdown
    // independently.
    var expanded by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { expanded = true }
            .padding(horizontal = Dimens.medium, vertical = Dimens.small)
    ) {
        Column {
            // Falls back to the Maven artifact id when the artifact declares no display name.
            Text(
                text = details.name ?: details.artifactId,
                fontWeight = FontWeight.Bold,
                style = LocalAppTypography.current.bodyLarge
            )
            // The marquee scrolls this line sideways when the coordinate is too long for the row
            // width, instead of wrapping it.
            Text(
                text = details.artifactId + ":" + details.version,
                modifier = Modifier.basicMarquee(),
                fontFamily = FontFamily.Monospace,
                style = LocalAppTypography.current.bodySmall
            )
            Text(
                text = (
                    details.spdxLicenses.map { it.name } +
                        details.unknownLicenses.mapNotNull { it.name }
                    ).joinToString(" \u2022 "),
                modifier = Modifier.basicMarquee(),
                fontFamily = FontFamily.Monospace,
                style = LocalAppTypography.current.bodySmall
            )
        }
        // The menu is placed inside the clickable `Box`, so it anchors to this row. Dismissing it
        // resets `expanded` to false.
        ArtifactExpandableCard(details, expanded) { expanded = false }
    }
}

@Composable
fun ArtifactExpandableCard(
    details: ArtifactDetail,
    expanded: Boolean,
    onClick: () -> Unit
) {
    // The handler is read once here and passed to every menu item, so all links open through the
    // same platform handler.
    val uriHandler = LocalUriHandler.current
    // Tapping outside the menu or pressing back triggers `onClick`, which closes it through the
    // caller's `expanded` flag.
    DropdownMenu(expanded = expanded, onDismissRequest = onClick) {
        details.spdxLicenses.forEach { license ->
            LinkButtonRow(license.name, license.url, uriHandler)
        }
        // An unknown license with a name gets a titled row. One with only a URL shows the bare
        // URL. One with neither adds no item at all.
        details.unknownLicenses.forEach { license ->
            val name = license.name
            if (name != null) {
                LinkButtonRow(name, license.url, uriHandler)
            } else {
                license.url?.let { LicenseLinkItem(it, uriHandler) }
            }
        }
    }
}

@Composable
fun LinkButtonRow(text: String, url: String?, uriHandler: UriHandler) {
    // A null or blank URL disables the item and hides the second line, leaving only the license
    // name visible.
    val enabled = !url.isNullOrBlank()
    DropdownMenuItem(
        text = {
            Column {
                Text(text)
                if (!url.isNullOrBlank()) {
                    Text(url)
                }
            }
        },
        onClick = { url?.let { uriHandler.openUri(it) } },
        enabled = enabled,
    )
}

/**
 * A menu item for a link that has no license name. It is always enabled, because its URL is
 * non-null here.
 */
@Composable
fun LicenseLinkItem(url: String, uriHandler: UriHandler) {
    DropdownMenuItem(
        text = { Text(url) },
        onClick = { uriHandler.openUri(url) },
    )
}
