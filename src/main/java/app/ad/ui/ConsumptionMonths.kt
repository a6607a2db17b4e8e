/*
 * Builds the Compose screen that shows consumption for one month. showMonthPicker puts
 * showDateRangeBar in a Scaffold top bar and stacks the month dropdown above showMonthContent.
 * showMonthContent switches on ConsumptionUiState: a spinner while Loading or on Error, a status
 * card for Loaded, and for Success the invoice card plus a tabbed pager of packs. The chosen month
 * is not stored here; the dropdown only reports a pick through onMonthSelect, and the caller is
 * expected to supply the new month and state. The period title in the top bar opens a bottom sheet
 * holding showInfoTexts.
 */
package app.ad.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import components.Spinner
import components.annotatedStringResource
import app.consumptions.ConsumptionUiState
import dates.isInCurrentMonth
import dates.lastDayOfMonth
import dates.monthFormatter
import dimens.Spacing
import dropdown.DropdownTextField
import fr.ixvator.core.Price
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeature
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsPackUi
import intents.SpinnerIntent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import prices.isFree
import spacers.Spacer
import app.ui.compose19.Tab
import tabs.TabGroup
import tabs.TabGroupSpacing
import theme.AppTheme
import ui.theme.AppTypography
import theme.emphasized
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

// ── Affichage des prix du mois ───────────────────────────
@Composable
fun showMonthPrice(
    month: LocalDate,
    price: Price,
    modifier: Modifier
) {
    // A free price shows nothing at all, so the caller's modifier and padding have no effect in
    // that case.
    if (price.isFree) return

    // Le libellé porte sur le mois suivant
    val pricingMonth = month.plusMonths(1)
    // Keyed on pricingMonth, so the name is rebuilt only when the month changes. It uses the
    // French standalone month name with its first letter uppercased, whatever the device locale.
    // For example, a January month gives February, shown as Février followed by the year.
    // plusMonths carries December over into January of the next year.
    val monthName = remember(pricingMonth) {
        mutableStateOf(
            pricingMonth.month
                .getDisplayName(TextStyle.FULL_STANDALONE, Locale.FRENCH)
                .replaceFirstChar { it.uppercase(Locale.ROOT) }
        )
    }
    // The DATE placeholder receives the month name and the year computed above.
    val description = annotatedStringResource(
        2132090801,
        persistentMapOf("DATE" to "${monthName.value} ${pricingMonth.year}")
    )
    // clearAndSetSemantics replaces the semantics of the whole card, including both Text children,
    // with the description. Screen readers therefore read the month label but not the price.
    Card(
        modifier = modifier.clearAndSetSemantics { contentDescription = description.text },
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surfaceVariant)
    ) {
        Text(text = description)
        Text(text = price.toString())
    }
}

// ── Affichage du contenu selon UiState ──────────────────
@Composable
fun showStateContent(state: ConsumptionUiState, modifier: Modifier) {
    Column(modifier = modifier) {
        // Only Loaded counts as disabled. Every other state, including the synthetic Success built
        // by showPacks, takes the normal colours and text.
        val isDisabled = state is ConsumptionUiState.Loaded
        val textColor = if (isDisabled)
            AppTheme.colors.disabledText
        else
            AppTheme.colors.text
        // The string, text colour and container colour all depend on the same flag, so they always
        // switch together.
        val text = stringResource(
            if (isDisabled) 2132090810 else 2132090781
        )
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = if (isDisabled)
                    AppTheme.colors.disabledContainer
                else
                    AppTheme.dimmed(AppTheme.colors.surface)
            )
        ) {
            Text(
                text = text,
                color = textColor
            )
        }
    }
}

// ── Affichage des caractéristiques ──────────────────────
@Composable
fun showPackFeatures(pack: ConsumptionsPackUi, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        // With no features, nothing is emitted, not even the leading spacer.
        if (pack.features.isNotEmpty()) {
            Spacer(height = Spacing.small)
            pack.features.forEach { feature -> ConsumptionsFeature(feature = feature) }
        }
    }
}

// ── Liste des packs ──────────────────────────────────────
@Composable
fun showPacks(packs: ImmutableList<ConsumptionsPackUi>, modifier: Modifier = Modifier) {
    // An empty list never reaches the pager, so a pager with zero pages is never built. An empty
    // Success state is created only to steer showStateContent into its non-disabled branch. That
    // branch shows the same string as emptyText, which is also set here as the accessibility
    // description.
    if (packs.isEmpty()) {
        val emptyText = stringResource(2132090781)
        showStateContent(
            state = ConsumptionUiState.Success(
                packs = emptyList(),
                invoice = Price.ZERO
            ),
            modifier = modifier
                .padding(horizontal = Spacing.medium)
                .clearAndSetSemantics { contentDescription = emptyText }
        )
        // Without this return, the tab group and pager below would still be composed.
        return
    }

    // The tab click handlers need a composition-scoped scope, because animateScrollToPage
    // suspends.
    val scope = rememberCoroutineScope()
    Column(modifier = modifier.fillMaxWidth()) {
        // The page count is read through a lambda, so the pager follows the size of the current
        // packs list.
        val pagerState = rememberPagerState(pageCount = { packs.size })
        // The selected tab is read from pagerState.currentPage. Swiping the pager and tapping a
        // tab therefore keep one shared selection.
        TabGroup(
            modifier = Modifier.padding(horizontal = Spacing.medium),
            selectedTabIndex = pagerState.currentPage,
            spacing = TabGroupSpacing.Basic
        ) {
            // Tab i is tied to page i, which relies on the tabs and the pages iterating the same
            // packs list in the same order.
            packs.forEachIndexed { index, pack ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                    text = pack.title
                )
            }
        }
        // Top alignment keeps pages of different heights pinned to the top instead of centred.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) { page ->
            showPackFeatures(pack = packs[page], modifier = Modifier.fillMaxWidth())
        }
    }
}

// ── Content principal selon UiState ─────────────────────
@Composable
fun showMonthContent(
    month: LocalDate,
    state: ConsumptionUiState,
    modifier: Modifier
) {
    // Loading and Error share the spinner, so an error shows no separate message here.
    when (state) {
        is ConsumptionUiState.Loading,
        is ConsumptionUiState.Error -> {
            // SpinnerIntent.Accent sets the spinner style; the caller's modifier goes to the
            // spinner.
            Spinner(modifier = modifier, intent = SpinnerIntent.Accent)
        }
        is ConsumptionUiState.Loaded -> {
            // Loaded is rendered with the disabled styling of showStateContent.
            showStateContent(state, modifier)
        }
        is ConsumptionUiState.Success -> {
            // The bottom padding applies only to the price card. The pack list gets its default
            // modifier rather than the caller's.
            val contentModifier = modifier.padding(bottom = Spacing.medium)
            showMonthPrice(month, state.invoice, contentModifier)
            // The packs are converted with toImmutableList before showPacks receives them.
            showPacks(packs = state.packs.toImmutableList())
        }
    }
}

// ── Sélecteur de mois ────────────────────────────────────
@Composable
fun showMonthSelector(
    month: LocalDate,
    months: ImmutableList<LocalDate>,
    onMonthSelect: (LocalDate) -> Unit,
    modifier: Modifier = Modifier
) {
    // The menu starts collapsed; the field toggles it through onExpandedChange, and dismissing
    // closes it.
    val expanded  = remember { mutableStateOf(false) }
    // Remembered without a key, so the text is taken from month only on first composition. After
    // that it changes only when a menu item is clicked.
    val textValue = remember { mutableStateOf(monthFormatter(month)) }

    DropdownTextField(
        value            = textValue.value,
        expanded         = expanded.value,
        onExpandedChange = { expanded.value = it },
        onDismissRequest = { expanded.value = false },
        modifier         = modifier.padding(horizontal = Spacing.medium).fillMaxWidth()
    ) {
        // Each click updates the shown text, closes the menu and then reports the month to the
        // caller, in that order.
        months.forEach { item ->
            DropdownMenuItem(
                text = { Text(text = monthFormatter(item)) },
                onClick = {
                    textValue.value = monthFormatter(item)
                    expanded.value = false
                    onMonthSelect(item)
                }
            )
        }
    }
}

// ── Barre de période ─────────────────────────────────────
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDateRangeBar(month: LocalDate, onBackClicked: () -> Unit, modifier: Modifier = Modifier) {
    // skipPartiallyExpanded makes the sheet open straight to its full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope      = rememberCoroutineScope()

    // For the current month only the end of the period is shown. For any other month, both the
    // first day and the end date are shown.
    val period = if (month.isInCurrentMonth()) {
        // mois courant : fin de période seulement
        val endDate = month.lastDayOfMonth()
        // The day and month are zero-padded to two digits and the year to four, so a fifth day
        // becomes 05.
        annotatedStringResource(
            2132090811,
            persistentMapOf(
                "dayEnd"   to "%02d".format(endDate.dayOfMonth),
                "monthEnd" to "%02d".format(endDate.monthValue),
                "yearEnd"  to "%04d".format(endDate.year)
            )
        )
    } else {
        // The start is always day 1 of the given month, whatever day month itself holds.
        val startDate = month.withDayOfMonth(1)
        val endDate   = month.lastDayOfMonth()
        annotatedStringResource(
            2132090791,
            persistentMapOf(
                "dayStart"   to "%02d".format(startDate.dayOfMonth),
                "monthStart" to "%02d".format(startDate.monthValue),
                "yearStart"  to "%04d".format(startDate.year),
                "dayEnd"     to "%02d".format(endDate.dayOfMonth),
                "monthEnd"   to "%02d".format(endDate.monthValue),
                "yearEnd"    to "%04d".format(endDate.year)
            )
        )
    }

    // Tapping the period title launches sheetState.show in a coroutine. show is suspending and
    // cannot run directly in a click handler.
    TopAppBar(
        title = {
            Text(
                text = period,
                modifier = Modifier.clickable { scope.launch { sheetState.show() } }
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackClicked) {
                // The back icon has a null content description, so it adds no spoken label of its
                // own.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    )

    // The sheet is composed only while sheetState reports it visible.
    if (sheetState.isVisible) {
        // Dismissal hides the sheet through the same scope. Once isVisible turns false, the sheet
        // leaves the composition.
        ModalBottomSheet(
            onDismissRequest = { scope.launch { sheetState.hide() } },
            modifier         = modifier.padding(vertical = Spacing.medium),
            sheetState       = sheetState
        ) {
            // The sheet holds only the static information texts.
            showInfoTexts()
        }
    }
}

// ── Écran du mois ────────────────────────────────────────
@Composable
fun showMonthPicker(
    state: ConsumptionUiState,
    month: LocalDate,
    months: ImmutableList<LocalDate>,
    onMonthSelected: (LocalDate) -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier
) {
    // The Scaffold's inner padding goes to the column below, so the content does not sit under the
    // top bar.
    Scaffold(
        modifier = modifier,
        topBar = { showDateRangeBar(month = month, onBackClicked = onBackPressed) }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // The selector comes first, with the selected month's content beneath it.
            showMonthSelector(month = month, months = months, onMonthSelect = onMonthSelected)
            // A bare Modifier is passed, so no extra padding reaches the state content from here.
            showMonthContent(month = month, state = state, modifier = Modifier)
        }
    }
}

// ── Textes d'informations ────────────────────────────────
@Composable
fun showInfoTexts(modifier: Modifier = Modifier) {
    // The column scrolls vertically, so long text stays reachable inside the bottom sheet.
    Column(
        modifier = modifier
            .padding(Spacing.large)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Spacing.small)
    ) {
        // A caption comes first, followed by two groups. Each group opens with an emphasized
        // heading and is followed by its body texts.
        Text(text = stringResource(2132090800), style = AppTypography.caption)
        // This spacer adds to the spacedBy gap, which widens the break between sections.
        Spacer(height = Spacing.small)
        Text(text = stringResource(2132090798), style = AppTypography.body1.emphasized())
        Text(text = stringResource(2132090793))
        Text(text = stringResource(2132090794))
        Text(text = stringResource(2132090795))
        Text(text = stringResource(2132090796))
        Spacer(height = Spacing.small)
        // The second heading also has a spacer before it, which sets the second group apart.
        Text(text = stringResource(2132090799), style = AppTypography.body1.emphasized())
        Text(text = stringResource(2132090797))
    }
}
