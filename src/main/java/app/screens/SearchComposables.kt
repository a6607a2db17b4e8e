/*
 * Compose UI for a search results screen: a top bar with a query field and a sort dropdown, a
 * column of header rows, and a pull-to-refresh listing grid with a Lottie loading animation.
 * SearchTopBar reads its lambda inputs and places the cursor at the end of the query, then hands
 * plain values to SearchBar. SearchBar builds the sort entries and passes them to SortMenu, which
 * owns its own open or closed state and drives ExpandableButton. ListingHeaders turns each
 * SearchHeader into a banner, a dates link or a results count. All clicks go back to the caller
 * through the given callbacks or SearchResultsActions.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import buttons.IconSurfaceButton
import buttons.ToggleIconButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.gms.internal.measurement.B1_2
import components.EstimationBanner
import components.PullRefreshLayout
import components.rememberPullToRefreshState
import components.toBannerModel
import dimens.Spacing
import flags.FeatureFlags
import fr.ixvator.core.search.SortType
import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant
import headers.DatesHeader
import headers.FeatureBannerHeader
import headers.RealEstateEstimationHeader
import headers.ResultsCountHeader
import headers.SearchHeader
import headers.UnsupportedHeader
import com.fenlelia.spark.components.icons.IconSize
import icons.AppIcons
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import layouts.Container
import app.listing.content.ListingActions
import listing.ListingFactoryGenerator
import listinggrid.ListingGridContent
import searchbar.SearchBarContent
import welrera.WelreRaEntryProvider
import searchresults.SearchResultsActions
import sort.SortOption
import text.StringResourceText
import theme.LocalColors
import theme.LocalShapes
import theme.LocalTypography
import theme.emphasized
import widgets.FeatureBanner
import java.text.NumberFormat
import java.util.Locale

/**
 * Tappable pill with a calendar icon and a sentence in which one phrase is set in bold and
 * underlined; the whole row, clipped to the component shape, calls onDatesClick.
 */
@Composable
fun DatesLink(modifier: Modifier = Modifier, onDatesClick: () -> Unit) {
    val shape = LocalShapes.current.component
    Row(
        modifier
            .clip(shape)
            .clickable { onDatesClick() }
            .background(LocalColors.current.secondaryContainer)
            .padding(horizontal = Spacing.medium, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        B1_2.b(
            AppIcons.calendar,
            null,
            Modifier.padding(top = 2.dp),
            LocalColors.current.onSecondaryContainer,
            IconSize.Small
        )
        // The highlight string is inserted into the link sentence as a format argument, so the
        // same string can be found again inside the result.
        val highlight = stringResource(R.string.search_dates_highlight)
        val text = stringResource(R.string.search_dates_link, highlight)
        // The highlighted part of the sentence is emphasized and underlined
        val annotatedText = buildAnnotatedString {
            append(text)
            // The style range begins at the first place the highlight appears in the sentence and
            // spans its length; for a highlight of length 5 found at index 10, characters 10 to 14
            // get the style.
            addStyle(
                SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline),
                text.indexOf(highlight),
                text.indexOf(highlight) + highlight.length
            )
        }
        Text(
            annotatedText,
            color = LocalColors.current.onSecondaryContainer,
            style = LocalTypography.current.body
        )
    }
}

/**
 * Draws the headers in list order in a column with small spacing, sending taps to the matching
 * SearchResultsActions handlers.
 */
@Composable
fun ListingHeaders(
    headers: ImmutableList<SearchHeader>,
    state: SearchResultsActions,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.small)
    ) {
        // The flag is read once and kept for as long as this composable stays in the composition,
        // so later flag changes do not show or hide the banner here.
        val showFeatureBanner = remember { FeatureFlags.featureBanner.isEnabled() }

        headers.forEach { header ->
            when (header) {
                DatesHeader -> {
                    DatesLink(modifier = Modifier, onDatesClick = state::onDatesClick)
                }

                is ResultsCountHeader -> ResultsCountLabel(count = header.count)
                is RealEstateEstimationHeader -> {
                    GarnoTecBanner(
                        bannerVariant = header.bannerVariant,
                        onGarnoTecClick = state::onGarnoTecClick
                    )
                }
                // When the flag is off, this header takes no space at all.
                FeatureBannerHeader -> {
                    if (showFeatureBanner) {
                        FeatureBanner()
                    }
                }
                // Both an UnsupportedHeader and any other header type throw IllegalStateException
                // during composition.
                UnsupportedHeader -> error("Not implemented")
                else -> error("Not implemented")
            }
        }
    }
}

/**
 * A tap on the banner itself reports a null position; a tap on one of its items reports that
 * item's position, both along with the variant.
 */
@Composable
fun GarnoTecBanner(
    bannerVariant: GarnoTecBannerVariant,
    onGarnoTecClick: (GarnoTecBannerVariant, Int?) -> Unit
) {
    EstimationBanner(
        banner = bannerVariant.toBannerModel(),
        onClick = { onGarnoTecClick(bannerVariant, null) },
        onItemClick = { position: Int -> onGarnoTecClick(bannerVariant, position) },
        modifier = Modifier.padding(
            bottom = 16.dp,
            top = 2.dp
        )
    )
}

/**
 * Wraps the listing grid in a pull-to-refresh layout whose indicator is the looping Loader.
 * Listing and headers are passed on as lambdas, so they are read inside ListingGridContent and not
 * here.
 */
@Composable
fun ListingGrid(
    listing: () -> Any,
    headers: () -> ImmutableList<SearchHeader>,
    listingActions: ListingActions,
    state: SearchResultsActions,
    listingFactoryGenerator: ListingFactoryGenerator,
    onPullToRefresh: () -> Unit,
    lazyGridState: LazyGridState,
    modifier: Modifier = Modifier
) {
    // The refresh state starts as not refreshing; onPullToRefresh is called when the user pulls.
    val pullToRefreshState = rememberPullToRefreshState(false)
    PullRefreshLayout(
        state = pullToRefreshState,
        onRefresh = onPullToRefresh,
        modifier = modifier,
        indicator = { Loader(modifier = Modifier) },
        content = {
            ListingGridContent(
                listing,
                listingFactoryGenerator,
                listingActions,
                lazyGridState,
                headers,
                state
            )
        }
    )
}

/**
 * Plays the raw loading animation over and over.
 */
@Composable
fun Loader(modifier: Modifier) {
    // The composition is loaded asynchronously and stays null until parsing ends, and nothing is
    // drawn before then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = Int.MAX_VALUE
    )
}

/**
 * Centers an 80 dp high Loader inside whatever space the modifier gives it.
 */
@Composable
fun CenteredLoader(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Loader(modifier = Modifier.height(80.dp))
    }
}

/**
 * Square 44 dp button with a plus icon in the primary container colors. The icon has no content
 * description.
 */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    IconSurfaceButton(
        onClick = onClick,
        modifier = modifier.size(44.dp),
        shape = LocalShapes.current.component,
        containerColor = LocalColors.current.primaryContainer,
        contentColor = LocalColors.current.onPrimaryContainer
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_plus_20),
            contentDescription = null,
        )
    }
}

/**
 * Caption text limited to one line and cut with an ellipsis when too long.
 */
@Composable
fun TitleText(modifier: Modifier = Modifier, text: String) {
    androidx.compose.material.Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalTypography.current.caption
    )
}

/**
 * One-line emphasized label such as "1,234 results".
 */
@Composable
fun ResultsCountLabel(count: Int, modifier: Modifier = Modifier) {
    Text(
        pluralStringResource(
            R.plurals.search_results_count,
            count,
            NumberFormat.getInstance(Locale.getDefault()).format(count)
        ),
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalTypography.current.body.emphasized()
    )
}

/**
 * Dropdown of sort entries opened by an arrow toggle button. Picking an entry reports its SortType
 * through onValueSelected.
 */
@Composable
fun SortMenu(
    options: ImmutableList<SortMenuItem>, type: SortType?,
    onValueSelected: (SortType) -> Unit, modifier: Modifier = Modifier
) {
    // Local to this menu. It is set by the button and cleared by a dismiss request or a selection.
    var expanded by remember { mutableStateOf(false) }

    Container(modifier = modifier) {
        // The button gets a lambda instead of a Boolean, so the flag is read inside
        // ExpandableButton.
        ExpandableButton(
            onClick = {
                expanded = true
            }, expanded = {
                expanded
            }, modifier = Modifier
        )

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
            }) {
            options.map {
                // The menu is closed first and the selection reported after, so the menu is
                // already marked closed even if the callback changes state upstream.
                DropdownMenuItem(
                    onClick = {
                        expanded = false
                        onValueSelected(it.sortType)
                    }) {
                    Text(it.label.toString())
                }
            }
        }
    }
}

/**
 * Reads the expanded flag once per composition and shows an up arrow while it is true and a down
 * arrow otherwise, in a 44 dp neutral container.
 */
@Composable
fun ExpandableButton(onClick: () -> Unit, expanded: () -> Boolean, modifier: Modifier) {
    val isExpanded = expanded()
    ToggleIconButton(
        icon = { Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null) },
        checkedIcon = { Icon(imageVector = Icons.Filled.ArrowDropUp, contentDescription = null) },
        onClick = onClick,
        modifier = modifier.size(44.dp),
        checked = isExpanded,
        shape = LocalShapes.current.component,
        containerColor = LocalColors.current.neutralContainer,
        contentColor = LocalColors.current.onNeutralContainer
    )
}

/**
 * Row holding the search field and, to its right, the sort menu. The field reports query, cursor,
 * click, clear and back events through the given callbacks.
 */
@Composable
fun SearchBar(
    searchQuery: String,
    cursorPosition: TextRange,
    sortType: SortType?,
    showSortMenu: Boolean,
    welreRaEntryProvider: WelreRaEntryProvider,
    sortMenuOptions: ImmutableList<SortOption>,
    onQueryChanged: (String) -> Unit,
    onCursorPositionChanged: (TextRange) -> Unit,
    onSearchBarClick: (() -> Unit)?,
    onSearchButtonClick: () -> Unit,
    onClearButtonClick: () -> Unit,
    onBackPressed: () -> Unit,
    onMenuPressed: (sortType: SortType) -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SearchBarContent(
            searchQuery = searchQuery,
            cursorPosition = cursorPosition,
            canBeCollapsed = false,
            placeholder = stringResource(R.string.search_toolbar_hint),
            contentDescription = stringResource(R.string.search_toolbar_search_description),
            onQueryChanged = onQueryChanged,
            onCursorPositionChanged = onCursorPositionChanged,
            onClick = onSearchBarClick,
            onSearchButtonClick = onSearchButtonClick,
            onClearButtonClick = onClearButtonClick,
            onBackPressed = onBackPressed,
            welreRaEntryProvider = welreRaEntryProvider,
            modifier = Modifier.weight(1f, fill = false),
        )
        // The menu only gets entries when no sort is set yet or when it is explicitly requested
        val menuItems = remember(showSortMenu, sortType, sortMenuOptions) {
            // Example: when sortType is null, every option gets an entry; when a sort is set and
            // showSortMenu is false, the list is empty and the dropdown opens with no entries.
            buildList {
                if (sortType == null || showSortMenu) {
                    addAll(sortMenuOptions.map { option ->
                        val label = when (option) {
                            // No format arguments are passed, so each label is its plain string
                            // resource.
                            SortOption.SortByDateAsc -> StringResourceText(R.string.search_sort_by_date_asc, emptyList())
                            SortOption.SortByDateDesc -> StringResourceText(R.string.search_sort_by_date_desc, emptyList())
                            SortOption.SortByPriceAsc -> StringResourceText(R.string.search_sort_by_price_asc, emptyList())
                            SortOption.SortByPriceDesc -> StringResourceText(R.string.search_sort_by_price_desc, emptyList())
                            SortOption.SortByRelevance -> StringResourceText(R.string.search_sort_by_relevance, emptyList())
                            SortOption.SortBySalaryAsc -> StringResourceText(R.string.search_sort_by_salary_asc, emptyList())
                            SortOption.SortBySalaryDesc -> StringResourceText(R.string.search_sort_by_salary_desc, emptyList())
                            SortOption.SortByDistance -> StringResourceText(R.string.search_sort_by_distance, emptyList())
                        }
                        // The entry keeps the option's SortType, and that value is what
                        // onMenuPressed receives when the entry is picked.
                        SortMenuItem(label, option.sortType)
                    })
                }
            }.toImmutableList()
        }
        // Selections go straight to onMenuPressed.
        SortMenu(
            options = menuItems, type = sortType, onValueSelected = onMenuPressed,
            modifier = Modifier
        )
    }
}

/**
 * Adapter that reads the lambda inputs and passes plain values to SearchBar. The query shown here
 * comes only from searchQuery.
 */
@Composable
fun SearchTopBar(
    sortMenuOptions: ImmutableList<SortOption>,
    sortType: () -> SortType?,
    showSortMenu: () -> Boolean,
    welreRaEntryProvider: WelreRaEntryProvider,
    onSearchBarClicked: () -> Unit,
    onClearSearchBarClick: () -> Unit,
    onBackPressed: () -> Unit,
    onMenuPressed: (sortType: SortType) -> Unit,
    modifier: Modifier,
    searchQuery: () -> String
) {
    // Cursor placed at the end of the current query
    val cursorPosition = remember(searchQuery()) {
        val length = searchQuery().length
        TextRange(length, length)
    }
    SearchBar(
        searchQuery = searchQuery(),
        cursorPosition = cursorPosition,
        sortType = sortType(),
        showSortMenu = showSortMenu(),
        welreRaEntryProvider = welreRaEntryProvider,
        sortMenuOptions = sortMenuOptions,
        onQueryChanged = { },
        onCursorPositionChanged = { },
        onSearchBarClick = onSearchBarClicked,
        onSearchButtonClick = onSearchBarClicked,
        onClearButtonClick = onClearSearchBarClick,
        onBackPressed = onBackPressed,
        onMenuPressed = onMenuPressed,
        modifier = modifier
    )
}
